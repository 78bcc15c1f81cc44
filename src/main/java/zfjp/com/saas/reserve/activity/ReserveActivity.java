/*
 * Lists the user's lesson appointments in a pull-to-refresh list and lets the user cancel one or
 * scan a code. Pages are requested through ReservePresenter, and results arrive in onSuccess,
 * which either resets or appends to dataList. The adapter is built once around that same list and
 * is only redrawn for later pages. Cancelling takes two rounds: a first request without user
 * confirmation, then a dialog whose handler resends it confirmed. After that, the server may
 * return payment info to open, or the list reloads from page one. The pay receiver is registered
 * in initData and unregistered in onDestroy, and a successful payment also reloads page one.
 */
package zfjp.com.saas.reserve.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityReserveLayoutBinding;
import zfjp.com.saas.promissory.base.AppointmentItem;
import zfjp.com.saas.reserve.adapter.ReserveAdapter;
import zfjp.com.saas.reserve.presenter.ReservePresenter;
import zfjp.com.saas.view.HileDialog;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.LogUtil;
import zfjp.com.util.Permission;

public class ReserveActivity extends BaseActivity<ReservePresenter> {
    /**
     * Holds the appointment picked for cancelling, so the dialog handler can resend the confirmed
     * request for that same item.
     */
    private AppointmentItem appointmentItem = null;
    private ReserveAdapter reserveAdapter;
    /**
     * Holds the page last requested. onSuccess reads it to choose between clearing and appending,
     * so it must be updated before each request.
     */
    private int currentPage = 1;
    /**
     * This list is shared with reserveAdapter and changed in place, never replaced, which is why
     * notifyDataSetChanged alone shows new rows.
     */
    private ArrayList<AppointmentItem> dataList;

    ActivityReserveLayoutBinding binding;
    @Override
    protected ReservePresenter createPresenter() {
        return new ReservePresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityReserveLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("我的预约");
        initDepartmentRecylerView(binding.recylerView, 30);

        binding.springview.setGive(SpringView.Give.BOTH);
        binding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring indicator is closed immediately, before the request returns, not when
                // the data arrives.
                binding.springview.onFinishFreshAndLoad();
                LogUtil.logDubug("下");
                // Pulling down starts over at page 1, so onSuccess clears the old rows when the
                // response comes in.
                currentPage=1;
                getReserveList(currentPage);
            }

            @Override
            public void onLoadmore() {
                binding.springview.onFinishFreshAndLoad();
                LogUtil.logDubug("上");
                // Each pull-up asks for the next page, e.g. 1 to 2 to 3, with no check for a last
                // page; an empty page simply adds nothing.
                currentPage = currentPage + 1;
                getReserveList(currentPage);
            }
        });

        binding.springview.setHeader(new DefaultHeader(this));
        binding.springview.setFooter(new DefaultFooter(this));
    }

    @Override
    public void initData() {
        super.initData();
        // The payment receiver registered here is unregistered in onDestroy.
        initPayReceiver();
        getReserveList(currentPage);
    }

    /**
     * The parameter shadows the field, so only the passed value is sent. The field must already
     * hold the same page for onSuccess to merge rows correctly.
     */
    private void getReserveList(int currentPage){
        HashMap<String, Object> field = BasicNameValuePair.getFieldMap(this);
        field.put("currentPage ", currentPage);
        presenter.getAppointmentListPage(this, field);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.leftImage) {
            finish();
        }
    }



    private void cancelAppointment(AppointmentItem appointmentItem, boolean isCancel) {
        HashMap<String, Object> field = BasicNameValuePair.getFieldMap(this);
        // isCancel false asks the server first and true confirms the cancel. onSuccess reads
        // userConfirm from the result to tell the two rounds apart.
        field.put("lessonAppointId", appointmentItem.appointId);
        field.put("userConfirm", isCancel);
        presenter.cancelAppointment(this, field);
    }

    /**
     * Passed to every cancellation dialog. Any message it receives resends the cancel for the
     * stored appointment with confirmation set, and it does nothing if no appointment was picked.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (appointmentItem != null) {
                cancelAppointment(appointmentItem, true);
            }
        }
    };

    @Override
    public void onSuccess(String apiName, String result) {
        super.onSuccess(apiName, result);
        if (apiName.equals("cancelAppointment")) {

            // A result whose userConfirm is not true is the first round, so the user is asked
            // before anything is cancelled.
            if (!JsonUtil.getBooleanData(result, "userConfirm")) {
                // Status 1 shows the server's own message in dialog mode 1. Any other status shows
                // a fixed confirmation prompt in mode 2.
                if (JsonUtil.getIntData(result, "status") == 1) {
                    String message = JsonUtil.getStringData(result, "message");
                    new HileDialog(this, message, 1, handler);
                } else {
                    new HileDialog(this, "您确定要取消当前预约", 2, handler);
                }
            } else {
                // In the confirmed round, a non-empty payInfo starts a payment and the list
                // reloads later through onPaySuccess. An empty payInfo means the cancel is
                // complete.
                String payInfo = JsonUtil.getStringData(result, "payInfo");
                if (!payInfo.equals("")) {
                    openWxPayReq(payInfo);
                } else {
                    //取消成功
                    currentPage = 1;
                    getReserveList(currentPage);
                }
            }
        } else if (apiName.equals("getAppointmentListPage")) {
            // The whole result string is parsed as the appointment array. This local list shadows
            // the field, which is reached through this.
            ArrayList<AppointmentItem> dataList = new Gson().fromJson(result, new TypeToken<ArrayList<AppointmentItem>>() {
            }.getType());
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
            // Page 1 replaces the rows while later pages append; for example, 10 rows from page 1
            // plus 10 from page 2 give 20. A null or empty page 1 leaves the list empty.
            if (currentPage == 1) {
                this.dataList.clear();
            }
            if (dataList != null && dataList.size() > 0) {
                this.dataList.addAll(dataList);
            }
            // The adapter and its button listener are created only on the first list response;
            // after that, only the shared list changes.
            if (reserveAdapter == null) {
                reserveAdapter = new ReserveAdapter(this, this.dataList);
                reserveAdapter.onItemButtonClickListener = new ReserveAdapter.OnItemButtonClickListener() {
                    @Override
                    public void onExit(int position) {
                        // The position indexes the shared list, whose order matches the adapter's
                        // rows.
                        appointmentItem = ReserveActivity.this.dataList.get(position);
                        cancelAppointment(appointmentItem, false);
                    }

                    @Override
                    public void onZxing(int position) {
                        // The position is ignored, so scanning starts the same way from every row.
                        sendZxing();
                    }

                    @Override
                    public void onEvaluate(int position) {

                    }

                    @Override
                    public void onComplaint(int position) {

                    }

                    @Override
                    public void onNotCoach(int position) {

                    }
                };
                binding.recylerView.setAdapter(reserveAdapter);
            } else {
                reserveAdapter.notifyDataSetChanged();
            }
        }
    }

    private void sendZxing() {
        requestRunTimePermission(new String[]{Manifest.permission.CAMERA}, new Permission() {
            @Override
            public void onGranted() {
                super.onGranted();
                new IntentIntegrator(ReserveActivity.this).initiateScan();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those are ignored here.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // The scanned text is shown in a long toast, or a notice is shown when the scan
            // returned nothing.
            if (result.getContents() == null) {
                Toast.makeText(this, "扫描结果为空", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, result.getContents(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onPaySuccess(String message) {
        super.onPaySuccess(message);
        // After a payment the list reloads from page 1, so the rows reflect the server's current
        // state.
        currentPage = 1;
        getReserveList(currentPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }
}
