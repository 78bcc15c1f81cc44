/*
 * Holds one complaint record; ComplainLogAdapter reads content, appointId and imgUrl from it.
 */
package zfjp.com.saas.complain.base;

public class ComplainLog {
    public String content;//投诉内容(JSON: type、context)
    public int status;//状态
    public String appointId;//投诉预约单
    public String imgUrl;//投诉图片,逗号分隔
    public String organizationId;
    public String id;
    public String coachId;
}
