/*
 * Lets the user pick exam registration fee items from a JSON list passed in the "data" extra,
 * shows the running total, optionally applies a coupon and then places an order through
 * PayPresernter. initData parses the list into feeItems and builds AboutAdapter. Each tap on an
 * item flips its is flag, drops any coupon and recomputes the total through getMonye. The coupon
 * screen is opened with the selected items' shop ids and returns a Coupon through
 * onActivityResult. createPay sends the selection and any coupon id, onSuccess passes the reply to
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
import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.activity.ApplyAccomplishActivity;
import zfjp.com.saas.coupon.activity.CouponListActivity;
import zfjp.com.saas.coupon.base.Coupon;
import zfjp.com.saas.databinding.ActivityAboutPayLayoutBinding;
import zfjp.com.saas.pay.adapter.AboutAdapter;
import zfjp.com.saas.pay.base.FeeItem;
import zfjp.com.saas.pay.base.FeeOrde;
import zfjp.com.saas.pay.presernter.PayPresernter;
import zfjp.com.saas.util.DecimalUtils;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.LogUtil;
import zfjp.com.util.PreferencesUtils;

public class ExamActivity extends BaseActivity<PayPresernter> {
    private ActivityAboutPayLayoutBinding binding;
    private AboutAdapter aboutAdapter;
    private Intent intent;
    /**
     * Parsed from the "data" extra; each item's is flag records whether it is selected, and both
     * getChackFeeItem and getMonye iterate it, so it must be set before either runs.
     */
    private ArrayList<FeeItem> feeItems;
    /**
     * Coupon returned by the coupon list; set back to null whenever the selection changes, since
     * it was chosen for the previous set of shop ids.
     */
    private Coupon coupon = null;
    /**
     * Matched in onActivityResult to recognise the coupon list's reply.
     */
    private int COUPON_REQUEST_CODE = 26;
    private boolean isCoupon = false;

    @Override
    protected PayPresernter createPresenter() {
        return new PayPresernter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityAboutPayLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("考试报名费");
        initDepartmentRecylerView(binding.recyclerView, 30);
        initPayReceiver();
    }

    @Override
    public void initData() {
        super.initData();
        intent = getIntent();
        String data = intent.getStringExtra("data");
        if (data != null) {
            try {
                // The TypeToken keeps the generic element type, so the list holds FeeItem objects
                // rather than generic maps.
                ArrayList<FeeItem> feeItems = new Gson().fromJson(data, new TypeToken<ArrayList<FeeItem>>() {
                }.getType());
                this.feeItems = feeItems;
                if (feeItems != null) {
                    if (aboutAdapter == null) {
                        aboutAdapter = new AboutAdapter(this, feeItems);
                        aboutAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Reads the activity's list, which is the same list the adapter
                                // was built with, so flipping is here changes what
                                // notifyDataSetChanged redraws.
                                FeeItem feeItem = ExamActivity.this.feeItems.get(position);
                                if (feeItem.is) {
                                    feeItem.is = false;
                                } else {
                                    feeItem.is = true;
                                }
                                // The coupon is dropped on every selection change; the user has to
                                // pick again for the new set of items.
                                coupon = null;

                                getMonye();
                                aboutAdapter.notifyDataSetChanged();
                            }
                        });
                        // Computes the first total before the adapter is attached, covering items
                        // whose is flag already arrives true.
                        getMonye();
                        binding.recyclerView.setAdapter(aboutAdapter);
                    } else {
                        aboutAdapter.notifyDataSetChanged();
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.payText:
                createPay();
                break;
            case R.id.couponRelative:
                ArrayList<FeeOrde> chackFeeItem = getChackFeeItem();
                // The coupon list is only opened with at least one item selected, and it receives
                // the selected shop ids joined by commas.
                if (chackFeeItem.size() > 0) {
                    LogUtil.logDubug("优惠卷" + getShops(chackFeeItem));
                    Intent couponIntent = new Intent(this, CouponListActivity.class);
                    couponIntent.putExtra("data", getShops(chackFeeItem));
                    startActivityForResult(couponIntent, COUPON_REQUEST_CODE);
                } else {
                    ToastUtil.showToast(this, "请选择缴费项");
                }

                break;
        }
    }

    /**
     * Builds the order request from BasicNameValuePair.getFieldMap plus the selected items, the
     * optional coupon id and the stored user id; presenter.order sends it and the reply arrives in
     * onSuccess.
     */
    private void createPay() {
        ArrayList<FeeOrde> chackFeeItem = getChackFeeItem();
        if (chackFeeItem.size() < 1) {
            ToastUtil.showToast(this, "请选择缴费项");
            return;
        }
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
        map.put("data", chackFeeItem);
        // Added whenever a coupon is held, whether or not getMonye found it larger than the total.
        if (coupon != null) map.put("couponId", coupon.id);
        map.put("userInfoId", PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
        presenter.order(this, map);
    }

    /**
     * Joins shopId values with spaces, trims, then turns every space into a comma: ids 12, 7 and
     * 30 give "12 7 30" and then "12,7,30". An empty list gives an empty string.
     */
    private String getShops(ArrayList<FeeOrde> feeOrdes) {
        StringBuffer sb = new StringBuffer();
        int size = feeOrdes.size();
        for (int i = 0; size > i; i++) {
            FeeOrde feeOrde = feeOrdes.get(i);
            sb.append(feeOrde.shopId);
            if (i < size - 1) {
                sb.append(" ");
            }
        }
        return sb.toString().trim().replaceAll(" ", ",");
    }

    /**
     * One FeeOrde per selected item, in list order, each with count 1.
     */
    private ArrayList<FeeOrde> getChackFeeItem() {
        ArrayList<FeeOrde> feeOrdeArrayList = new ArrayList<>();
        for (FeeItem feeItem : feeItems) {
            if (feeItem.is) {
                FeeOrde feeOrde = new FeeOrde();
                feeOrde.shopId = feeItem.id;
                feeOrde.count = 1;
                feeOrdeArrayList.add(feeOrde);
            }
        }
        return feeOrdeArrayList;
    }

    /**
     * Sums salePrice of the selected items with DecimalUtils.add, then subtracts coupon.money if a
     * coupon is held. Example: items of 50 and 30 with a coupon of 20 give 80, then pay 60, so the
     * discount label shows the coupon and the total reads "¥ 60.0". With a coupon of 100, pay is
     * -20, so the total reads "¥ 0" and the discount label is not touched.
     */
    private void getMonye() {
        double money = 0;
        for (FeeItem feeItem : feeItems) {
            if (feeItem.is) {
                money = DecimalUtils.add(money, feeItem.salePrice);
            }
        }
        if (coupon != null) {
            double pay = DecimalUtils.sub(money, coupon.money);
            if (pay > 0) {
                binding.buffeMoneyText.setText("- ¥ " + coupon.money);
                binding.payMonyeText.setText("¥ " + pay);
            } else {
                binding.payMonyeText.setText("¥ " + 0);
            }
        } else {
            binding.buffeMoneyText.setText("");
            binding.payMonyeText.setText("¥ " + money);
        }
    }

    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        // Any successful reply is treated as payment data; order is the only request this screen
        // issues.
        openWxPayReq(data);
    }

    @Override
    public void onPaySuccess(String data) {
        super.onPaySuccess(data);
        intent = new Intent(this, ApplyAccomplishActivity.class);
        // 3 tells the completion screen which payment flow finished.
        intent.putExtra("data", 3);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == COUPON_REQUEST_CODE)//这里注意data=null时候
        {
            Coupon newCoupon = (Coupon) data.getSerializableExtra("data");
            // Replaces any earlier coupon and recomputes the total against the current selection.
            coupon = newCoupon;
            getMonye();
        }
    }
}
