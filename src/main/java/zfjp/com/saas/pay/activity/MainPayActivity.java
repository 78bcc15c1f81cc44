/*
 * Hub screen for the payment flows. initData asks presenter.otherShopList for the fee catalogue,
 * and onSuccess keeps the "dataMap" part of the reply as JSON text. Each tile opens its pay
 * activity and passes the entry under one key of dataMap as the "data" extra. The
 * registration-dependent tiles first require the stored status to equal 1 and otherwise show a
 * toast.
 */
package zfjp.com.saas.pay.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityMainPayLayoutBinding;
import zfjp.com.saas.pay.presernter.PayPresernter;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.PreferencesUtils;

public class MainPayActivity extends BaseActivity<PayPresernter> {
    private ActivityMainPayLayoutBinding binding;
    /**
     * JSON text from the latest successful response; it starts empty until onSuccess runs.
     */
    private String dataMap = "";
    Intent intent;

    @Override
    protected PayPresernter createPresenter() {
        return new PayPresernter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityMainPayLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleText.setText("学车缴费");
    }

    @Override
    public void initData() {
        super.initData();
        presenter.otherShopList(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Read on every click, so a status saved elsewhere takes effect without reopening this
        // screen.
        int status = PreferencesUtils.getInt(this, AppDataConfig.USER_DATA_BIS_STATUS);
        //1：通过
        switch (v.getId()) {
            case R.id.keshiLinear:
                // No status check for this tile; it shares key "3" with the overtime tile.
                intent = new Intent(this, CurriculumPayActivity.class);
                intent.putExtra("data", JsonUtil.getStringData(dataMap, "3"));
                startActivity(intent);
                break;
            case R.id.kaochangLinear://考场
                // This tile and the three below it are blocked unless the status is 1.
                if (status != 1) {
                    ToastUtil.showToast(this, "请去报名");
                    return;
                }
                intent = new Intent(this, ExamRoomPayActivity.class);
                intent.putExtra("data", JsonUtil.getStringData(dataMap, "4"));
                startActivity(intent);
                break;
            case R.id.chongbaoLinear://重报名
                if (status != 1) {
                    ToastUtil.showToast(this, "请去报名");
                    return;
                }
                intent = new Intent(this, AnewActivity.class);
                intent.putExtra("data", JsonUtil.getStringData(dataMap, "5"));
                startActivity(intent);
                break;
            case R.id.baomingLinear://报名
                if (status != 1) {
                    ToastUtil.showToast(this, "请去报名");
                    return;
                }
                intent = new Intent(this, ExamActivity.class);
                intent.putExtra("data", JsonUtil.getStringData(dataMap, "6"));
                startActivity(intent);
                break;
            case R.id.aboutLinear:
                if (status != 1) {
                    ToastUtil.showToast(this, "请去报名");
                    return;
                }
                intent = new Intent(this, AboutActivity.class);
                intent.putExtra("data", JsonUtil.getStringData(dataMap, "2"));
                startActivity(intent);
                break;
            case R.id.jiabanLinear://加班
                // Also skips the status check and passes the entry under key "3".
                intent = new Intent(this, OvertimePayActivity.class);
                intent.putExtra("data", JsonUtil.getStringData(dataMap, "3"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        // Only dataMap is kept, and the tag is not checked; otherShopList is the only request
        // issued here, so its reply fills dataMap.
        dataMap = JsonUtil.getStringData(data, "dataMap");
    }
}
