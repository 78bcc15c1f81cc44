/*
 * Exam-room fee screen with two fixed checkboxes: check1 for the item with subCategory 1, bought
 * once, and check2 for the item with subCategory 2, whose count the minus and plus buttons keep
 * between 1 and 3. initData picks those two items out of the JSON list in the "data" extra and
 * disables a checkbox whose item is missing. Each checkbox change or count change reruns
 * upMoneyData to redraw the total. Paying needs a date from the DatePickerDialog, a valid phone
 * number if one is typed, and at least one box checked. createPay then builds one OrderDetail
 * shared by both order entries and calls presenter.order; onSuccess forwards the reply to
 * openWxPayReq, and onPaySuccess opens ApplyAccomplishActivity.
 */
package zfjp.com.saas.pay.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.activity.ApplyAccomplishActivity;
import zfjp.com.saas.databinding.ActivityKaochangPayLayoutBinding;
import zfjp.com.saas.pay.base.FeeItem;
import zfjp.com.saas.pay.base.FeeOrde;
import zfjp.com.saas.pay.base.OrderDetail;
import zfjp.com.saas.pay.presernter.PayPresernter;
import zfjp.com.saas.util.DecimalUtils;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.saas.util.DateUtil;
import zfjp.com.util.PhoneUtil;
import zfjp.com.util.PreferencesUtils;

public class ExamRoomPayActivity extends BaseActivity<PayPresernter> {
    private ActivityKaochangPayLayoutBinding binding;
    private ArrayList<FeeItem> feeItems;
    private Intent intent;
    /**
     * Last item in the list with subCategory 1; backs check1, and when it is null check1 is
     * disabled.
     */
    private FeeItem feeItem = null;
    /**
     * Last item with subCategory 2; backs check2, and its price is multiplied by count.
     */
    private FeeItem feeItem2 = null;
    /**
     * Quantity for feeItem2, kept from 1 to 3 by the delImage and saveImage handlers; it is not
     * reset when check2 is unchecked.
     */
    private int count = 1;
    private double price = 0;

    @Override
    protected PayPresernter createPresenter() {
        return new PayPresernter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityKaochangPayLayoutBinding.inflate(LayoutInflater.from(this));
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
        binding.headerVeiw.titleText.setText("考场缴费");
        // Identity fields are filled from preferences; createPay reads the same keys again for
        // OrderDetail rather than taking them from these views.
        binding.nameText.setText(PreferencesUtils.getString(this, AppDataConfig.USER_DATA_NAME));
        binding.crdeText.setText(PreferencesUtils.getString(this, AppDataConfig.USER_DATA_IDCARD));
        binding.phoneText.setText(PreferencesUtils.getString(this, AppDataConfig.USER_MOBILE));
        initPayReceiver();
        // The listeners only redraw the total; which items are bought is read from isChecked again
        // at pay time.
        binding.check1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                upMoneyData();
            }
        });
        binding.check2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                upMoneyData();
            }
        });
    }

    /**
     * Adds feeItem's price if check1 is on and feeItem2's price times count if check2 is on; a
     * checked box whose item is null adds nothing. Example: 100 and 50 with count 2 and both boxes
     * checked give 100 + 100 = 200, shown as "¥ 200.0".
     */
    private void upMoneyData() {
        double zCount = 0;
        if (binding.check1.isChecked() && feeItem != null) {
            zCount = DecimalUtils.add(feeItem.salePrice, zCount);
        }
        if (binding.check2.isChecked() && feeItem2 != null) {
            zCount = DecimalUtils.add(DecimalUtils.mul(feeItem2.salePrice, count), zCount);
        }

        binding.payMonyeText.setText("¥ " + zCount);
    }

    @Override
    public void initData() {
        super.initData();
        intent = getIntent();
        String data = intent.getStringExtra("data");
        if (data != null) {
            try {
                feeItems = new Gson().fromJson(data, new TypeToken<ArrayList<FeeItem>>() {
                }.getType());
                // Later items with the same subCategory overwrite earlier ones, and other
                // subCategory values are ignored.
                for (FeeItem item : feeItems) {
                    if (item.subCategory == 1) {
                        feeItem = item;
                    } else if (item.subCategory == 2) {
                        feeItem2 = item;
                    }
                }
                // Unit prices are shown next to each checkbox, independent of count.
                if (feeItem != null) {
                    binding.cdMoneyText.setText("¥ " + feeItem.salePrice);
                }
                if (feeItem2 != null) {
                    binding.moniMoneyText.setText("¥ " + feeItem2.salePrice);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
        // Also runs when there was no extra, which leaves both boxes disabled. Disabling keeps the
        // user from checking an item that createPay would then have to read.
        if (feeItem == null) {
            binding.check1.setChecked(false);
            binding.check1.setEnabled(false);
        }
        if (feeItem2 == null) {
            binding.check2.setChecked(false);
            binding.check2.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.delImage:
                // The count only changes while check2 is checked; 1 is the floor.
                if (binding.check2.isChecked()) {
                    if (count > 1) {
                        count -= 1;
                        binding.countText.setText(count + "");
                        upMoneyData();
                    }
                }
                break;
            case R.id.saveImage:
                if (binding.check2.isChecked()) {
                    // 3 is the ceiling for the count.
                    if (count < 3) {
                        count += 1;
                        binding.countText.setText(count + "");
                        upMoneyData();
                    }
                }
                break;
            case R.id.payText:
                String string = binding.dateText.getText().toString();
                String msgOrNumber = binding.phoneEdit.getText().toString().trim();
                // The date is required; the phone number is optional and only checked by
                // PhoneUtil.isCellphone when it is not empty.
                if (string.length() <= 0) {
                    ToastUtil.showToast(this, "请选择日期");
                } else if (msgOrNumber.length() > 0 && !PhoneUtil.isCellphone(msgOrNumber)) {
                    //判断是否在电话在允许范围
                    ToastUtil.showToast(this, "带训教练号码不合格");
                } else {
                    if (!binding.check1.isChecked() && !binding.check2.isChecked()) {
                        ToastUtil.showToast(this, "请选择缴费项");
                        return;
                    }
                    OrderDetail orderDetail = new OrderDetail();
                    // The picker text is given a midnight time and converted by
                    // DateUtil.dateToStamp; the result is stored as a string.
                    orderDetail.date = DateUtil.dateToStamp(string + " 00:00:00") + "";
                    // The recommend field holds the optional phone number and may be empty.
                    orderDetail.recommend = msgOrNumber;
                    orderDetail.realName = PreferencesUtils.getString(this, AppDataConfig.USER_DATA_NAME);
                    orderDetail.idCard = PreferencesUtils.getString(this, AppDataConfig.USER_DATA_IDCARD);
                    orderDetail.mobile = PreferencesUtils.getString(this, AppDataConfig.USER_MOBILE);
                    createPay(orderDetail);
                }
                break;
            case R.id.dateText:
                //实例化一个日历对象
                Calendar mCalendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        // DatePicker months are zero-based, hence the +1; month and day are not
                        // zero-padded.
                        String string = i + "-" + (i1 + 1) + "-" + i2;
                        binding.dateText.setText(string);
                    }
                }, mCalendar.get(Calendar.YEAR), //年
                        mCalendar.get(Calendar.MONTH), //月
                        mCalendar.get(Calendar.DAY_OF_MONTH)//日
                );
                dialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Makes one FeeOrde per checked box, with count 1 for feeItem and count for feeItem2; both
     * entries point to the same OrderDetail. It relies on initData having disabled any box whose
     * item is null.
     */
    private void createPay(OrderDetail orderDetail) {
        ArrayList<FeeOrde> feeOrdeArrayList = new ArrayList<>();
        if (binding.check1.isChecked()) {
            FeeOrde feeOrde = new FeeOrde();
            feeOrde.shopId = feeItem.id;
            feeOrde.count = 1;
            feeOrde.detail = orderDetail;
            feeOrdeArrayList.add(feeOrde);
        }
        if (binding.check2.isChecked()) {
            FeeOrde feeOrde = new FeeOrde();
            feeOrde.shopId = feeItem2.id;
            feeOrde.count = count;
            feeOrde.detail = orderDetail;
            feeOrdeArrayList.add(feeOrde);
        }

        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
        map.put("data", feeOrdeArrayList);
        map.put("userInfoId", PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
        presenter.order(this, map);
    }

    @Override
    public void onPaySuccess(String data) {
        super.onPaySuccess(data);
        intent = new Intent(this, ApplyAccomplishActivity.class);
        // 4 tells the completion screen which payment flow finished.
        intent.putExtra("data", 4);
        startActivity(intent);
    }

    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        openWxPayReq(data);
    }
}
