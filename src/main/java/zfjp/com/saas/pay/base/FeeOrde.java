/*
 * Plain order record: shop id, quantity and buyer details.
 */
package zfjp.com.saas.pay.base;

public class FeeOrde {
    public int shopId;
    public int count;
    public OrderDetail detail;
}
