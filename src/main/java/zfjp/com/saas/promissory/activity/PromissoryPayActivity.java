/*
 * Shows the appointment summary and the price from the confirmation reply, then submits the
 * appointment with payment. initView reads two extras: "basic" holds the ids to send again, and
 * "data" is the raw reply JSON that fills the labels and the shop list. Pressing pay sends those
 * values through the presenter. A reply without pay info goes straight to the completion screen,
 * and any other reply starts payment through openWxPayReq. A pay receiver is registered in
 * initView and unregistered in onDestroy.
 */
package zfjp.com.saas.promissory.activity;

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
import zfjp.com.saas.databinding.ActivityPromissoryPayLayoutBinding;
import zfjp.com.saas.promissory.base.CurriculumShop;
import zfjp.com.saas.promissory.base.PrommissorBasicValue;
import zfjp.com.saas.promissory.presenter.PromissoryPresenter;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.saas.util.DateUtil;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.PreferencesUtils;

public class PromissoryPayActivity extends BaseActivity<PromissoryPresenter> {

    private ActivityPromissoryPayLayoutBinding binding;
    /**
     * Filled once in initView and read only when pay is pressed.
     */
    private PrommissorBasicValue basicValue = null;
    private Intent intent = null;
    private double money = 0;

    @Override
    protected PromissoryPresenter createPresenter() {
        return new PromissoryPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityPromissoryPayLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initPayReceiver in initView, so the receiver does not outlive this screen.
        unregisterReceiver();
    }

    /**
     * Sent as is in the submit request; after initView it is an empty list rather than null when
     * the reply has no shopList.
     */
    ArrayList<CurriculumShop> shopList;

    @Override
    public void initView() {
        super.initView();
        initPayReceiver();
        intent = getIntent();
        basicValue = (PrommissorBasicValue) intent.getSerializableExtra("basic");
        String stringExtra = intent.getStringExtra("data");
        String shop = JsonUtil.getStringData(stringExtra, "shopList");

        Gson gson = new Gson();
        // This local list hides the field; its items are copied into the field, which is created
        // first if needed.
        ArrayList<CurriculumShop> shopList = gson.fromJson(shop, new TypeToken<ArrayList<CurriculumShop>>() {
        }.getType());
        if (null == this.shopList) {
            this.shopList = new ArrayList<>();
        }
        if (null != shopList) {
            this.shopList.addAll(shopList);
        }
        String appIfoStr = JsonUtil.getStringData(stringExtra, "appointInfo");
        binding.schoolNameText.setText(JsonUtil.getStringData(appIfoStr, "organizationName"));
        binding.dateText.setText(DateUtil.getStringFromLong(JsonUtil.getLongData(appIfoStr, "date"), "yyyy-MM-dd"));
        binding.timeText.setText(JsonUtil.getStringData(appIfoStr, "times"));
        binding.kecengText.setText(JsonUtil.getStringData(stringExtra, "courseName"));
        // selectMode 2 shows the chosen coach's name; any other value hides the whole coach row.
        if (JsonUtil.getIntData(stringExtra, "selectMode") == 2) {
            binding.promissoryTyoeText.setText("自主选择教练");
            binding.jiaolianNameText.setText(JsonUtil.getStringData(appIfoStr, "coachName"));
        } else {
            binding.promissoryTyoeText.setText("智能分配教练");
            binding.coachRelative.setVisibility(View.GONE);
        }
        money = JsonUtil.getDoubleData(stringExtra, "money");
        // A zero price hides activityLinear, but both amount labels still show the value.
        if (money == 0) {
            binding.activityLinear.setVisibility(View.GONE);
        }
        binding.ksMoneyText.setText("¥ " + money);
        binding.payMonyeText.setText("¥ " + money);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.payText:
                HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
                fieldMap.put("userInfoId", PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
                fieldMap.put("courseId", basicValue.courseId);
                fieldMap.put("timeIds", basicValue.timeId);
                // The date is integer-divided by 1000 before sending, so 1,234,567 becomes 1234,
                // while the confirmation request sent it undivided.
                fieldMap.put("date", basicValue.date / 1000);
                fieldMap.put("selectMode", basicValue.selectMode);
                fieldMap.put("shopList", shopList);
                // A coachId of 0 is left out of the request entirely.
                if (basicValue.coachId != 0) {
                    fieldMap.put("coachId", basicValue.coachId);
                }
                presenter.submitAppointment(this, fieldMap);
                break;
        }
    }

    @Override
    public void onSuccess(String code, String data) {
        super.onSuccess(code, data);
        // The code is not checked here, so every success reply takes this path. An empty payInfo
        // skips payment and opens the completion screen. Otherwise payInfo goes to openWxPayReq.
        String payInfo = JsonUtil.getStringData(data, "payInfo");
        if (payInfo.equals("")) {
            intent = new Intent(this, ApplyAccomplishActivity.class);
            intent.putExtra("data", 6);
            startActivity(intent);
        } else {
            openWxPayReq(payInfo);
        }
    }

    @Override
    public void onPaySuccess(String code) {
        super.onPaySuccess(code);
        // Opens the same completion screen with the same extra as the no-payment branch of
        // onSuccess.
        intent = new Intent(this, ApplyAccomplishActivity.class);
        intent.putExtra("data", 6);
        startActivity(intent);
    }
}
