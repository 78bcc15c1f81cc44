/*
 * Plain record of buyer details attached to an order, all strings.
 */
package zfjp.com.saas.pay.base;

public class OrderDetail {
    public String recommend;
    public String realName;
    public String idCard;
    public String mobile;
    public String date;
    public String organizationId;
}
