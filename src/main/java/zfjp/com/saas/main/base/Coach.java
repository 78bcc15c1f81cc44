/*
 * Serializable coach record that TabFragment1 builds with Gson from the recommended-coach reply;
 * its userInfoId and name feed the add-coach request. Date fields are boxed Long, so a missing
 * value stays null, while missing int fields become 0.
 */
package zfjp.com.saas.main.base;

import java.io.Serializable;

public class Coach implements Serializable {

    /**
     * Gson uses the no-argument constructor, so these initial values remain whenever the JSON
     * lacks the matching keys.
     */
    public int opinionsCount=12132;
    public float score=4.7f;//评分

    public Organization organization;

    public static class Organization implements Serializable {
        public String address;
    }

    public int isAttend;//是否就业：1是，0否

    public String schoolName;//驾校名称
    public int coachId;
    public String homeAddress;//家庭地址

    public Long birth;//出生日期
    public int drivingModel;//准驾车型
    public Long endDate;//离职日期
    public int id;
    public String idCard;//身份证号
    public int idType;//证件类型(0身份证,1其他)
    public int isTeached;//是否授课:1是，0否
    public int isTrained;//是否带过自学：1是，0否
    public String licenseNumber;//教练证编号
    public int organizationId;
    public String organizationName;//驾校
    public String organizationAddress;//教练所属区域 暂为驾校地址
    public String qq;
    public Long rescindDate;//解约日期
    public int sex;//性别1男，2女
    public Long signDate;//签约日期
    public Long startDate;//入职日期
    public String userInfoId;
    public String name;//姓名
    public int levelType;//教练级别0 1 2
    public int jobStatus;// 工作状态1在职2离职
    public String mobile;
    public Long confirmDate;
    public Long licenseDate;
    public Long createTime;
    public int signStatus;//合同状态 1已签约2已解约
    public int onlineStatus;
    public int job;
}
