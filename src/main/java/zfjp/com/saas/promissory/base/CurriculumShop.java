/*
 * Plain data holder for a shop item with its category, price and selling flags plus paging fields;
 * unlike the other beans here, it is not Serializable.
 */
package zfjp.com.saas.promissory.base;

public class CurriculumShop {
    public int radio;
    public int category;
    public String desc;
    public String categoryName;
    public String shopName;
    public int id;
    public double salePrice;
    public int isSelling;
    public int showPrice;
    public int isFree;
    public int pageSize;
    public int currentPage;
    public int startIndex;
    public int isDeleted;
    public int subCategory;
}
