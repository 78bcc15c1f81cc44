/*
 * Holds one user's profile as public fields with no behavior; boxed fields such as birth, sex and
 * campusId can be null, while state and editSource default to zero.
 */
package zfjp.com.saas.login.base;

//实体数据层
public class UserInfo {
    public String nickname;
    public String avatar;
    public Long birth;
    public Integer campusId;
    public String unionid;
    public String openid;
    public String id;
    public String idCard;
    public Integer idType;
    public Integer levelType;
    public String mobile;
    public String name;
    public String nation;
    public String nationality;
    public String phone;
    public Boolean sex;
    public int state;
    public String uniqueId;
    public int editSource;
}
