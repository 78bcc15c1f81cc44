/*
 * Screen for buying lesson hours. initData picks the item with subCategory 2 from the JSON list
 * and closes the screen if there is none. The minus and plus buttons change count, which has a
 * minimum of 1 and no maximum. A coupon chosen in CouponListActivity is applied in upViewData,
 * which also sets isCoupon. createPay orders feeItem with that count and adds the coupon only when
 * isCoupon is true. onSuccess forwards the reply to openWxPayReq, and onPaySuccess opens
 * ApplyAccomplishActivity.
 */
package zfjp.com.saas.pay.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.activity.ApplyAccomplishActivity;
import zfjp.com.saas.coupon.activity.CouponListActivity;
import zfjp.com.saas.coupon.base.Coupon;
import zfjp.com.saas.databinding.ActivityOvertimePayLayoutBinding;
import zfjp.com.saas.pay.base.FeeItem;
import zfjp.com.saas.pay.base.FeeOrde;
import zfjp.com.saas.pay.presernter.PayPresernter;
import zfjp.com.saas.util.DecimalUtils;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.PreferencesUtils;

public class OvertimePayActivity extends BaseActivity<PayPresernter> {
    private ActivityOvertimePayLayoutBinding binding;
    private Intent intent;
    /**
     * Last item in the parsed list with subCategory 2; every price and order step reads it.
     */
    private FeeItem feeItem;
    private Coupon coupon = null;
    private int COUPON_REQUEST_CODE = 26;
    /**
     * Set by upViewData: true only while the coupon leaves a positive amount to pay. createPay
     * checks it before sending couponId.
     */
    private boolean isCoupon = false;
    /**
     * Number of lesson units, never below 1, with no upper bound.
     */
    private int count = 1;

    @Override
    protected PayPresernter createPresenter() {
        return new PayPresernter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityOvertimePayLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("购买课时");
        initPayReceiver();
    }

    @Override
    public void initData() {
        super.initData();
        intent = getIntent();
        String data = intent.getStringExtra("data");
        if (data != null) {
            try {
                ArrayList<FeeItem> feeItems = new Gson().fromJson(data, new TypeToken<ArrayList<FeeItem>>() {
                }.getType());
                for (FeeItem item : feeItems) {
                    if (item.subCategory == 2) {
                        feeItem = item;
                    }
                }

                // Both labels start at the unit price because count starts at 1 and no coupon is
                // held.
                binding.moneyText.setText("¥ " + feeItem.salePrice);
                binding.payMonyeText.setText("¥ " + feeItem.salePrice);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
        // Without its item the screen has nothing to sell, and every button would read feeItem.
        if (feeItem == null) {
            ToastUtil.showToast(this, "暂无可购买的课时");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.couponRelative:
                Intent couponIntent = new Intent(this, CouponListActivity.class);
                // Unlike the exam fee screen, no shop ids are passed to the coupon list.
                couponIntent.putExtra("data", "");
                startActivityForResult(couponIntent, COUPON_REQUEST_CODE);
                break;
            case R.id.payText:
                createPay();
                break;
            case R.id.delImage:
                // The floor is 1; saveImage below has no ceiling.
                if (count > 1) {
                    count -= 1;
                    binding.countText.setText(count + "");
                    upViewData();
                }
                break;
            case R.id.saveImage:
                count += 1;
                binding.countText.setText(count + "");
                upViewData();
                break;
            default:
                break;
        }
    }

    /**
     * Multiplies price by count, then tries the coupon. Example: a price of 120 and a count of 3
     * give 360. A coupon of 50 leaves 310, so isCoupon becomes true and the total reads "¥ 310.0".
     * A coupon of 400 leaves -40, so isCoupon becomes false, the label reads "不可用" and the full
     * 360.0 is shown. Running again after count changes keeps isCoupon in step with the current
     * total.
     */
    private void upViewData() {
        double pay = DecimalUtils.mul(feeItem.salePrice, (double) count);
        if (coupon != null) {
            double yhqPay = DecimalUtils.sub(pay, coupon.money);
            if (yhqPay > 0) {
                isCoupon = true;
                binding.buffeMoneyText.setText("- ¥ " + coupon.money);
            } else {
                isCoupon = false;
                binding.buffeMoneyText.setText("不可用");
            }
            binding.payMonyeText.setText("¥ " + (isCoupon ? yhqPay : pay));
        } else {
            binding.payMonyeText.setText("¥ " + DecimalUtils.mul(feeItem.salePrice, count));
        }
    }


    private void createPay() {
        ArrayList<FeeOrde> orderList = new ArrayList<>();
        FeeOrde feeOrde = new FeeOrde();
        feeOrde.shopId = feeItem.id;
        feeOrde.count = count;
        orderList.add(feeOrde);
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
        map.put("data", orderList);
        // couponId is added when a usable coupon has been returned from the coupon list.
        if (coupon != null && isCoupon) map.put("couponId", coupon.id);
        map.put("userInfoId", PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
        presenter.order(this, map);
    }

    @Override
    public void onPaySuccess(String data) {
        super.onPaySuccess(data);
        intent = new Intent(this, ApplyAccomplishActivity.class);
        // Completion screen; 8 marks this flow.
        intent.putExtra("data", 8);
        startActivity(intent);
    }

    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        openWxPayReq(data);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == COUPON_REQUEST_CODE)//这里注意data=null时候
        {
            // Replaces any earlier coupon; upViewData then decides whether it is usable for the
            // current count.
            Coupon newCoupon = (Coupon) data.getSerializableExtra("data");
            coupon = newCoupon;
            upViewData();
        }
    }
}
