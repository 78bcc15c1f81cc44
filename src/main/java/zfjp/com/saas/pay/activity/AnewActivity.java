/*
 * Re-registration screen. It shows the stored name and ID card, offers two fee items as radio
 * buttons, and places a one-item order with applicant details. initData parses the "data" extra
 * and labels the buttons with the first two items. The radio listener stores the chosen item in
 * feeItem and shows its price. The school row opens SchoolListActivity, and the result fills
 * school. The pay button validates the form, builds an OrderDetail and passes it to createPay,
 * which calls presenter.order; onSuccess hands the reply to openWxPayReq, and onPaySuccess opens
 * ApplyAccomplishActivity.
 */
package zfjp.com.saas.pay.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.activity.ApplyAccomplishActivity;
import zfjp.com.saas.databinding.ActivityAnewLayoutBinding;
import zfjp.com.saas.main.base.School;
import zfjp.com.saas.pay.base.FeeItem;
import zfjp.com.saas.pay.base.FeeOrde;
import zfjp.com.saas.pay.base.OrderDetail;
import zfjp.com.saas.pay.presernter.PayPresernter;
import zfjp.com.saas.school.activity.SchoolListActivity;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.PhoneUtil;
import zfjp.com.util.PreferencesUtils;

public class AnewActivity extends BaseActivity<PayPresernter> {

    private ActivityAnewLayoutBinding binding;

    private Intent intent;

    /**
     * Set only from the result of SchoolListActivity. Payment is refused while it is null.
     */
    private School school;

    private ArrayList<FeeItem> feeItems;

    /**
     * Fee item chosen in the radio group. It stays null until a button is checked, and payment is
     * blocked while it is null.
     */
    private FeeItem feeItem = null;

    @Override
    protected PayPresernter createPresenter() {
        return new PayPresernter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityAnewLayoutBinding.inflate(LayoutInflater.from(this));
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
        binding.headerVeiw.titleText.setText("过期重报");
        binding.userNameText.setText(PreferencesUtils.getString(this, AppDataConfig.USER_DATA_NAME));
        binding.idCardText.setText(PreferencesUtils.getString(this, AppDataConfig.USER_DATA_IDCARD));
        // Paired with unregisterReceiver in onDestroy.
        initPayReceiver();
        binding.charTypeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button 1 maps to index 0 and button 2 to index 1, matching the labels set in
                // initData.
                switch (checkedId) {
                    case R.id.rdoBtn1:
                        try {
                            feeItem = feeItems.get(0);
                            binding.payMonyeText.setText("¥ " + feeItem.salePrice);
                        } catch (NullPointerException e) {
                            // feeItems stays null when no "data" extra arrived. In that case the
                            // check only prints the exception, and feeItem keeps its previous
                            // value.
                            e.printStackTrace();
                        }
                        break;
                    case R.id.rdoBtn2:
                        try {
                            feeItem =feeItems.get(1);
                            binding.payMonyeText.setText("¥ " + feeItem.salePrice);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        intent = getIntent();
        String data = intent.getStringExtra("data");
        if (data != null) {
            try {
                feeItems = new Gson().fromJson(data, new TypeToken<ArrayList<FeeItem>>() {}.getType());
                // Expects at least two items. Only the first two are ever offered.
                binding.rdoBtn1.setText(feeItems.get(0).shopName);
                binding.rdoBtn2.setText(feeItems.get(1).shopName);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Request code that onActivityResult matches to recognise the reply from the school picker.
     */
    private int SCHOOL_REQUEST_Code = 24;


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.schoolText:
                startActivityForResult(new Intent(this, SchoolListActivity.class), SCHOOL_REQUEST_Code);
                break;
            case R.id.payText:
                String name = binding.userNameText.getText().toString();
                String idCard = binding.idCardText.getText().toString();
                String phone = binding.phoneText.getText().toString();

                // Checks run in this order and stop at the first failure: name, ID card present
                // and 18 characters long, school, optional referrer phone, terms box, and fee
                // type.
                if (name.length() <= 0) {
                    ToastUtil.showToast(this, "请填写真实姓名");
                    return;
                }
                if (idCard.length() <= 0) {
                    ToastUtil.showToast(this, "请填写身份证号码");
                    return;
                }
                if (idCard.length() != 18) {
                    ToastUtil.showToast(this, "请填写有效身份证号码");
                    return;
                }
                if (school == null) {
                    ToastUtil.showToast(this, "请选择校区");
                    return;
                }
                // The referrer phone is optional. It is only checked when something was typed.
                if (phone.length() > 0 && !PhoneUtil.isCellphone(phone)) {
                    ToastUtil.showToast(this, "推荐人号码无效");
                    return;
                }

                if (!binding.userCheck.isChecked()) {
                    ToastUtil.showToast(this, "请勾选并阅读 《报名学车条款》");
                    return;
                }


                if (feeItem == null) {
                    ToastUtil.showToast(this, "请选择收费类型");
                    return;
                }
                // The detail takes the name, ID card and mobile from preferences rather than from
                // the text fields. The referrer phone is used as typed and may be empty.
                OrderDetail orderDetail = new OrderDetail();
                orderDetail.recommend = phone;
                orderDetail.realName = PreferencesUtils.getString(this, AppDataConfig.USER_DATA_NAME);
                orderDetail.idCard = PreferencesUtils.getString(this, AppDataConfig.USER_DATA_IDCARD);
                orderDetail.mobile = PreferencesUtils.getString(this, AppDataConfig.USER_MOBILE);
                orderDetail.organizationId = school.id;
                createPay(orderDetail);
                break;
        }
    }

    private void createPay(OrderDetail orderDetail) {
        // The order holds one FeeOrde for the chosen item, with count 1 and the applicant detail
        // attached. No coupon is sent from this screen.
        ArrayList<FeeOrde> orders = new ArrayList<>();
        FeeOrde feeOrde = new FeeOrde();
        feeOrde.shopId = feeItem.id;
        feeOrde.count = 1;
        feeOrde.detail = orderDetail;
        orders.add(feeOrde);
        HashMap<String, Object> params = BasicNameValuePair.getFieldMap(context);
        params.put("data", orders);
        params.put("userInfoId", PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
        presenter.order(this, params);
    }

    @Override
    public void onPaySuccess(String code) {
        super.onPaySuccess(code);
        intent = new Intent(this, ApplyAccomplishActivity.class);
        // ApplyAccomplishActivity gets 5 under "data".
        intent.putExtra("data", 5);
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
        if (resultCode == RESULT_OK) {
            // Only a confirmed pick changes school. The chosen name is then shown in the school
            // row.
            if (requestCode == SCHOOL_REQUEST_Code) {
                school = (School) data.getSerializableExtra("data");
                binding.schoolText.setText(school.name);
            }
        }
    }
}
