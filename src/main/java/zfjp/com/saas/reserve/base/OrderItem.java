/*
 * One line of an order as plain public fields (names, coupon deduction, amount actually paid, car
 * type), plus paging values.
 */
package zfjp.com.saas.reserve.base;

public class OrderItem {
    /** 商品详情名称 */
    public String shopDetailName;
    /** 商品所属的机构名称 */
    public String organizationName;
    /** 使用优惠券*/
    public double deduction;
    /** 实际支付金额*/
    public double actualPrice;
    /** 车型*/
    public int carType;


    public int pageSize;
    public int startIndex;
    public int currentPage;

}
