/*
 * Gson target for one entry of the purchasable-shop list. The is field is the selection flag,
 * false by default; ApplyUpdateActivity sets it and ShopAdapter reads it.
 */
package zfjp.com.saas.apply.base;

public class Shop {

    public String id;
    public String shopName;
    public int isSaling;
    public double salePrice;
    public int category;
    public String desc;
    public int type;
    public int isDeleted;
    public int currentPage;
    public int startIndex;
    public int pageSize;
    public int radio;
    public double showPrice;
    public boolean is =false;

}
