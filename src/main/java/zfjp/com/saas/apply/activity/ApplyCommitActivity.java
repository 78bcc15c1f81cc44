/*
 * Shows the sign-up order passed in from the form, collects a signature and an optional coupon,
 * then requests payment through WeChat. The signature and the coupon each come back through
 * onActivityResult, and pay is refused until a signature URL is present. The sign-up reply goes to
 * openWxPayReq. A reported payment success opens ApplyAccomplishActivity with data 1, so that
 * screen closes this one and the form.
 */
package zfjp.com.saas.apply.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import java.util.HashMap;
import java.util.List;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.base.ApplyOrder;
import zfjp.com.saas.apply.presenter.ApplyPresenter;
import zfjp.com.saas.coupon.activity.CouponListActivity;
import zfjp.com.saas.coupon.base.Coupon;
import zfjp.com.saas.databinding.ActivityApplyPayLayoutBinding;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.Permission;
import zfjp.com.util.PreferencesUtils;

/**
 * 支付
 */
public class ApplyCommitActivity extends BaseActivity<ApplyPresenter> {


    private ActivityApplyPayLayoutBinding binding;
    private ApplyOrder applyOrder;
    private Intent intent;
    /**
     * Request codes for the coupon list and the signature screen, told apart in onActivityResult.
     */
    private int COUPON_REQUEST_CODE=0x1a;
    private int LINE_CODE=0x1b;
    private Coupon coupon=null;
    /**
     * Signature location returned by LinePahtActivity; null means the user has not signed yet.
     */
    private String signUrl=null;

    @Override
    protected ApplyPresenter createPresenter() {
        return new ApplyPresenter(this);
    }


    @Override
    protected View onSetCreateView() {
        binding=ActivityApplyPayLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with unregisterReceiver in onDestroy.
        initPayReceiver();

        intent=getIntent();
        // The ApplyOrder extra is required, and every display field below reads from it.
        applyOrder=(ApplyOrder)intent.getSerializableExtra("data");
        binding.headerVeiw.titleText.setText("报名支付");
        binding.nameText.setText(applyOrder.realName);
        binding.idCrdeText.setText(applyOrder.idCred);
        binding.modeType.setText(applyOrder.shopName);
        binding.schoolNameText.setText(applyOrder.schoolName);
        // Shows the product's full salePrice; a chosen coupon is shown separately in
        // buffeMoneyText.
        binding.payMonyeText.setText("¥ "+(applyOrder.salePrice));
        if(applyOrder.recommend.equals("")){
            binding.recommendText.setText("未填写");
        }else {
            binding.recommendText.setText(applyOrder.recommend);
        }
        // classes mirrors the form's radio choice: 0 is C1, and any other value is C2.
        if(applyOrder.classes==0){
            binding.modeTypeText.setText("C1");
        }else {
            binding.modeTypeText.setText("C2");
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
        int id=v.getId();
        if(id==R.id.payText){
            if(signUrl==null){
                ToastUtil.showToast(this,"请签名");
                return;
            }
            HashMap<String,Object> map= BasicNameValuePair.getFieldMap(context);
            map.put("clientUserId",PreferencesUtils.getString(this,AppDataConfig.USER_DATA_ID));
            map.put("mobile",applyOrder.mobile);
            map.put("name",applyOrder.realName);
            map.put("idCard",applyOrder.idCred);
            map.put("shopId",applyOrder.shopId);
            map.put("fromSrc","app");
            map.put("organizationId",applyOrder.organizationId);
            map.put("signUrl",signUrl);
            // The payment type is fixed to wx; the coupon id is added only when one was chosen.
            map.put("payType","wx");
            if(coupon!=null){
                map.put("userCouponId",coupon.id);
            }
            presenter.signUp(this,map);
        }else if(id==R.id.couponRelative){
            Intent intent=new Intent(this,CouponListActivity.class);
            intent.putExtra("data",applyOrder.shopId);
            startActivityForResult(intent,COUPON_REQUEST_CODE);
        }else if(id==R.id.sigRelative){
           // Storage permissions are requested before the signature screen opens; on denial only
           // the base handling runs and nothing opens.
           requestRunTimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, new Permission() {
               @Override
               public void onGranted() {
                   Intent intent=new Intent(ApplyCommitActivity.this,LinePahtActivity.class);
                   startActivityForResult(intent,LINE_CODE);
               }

               @Override
               public void onDenied(List<String> deniedPermissions) {
                   super.onDenied(deniedPermissions);
               }
           });
        }
    }

    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        // Every successful reply is treated as the signUp result, since that is the only request
        // this screen makes.
        openWxPayReq(data);
    }

    @Override
    public void onPaySuccess(String data) {
        super.onPaySuccess(data);
        intent=new Intent(this,ApplyAccomplishActivity.class);
        // Value 1 makes the success screen finish both this screen and ApplyActivity.
        intent.putExtra("data",1);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The discount text comes from coupon.money; a later pick replaces the earlier coupon.
        if(resultCode==RESULT_OK&&requestCode==COUPON_REQUEST_CODE){
            coupon=(Coupon)data.getSerializableExtra("data");
            binding.buffeMoneyText.setText("- ¥ "+coupon.money);
        }else if(resultCode==RESULT_OK&&requestCode==LINE_CODE){
            // Once set, signUrl unlocks the pay button, and the label turns red to show the
            // signature is in.
            signUrl=data.getStringExtra("data");
            binding.typeText.setText("已签名");
            binding.typeText.setTextColor(Color.parseColor("#FFFF0000"));
        }
    }
}
