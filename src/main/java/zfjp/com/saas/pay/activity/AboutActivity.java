/*
 * Lists fee items passed in as JSON, lets the user choose which ones to pay, and places one order
 * for the chosen items. initData parses the "data" extra into feeItems and binds the list to
 * AboutAdapter. Each tap flips an item's is flag, drops any coupon and reruns getMonye to redraw
 * the total. The coupon row sends the selected shop ids to CouponListActivity, and the picked
 * coupon comes back through onActivityResult. The pay button sends the selected items, the
 * optional coupon id and the stored user id to presenter.order; onSuccess hands the reply to
 * openWxPayReq, and onPaySuccess moves on to ApplyAccomplishActivity.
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

/**
 * 相关费用
 */
public class AboutActivity extends BaseActivity<PayPresernter> {

    private ActivityAboutPayLayoutBinding binding;

    private Intent intent;


    /**
     * Parsed fee list. The is flag on each item is the selection state that getChackFeeItem and
     * getMonye read.
     */
    private ArrayList<FeeItem> feeItems;

    private AboutAdapter aboutAdapter;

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
        binding.headerVeiw.titleText.setText("相关费用");
        initDepartmentRecylerView(binding.recyclerView, 30);
        // Registers the payment receiver that onDestroy unregisters, so the two calls belong
        // together.
        initPayReceiver();
    }

    @Override
    public void initData() {
        super.initData();
        intent = getIntent();
        String data = intent.getStringExtra("data");
        if (data != null) {
            try {
                // The TypeToken gives Gson the generic element type, so the list holds FeeItem
                // objects rather than untyped maps.
                ArrayList<FeeItem> list = new Gson().fromJson(data, new TypeToken<ArrayList<FeeItem>>() {
                }.getType());
                feeItems = list;
                if(list!=null){
                    // The adapter and its click listener are created only once. A later call only
                    // asks the existing adapter to redraw.
                    if(aboutAdapter==null){
                        aboutAdapter = new AboutAdapter(this,list);
                        aboutAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                FeeItem item = feeItems.get(position);
                                if(item.is){
                                    item.is = false;
                                }else{
                                    item.is = true;
                                }
                                // The coupon was picked for the previous selection, so it is
                                // dropped before the total is recomputed. The user has to pick one
                                // again for the new selection.
                                coupon = null;
                                getMonye();
                                aboutAdapter.notifyDataSetChanged();
                            }
                        });
                        binding.recyclerView.setAdapter(aboutAdapter);
                    }else{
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

    /**
     * Coupon returned by CouponListActivity. Null means there is no discount and no couponId in
     * the order.
     */
    private Coupon coupon = null;
    private int COUPON_REQUEST_CODE = 26;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.couponRelative:
                ArrayList<FeeOrde> chackFeeItem = getChackFeeItem();
                // The coupon list opens only when at least one item is selected, because it is
                // passed the selected shop ids.
                if (chackFeeItem.size() > 0) {
                    LogUtil.logDubug("优惠卷" + getShops(chackFeeItem));
                    Intent intent = new Intent(this, CouponListActivity.class);
                    intent.putExtra("data", getShops(chackFeeItem));
                    startActivityForResult(intent, COUPON_REQUEST_CODE);
                } else {
                    ToastUtil.showToast(this, "请选择缴费项");
                }
                break;
            case R.id.payText:
                ArrayList<FeeOrde> chackFeeItem1 = getChackFeeItem();
                if(chackFeeItem1.size()<1){
                    ToastUtil.showToast(this,"请选择缴费项");
                    return;
                }
                HashMap<String, Object> params = BasicNameValuePair.getFieldMap(context);
                // The order list goes under "data". couponId is added only when a coupon was
                // chosen.
                params.put("data",chackFeeItem1);
                if(coupon!=null){
                    params.put("couponId",coupon.id);
                }
                params.put("userInfoId", PreferencesUtils.getString(this,AppDataConfig.USER_DATA_ID));
                // The reply arrives in onSuccess, which passes the result to openWxPayReq.
                presenter.order(this,params);
                break;
        }
    }

    /**
     * 拼接所选缴费项的 shopId，以逗号分隔
     */
    private String getShops(ArrayList<FeeOrde> list) {
        // Ids are joined with spaces, and the spaces then become commas. For example, ids 3 and 7
        // give "3 7" and then "3,7". An empty list gives an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            stringBuffer.append(list.get(i).shopId);
            if (i < size - 1) {
                stringBuffer.append(" ");
            }
        }
        return stringBuffer.toString().trim().replaceAll(" ", ",");
    }


    private boolean isCoupon = false;

    private ArrayList<FeeOrde> getChackFeeItem() {
        ArrayList<FeeOrde> list = new ArrayList<>();
        // Builds one FeeOrde per selected item, each with count 1, in list order. With nothing
        // selected the list is empty, and both buttons reject an empty list.
        for (FeeItem item : feeItems) {
            if (item.is) {
                FeeOrde orde = new FeeOrde();
                orde.shopId =item.id;
                orde.count = 1;
                list.add(orde);
            }
        }
        return list;
    }

    private void getMonye() {
        // Sums the salePrice of the selected items with DecimalUtils. For example, 120 and 80 give
        // 200. A 50 coupon then shows "- ¥ 50" and a payable 150, while a 250 coupon drops the
        // payable amount to ¥ 0.
        double money = 0.00;
        for (FeeItem item : feeItems) {
            if (item.is) {
                money = DecimalUtils.add(money, item.salePrice);
            }
        }
        if (coupon != null) {
            double v = DecimalUtils.sub(money, coupon.money);
            binding.buffeMoneyText.setText("- ¥ " + coupon.money);
            if (v > 0) {
                binding.payMonyeText.setText("¥ " + v);
            } else {
                binding.payMonyeText.setText("¥ " + 0);
            }
        } else {
            // Without a coupon the discount label is cleared, so a dropped coupon does not stay on
            // screen.
            binding.buffeMoneyText.setText("");
            binding.payMonyeText.setText("¥ " + money);
        }

    }

    @Override
    public void onSuccess(String Tag, String result) {
        super.onSuccess(Tag, result);
        openWxPayReq(result);
    }

    @Override
    public void onPaySuccess(String code) {
        super.onPaySuccess(code);
        // ApplyAccomplishActivity gets 2 under "data". The other pay screens here pass 5 and 4.
        intent = new Intent(this, ApplyAccomplishActivity.class);
        intent.putExtra("data",2);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the coupon list changes coupon. A cancelled pick keeps the
        // previous one.
        if(resultCode==RESULT_OK){
            if(requestCode==COUPON_REQUEST_CODE){
                coupon = (Coupon) data.getSerializableExtra("data");
                getMonye();
            }
        }
    }

}
