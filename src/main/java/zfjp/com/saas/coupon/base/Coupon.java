/*
 * Serializable coupon definition held in public fields with no behaviour: face value, spend
 * threshold, type, a validity window as long values and the shop accounts it belongs to.
 */
package zfjp.com.saas.coupon.base;

import java.io.Serializable;

/**
 * @desc：优惠券类
 * @package：zfjp.com.saas.coupon.base
 */
public class Coupon implements Serializable {

    public int id;
    public String name;
    public double money;
    public int type;//卡券类型
    public String couponRule;
    //优惠券使用的门槛金额
    public double limitMoney;
    public String createBy;
    public String updateTime;
    public String craeteTime;
    public int isDeleted;//删除标记
    public int fromSrc;//来源
    public long startTime;
    public long endTime;
    public String count;
    public String[] shopIds;//优惠券所属的商家账户id

}
