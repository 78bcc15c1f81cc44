/*
 * Serializable record pairing a coupon entry's status, source and coupon id with its nested Coupon
 * definition.
 */
package zfjp.com.saas.coupon.base;

import java.io.Serializable;

/**
 * @desc：优惠券表对象
 * @packate：zfjp.com.saas.coupon.base
 */
public class ObjCoupon implements Serializable {

    public int id;
    public int status;//优惠券状态
    public int fromSrc;//来源
    public String couponId;
    public Coupon coupon;
}
