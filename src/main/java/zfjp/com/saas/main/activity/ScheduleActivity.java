/*
 * Shows the exam schedule for a chosen date range, exam subject and car type. initView fills in
 * defaults (first to last day of the current month, the first subject and the first car type) and
 * requests the list at once. The submit button sends the same request with whatever the user has
 * since picked. Dates come from the date pickers, while subject and car type come back from
 * WindowDialog through the handler, keyed by the codes 1 and 2. Each response replaces the list
 * contents and refreshes one adapter, which is built on the first response.
 */
package zfjp.com.saas.main.activity;

import android.app.DatePickerDialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import zfjp.com.mvp.base.Basic;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.mvp.view.WindowDialog;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityScheduleLayoutBinding;
import zfjp.com.saas.main.adapter.ScheduleAdapter;
import zfjp.com.saas.main.base.Schedule;
import zfjp.com.saas.main.presenter.MainPresenter;
import zfjp.com.saas.util.DateUtil;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;

/**考试计划
 *
 */
public class ScheduleActivity extends BaseActivity<MainPresenter> {

    ActivityScheduleLayoutBinding binding;
    private ScheduleAdapter scheduleAdapter;
    /**
     * Dates are built as year+"-"+month+"-"+day with no zero padding, so the fifth of March ends
     * in "-3-5". They only become numbers when a request is built.
     */
    private String startDateStr=null;
    private String endDateStr=null;
    /**
     * examType and carType hold the id of the chosen Basic entry; its title only goes to the text
     * views.
     */
    private String examType=null;
    private String carType=null;
    private ArrayList<Basic> examList=null;
    private ArrayList<Basic> carList=null;
    /**
     * Refilled in place on every response, so the adapter built from it on the first response
     * keeps seeing current data.
     */
    private ArrayList<Schedule> listData;
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding=ActivityScheduleLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleText.setText("考试计划");
        initDepartmentRecylerView(binding.recylerView,10);
        Calendar calendar=Calendar.getInstance();
        int year=calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 to get the calendar month number.
        int month=calendar.get(Calendar.MONTH)+1;
        startDateStr=year+"-"+month+"-"+1;
        binding.startDateText.setText(startDateStr);
        endDateStr=year+"-"+month+"-"+getMonthLastDay();
        binding.extDateText.setText(endDateStr);
        examList=new ArrayList<>();
        examList.add(new Basic("1","科目一"));
        examList.add(new Basic("2","科目二"));
        examType="1";
        binding.itemTypeText.setText("科目一");
        carList=new ArrayList<>();
        carList.add(new Basic("1","C1(手打挡)"));
        carList.add(new Basic("2","C2(自动挡)"));
        carType="1";
        binding.carTypeText.setText("C1(手打挡)");
        // Same request the submit button builds, sent here with the defaults so the list fills
        // without user action. Both times are the start of their day and are divided by 1000
        // before going in the map.
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("beginTime",DateUtil.getLongFromString(startDateStr+" 00:00:00")/1000);
        fieldMap.put("endTime",DateUtil.getLongFromString(endDateStr+" 00:00:00")/1000);
        fieldMap.put("carType",carType);
        fieldMap.put("examType",examType);
        presenter.getExamList(this,fieldMap);
    }
    /**
     * Returns the number of days in the current month. After moving to day 1, rolling the day back
     * by one wraps to the month's last day without changing the month: 30 for a 30-day month, 28
     * or 29 for February.
     */
    private int getMonthLastDay(){
        Calendar calendar=Calendar.getInstance();
        calendar.set(calendar.DATE,1);
        calendar.roll(calendar.DATE,-1);
        return calendar.get(Calendar.DATE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.startDateText://选择开始日期
                showStartDate();
                break;
            case R.id.extDateText://选择结束日期
                showEndDate();
                break;
            case R.id.itemTypeText://考试科目
                // The 1 passed here comes back as msg.arg1 in the handler and marks the choice as
                // an exam subject; the car-type dialog uses 2.
                new WindowDialog(this, handler,1,"请选择科目",examList);
                break;
            case R.id.commitBu://提交
                if(startDateStr==null){
                    ToastUtil.showToast(this,"请选择开始日期");
                    return;
                }
                if(endDateStr==null){
                    ToastUtil.showToast(this,"请选择结束日期");
                    return;
                }
                if(examType==null){
                    ToastUtil.showToast(this,"请选择科目");
                    return;
                }
                if(carType==null){
                    ToastUtil.showToast(this,"请选择车型");
                    return;
                }
                HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
                fieldMap.put("beginTime",DateUtil.getLongFromString(startDateStr+" 00:00:00")/1000);
                fieldMap.put("endTime",DateUtil.getLongFromString(endDateStr+" 00:00:00")/1000);
                fieldMap.put("carType",carType);
                fieldMap.put("examType",examType);
                presenter.getExamList(this,fieldMap);
                break;
            case R.id.carTypeText://车型
                new WindowDialog(this, handler,2,"选择车型",carList);
                break;
        }
    }

    @Override
    public void onSuccess(String key, String json) {
        super.onSuccess(key, json);
        if(listData==null)listData=new ArrayList<>();
        listData.clear();
        ArrayList<Schedule> exams =new Gson().fromJson(JsonUtil.getStringData(json,"data"),new TypeToken<ArrayList<Schedule>>(){}.getType());
        if(exams!=null){
            listData.addAll(exams);
        }
        if(scheduleAdapter==null){
            scheduleAdapter =new ScheduleAdapter(this,listData);
            binding.recylerView.setAdapter(scheduleAdapter);
        }else{
            scheduleAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 选择开始日期
     */
    private void showStartDate(){
        Calendar calendar= Calendar.getInstance();
        // The picker opens on today, not on the stored start date. Its months are zero-based,
        // hence monthOfYearCh+1. Picking only stores and shows the date; no request is sent until
        // submit.
        DatePickerDialog datePickerDialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int yearCh, int monthOfYearCh, int dayOfMonthCh) {
                startDateStr=yearCh+"-"+(monthOfYearCh+1)+"-"+dayOfMonthCh;
                binding.startDateText.setText(startDateStr);
            }
        },calendar.get(calendar.YEAR),calendar.get(calendar.MONTH),calendar.get(calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    private void showEndDate(){
        Calendar calendar= Calendar.getInstance();
        DatePickerDialog datePickerDialog=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int yearCh, int monthOfYearCh, int dayOfMonthCh) {
                endDateStr=yearCh+"-"+(monthOfYearCh+1)+"-"+dayOfMonthCh;
                binding.extDateText.setText(endDateStr);
            }
        },calendar.get(calendar.YEAR),calendar.get(calendar.MONTH),calendar.get(calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }
    /**
     * msg.obj must be the selected Basic, and msg.arg1 the code the dialog was opened with: 1 for
     * subject, 2 for car type. Other codes are ignored.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Basic basic= (Basic) msg.obj;
            switch (msg.arg1){
                case 1:
                    examType=basic.id;
                    binding.itemTypeText.setText(basic.title);
                    break;
                case 2:
                    carType=basic.id;
                    binding.carTypeText.setText(basic.title);
                    break;
            }
        }
    };
}
