/*
 * Holds one order as plain public fields: its id, time, status, type, amount, payer, name and item
 * list, plus paging values, and it is Serializable.
 */
package zfjp.com.saas.reserve.base;

import java.io.Serializable;
import java.util.ArrayList;

public class Order implements Serializable {
    public boolean isOpen = false;

    /** 订单id */
    public String orderId;
    /** 下单时间 */
    public long orderTime;
    /** 订单状态 */
    public int orderStatus;
    /** 订单类型 */
    public int orderType;
    /** 订单金额*/
    public double amount;
    /** 支付方式*/
    public String payer;
    /** 商店名称 */
    public String orderName;
    /** 商品列表*/
    public ArrayList<OrderItem> itemList;
    /**
     * Paging values carried beside the order data; nothing in this class sets or checks them.
     */
    public int startIndex;
    public int pageSize;
    public int currentPage;

}
