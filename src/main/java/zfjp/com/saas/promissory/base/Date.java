/*
 * Describes one time slot; CurriculumTimeAdapter reads status, is and isOvertime to style its row.
 * The class name matches java.util.Date, so code using both must qualify one of them.
 */
package zfjp.com.saas.promissory.base;

import java.io.Serializable;

public class Date implements Serializable {
    public String type;
    public String beginTime;
    public String endTime;
    public int status;
    public boolean is=false;
    public int id;
    public String shopId;
    public String organizationId;
    public int isDeleted;
    public String payItemIds;
    public String createTime;
    public String createBy;
    public int  isOvertime;
}
