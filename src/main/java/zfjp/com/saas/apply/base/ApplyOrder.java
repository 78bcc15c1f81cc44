/*
 * Serializable record of one apply order's shop, applicant, school and price fields, so the whole
 * object can be placed into an Intent or Bundle as a Serializable extra.
 */
package zfjp.com.saas.apply.base;

import java.io.Serializable;

public class ApplyOrder implements Serializable {

    public String id;
    public String shopId;
    public String shopName;
    public String realName;
    public String mobile;
    public String idCred;
    public Long updateTime;
    public String recommend;
    public String userInfoId;
    public double salePrice;
    public String schoolId;
    public String organizationId;
    public String schoolName;
    public int classes;

}
