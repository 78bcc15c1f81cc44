/*
 * Sells lesson hours. It picks the fee item with subCategory 1 from the "data" JSON, lets the user
 * set a quantity and an optional coupon, and orders that quantity. The minus and plus buttons
 * change count and call upViewData, which recomputes the total from salePrice, count and coupon
 * and sets isCoupon. The coupon row sends the item id to CouponListActivity, and the picked coupon
 * comes back in onActivityResult, which reruns upViewData. createPay builds the order from feeItem
 * and count, adding the coupon id only when isCoupon holds. onSuccess hands the reply to
 * openWxPayReq, and onPaySuccess opens ApplyAccomplishActivity.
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
import zfjp.com.saas.databinding.ActivityCurriculumPayLayoutBinding;
import zfjp.com.saas.pay.base.FeeItem;
import zfjp.com.saas.pay.base.FeeOrde;
import zfjp.com.saas.pay.presernter.PayPresernter;
import zfjp.com.saas.util.DecimalUtils;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.LogUtil;
import zfjp.com.util.PreferencesUtils;

public class CurriculumPayActivity extends BaseActivity<PayPresernter> {

    private ActivityCurriculumPayLayoutBinding binding;

    private Intent intent;


    /**
     * The one item on sale. If it is still null after parsing, initData closes the screen.
     */
    private FeeItem feeItem;

    @Override
    protected PayPresernter createPresenter() {
        return new PayPresernter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityCurriculumPayLayoutBinding.inflate(LayoutInflater.from(this));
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
        // Paired with unregisterReceiver in onDestroy.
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
                // Takes the item whose subCategory is 1. If several match, the last wins. If none
                // match, feeItem stays null and the screen closes below.
                for(FeeItem item:feeItems){
                    if(item.subCategory==1){
                        feeItem = item;
                    }
                }
                // count starts at 1, so the unit price is also the first amount to pay.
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

    /**
     * Coupon returned by the picker. It is kept across quantity changes and checked again against
     * each new total.
     */
    private Coupon coupon = null;
    private int COUPON_REQUEST_CODE = 26;

    /**
     * Quantity to order. The minus button never takes it below 1, and the plus button has no upper
     * limit here.
     */
    private int count = 1;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.couponRelative:
                if (feeItem == null) {
                    break;
                }
                Intent intent = new Intent(this, CouponListActivity.class);
                // The coupon list is given the single item id as a string.
                intent.putExtra("data",""+feeItem.id);
                startActivityForResult(intent, COUPON_REQUEST_CODE);
                break;
            case R.id.delImage:
                LogUtil.logDubug("键");
                if(count>1){
                    count--;
                    binding.countText.setText(""+count);
                    upViewData();
                }
                break;
            case R.id.saveImage:
                LogUtil.logDubug("加");
                count++;
                binding.countText.setText(""+count);
                upViewData();
                break;
            case R.id.payText:
                createPay();
                break;
        }
    }

    private void upViewData() {
        // For example, price 150 and count 3 give 450, and a 100 coupon leaves 350. A coupon of at
        // least the total shows "不可用" and the full total.
        double money = DecimalUtils.mul(feeItem.salePrice, count);
        if (coupon != null) {
            double v = DecimalUtils.sub(money, coupon.money);
            if (v > 0) {
                isCoupon = true;
                binding.buffeMoneyText.setText("- ¥ " + coupon.money);
                binding.payMonyeText.setText("¥ " + v);
            } else {
                isCoupon = false;
                binding.buffeMoneyText.setText("不可用");
                binding.payMonyeText.setText("¥ " + money);
            }
        }  else {
            binding.payMonyeText.setText("¥ " + DecimalUtils.mul(feeItem.salePrice,count));
        }
    }

    /**
     * Set by upViewData. It is true only when the last computed total stayed above the coupon
     * amount.
     */
    private boolean isCoupon = false;

    private void createPay(){
        if (feeItem == null) {
            return;
        }
        ArrayList<FeeOrde> orders = new ArrayList<>();
        FeeOrde feeOrde = new FeeOrde();
        feeOrde.shopId = feeItem.id;
        // The chosen count goes out as the quantity. couponId is sent only when a coupon is set
        // and upViewData found it usable.
        feeOrde.count = count;
        orders.add(feeOrde);
        HashMap<String, Object> params = BasicNameValuePair.getFieldMap(context);
        params.put("data",orders);
        if (coupon != null && isCoupon) {
            params.put("couponId", coupon.id);
        }
        params.put("userInfoId", PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
        presenter.order(this,params);
    }

    @Override
    public void onPaySuccess(String code) {
        super.onPaySuccess(code);
        intent = new Intent(this, ApplyAccomplishActivity.class);
        // ApplyAccomplishActivity gets 4 under "data".
        intent.putExtra("data",4);
        startActivity(intent);
    }

    @Override
    public void onSuccess(String Tag, String result) {
        super.onSuccess(Tag, result);
        openWxPayReq(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            // Only a confirmed pick replaces coupon. upViewData then checks it against the current
            // count.
            if(requestCode==COUPON_REQUEST_CODE){
                coupon = (Coupon) data.getSerializableExtra("data");
                upViewData();
            }
        }
    }
}
