/*
 * Plain data record for one purchasable item; is marks selection and defaults to false, and
 * AboutAdapter displays showPrice, not salePrice.
 */
package zfjp.com.saas.pay.base;

public class FeeItem {
    public int id;
    public String shopName;
    public String desc;
    public boolean is = false;
    public int category;
    public String categoryName;
    public int subCategory;
    public int isFree;
    public int pageSize;
    public int currentPage;
    public double salePrice;
    public int radio;
    public int showPrice;
    public int isDeleted;
    public int isSelling;
    public int startIndex;
}
