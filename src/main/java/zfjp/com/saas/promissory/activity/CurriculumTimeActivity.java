/*
 * Lets the user pick one day from today and the next three, then one or two bookable time slots on
 * it, and returns them to the caller. The coach id arrives as the "data" extra. initGrid builds
 * the four-day grid and selects today, initData loads today's slots, and tapping another day
 * reloads slots for that day through getTimesForAppointment. The dateItem field holds the selected
 * day and is read both for these requests and for the weekend rule on confirm. Confirming with the
 * right header text checks the selection and returns the chosen Date objects plus that day's
 * midnight timestamp.
 */
package zfjp.com.saas.promissory.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityCurriculumTimeLayoutBinding;
import zfjp.com.saas.department.base.DateItem;
import zfjp.com.saas.promissory.adapter.CurriculumTimeAdapter;
import zfjp.com.saas.promissory.adapter.DateAdapter;
import zfjp.com.saas.promissory.base.Date;
import zfjp.com.saas.promissory.presenter.PromissoryPresenter;
import zfjp.com.saas.util.DateUtil;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.PreferencesUtils;

/**
 * 预约
 * */
public class CurriculumTimeActivity extends BaseActivity<PromissoryPresenter> {

    private ActivityCurriculumTimeLayoutBinding binding;
    /**
     * Slot list shared with CurriculumTimeAdapter; each entry's is flag records whether the user
     * has selected it.
     */
    private ArrayList<Date> listData=new ArrayList<>();
    private CurriculumTimeAdapter curriculumListAdapter;
    private Intent intent;
    /**
     * Coach id from the launching intent; PromissoryActivity sends an empty string when no
     * particular coach is wanted.
     */
    private String coachId="";

    @Override
    protected PromissoryPresenter createPresenter() {
        return new PromissoryPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding= ActivityCurriculumTimeLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("预约时间");
        binding.headerVeiw.titleText.setOnClickListener(this);
        binding.headerVeiw.rightText.setText("确定");
        initDepartmentRecylerView(binding.recylerView,0);
        initGrid();
        binding.dateGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This assigns the dateItem field, not a local, so the confirm checks and later
                // requests see the newly tapped day.
                dateItem=gridData.get(position);
                // Tapping the day that is already selected does nothing, so no repeat request is
                // sent.
                if(dateItem.is)return;
                dateItem.is=true;
                binding.headerVeiw.titleText.setText(dateItem.year+"-"+dateItem.month);
                // Clears the is flag on every other day so that only one day stays selected.
                upItemType(dateItem);
                dateAdapter.notifyDataSetChanged();
                long date= DateUtil.getLongFromString(dateItem.year+"-"+dateItem.month+"-"+dateItem.day,"yyyy-MM-dd");
                // The day's parsed value, divided by 1000, is what goes out as the date parameter.
                getTimesList(date/1000,coachId);
            }
        });
    }

    /**
     * Matches days by day-of-month only. This is enough because the grid holds four consecutive
     * days, and every month has at least 28 days, so no two of them share a day number.
     */
    private void upItemType(DateItem dateItem){
        for(DateItem dateItem1:gridData){
            if(dateItem.day!=dateItem1.day){
                dateItem1.is=false;
            }
        }
    }

    private DateAdapter dateAdapter;
    private ArrayList<DateItem> gridData;
    @Override
    public void initData() {
        super.initData();
        intent=getIntent();
        coachId=intent.getStringExtra("data");
        // Relies on dateItem having been set by initGrid during initView; at this point it is
        // today, so the first request loads today's slots.
        long date= DateUtil.getLongFromString(dateItem.year+"-"+dateItem.month+"-"+dateItem.day,"yyyy-MM-dd");
        getTimesList(date/1000,coachId);

    }
    private DateItem dateItem=null;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId()==R.id.rightText){
            ArrayList<Date> datesList= getListData(listData);
            // At least one slot must be selected.
            if(datesList.size()<=0){
                ToastUtil.showToast(this,"请选择预约日期");
                return;
            }
            // Rejects a mix such as one overtime slot (isOvertime 1) together with one regular
            // slot.
            if(!isOvertimeSun(datesList)){
                ToastUtil.showToast(this,"不能同时选择加班课时和普通课时");
                return;
            }
            // Weekends allow up to two slots and weekdays one. PromissoryActivity's display of the
            // result relies on this cap of two.
            if(isWeekend(dateItem)){
                if(datesList.size()>2){
                    ToastUtil.showToast(this,"当前日期只能预约两个时间段");
                    return;
                }
            }else{
                if(datesList.size()>1){
                    ToastUtil.showToast(this,"当前日期只能预约一个时间段");
                    return;
                }
            }
            intent=getIntent();
            intent.putExtra("data",datesList);
            // The selected day at 00:00:00, as a long, goes back under "date"; the caller sends it
            // as the appointment date.
            intent.putExtra("date",DateUtil.getLongFromString(dateItem.year+"-"+dateItem.month+"-"+dateItem.day+" 00:00:00"));
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * 选中
     * */
    private ArrayList<Date> getListData(ArrayList<Date> listData1){
        // Builds a new list of only the entries whose is flag is set, in list order; listData
        // itself is not changed.
        ArrayList<Date> listDates=new ArrayList<>();
        for(Date date:listData1){
            if(date.is)
                listDates.add(date);
        }
        return listDates;
    }

    /**
     * 是否可以同时加班课时和普通课时
     * */
    private boolean isOvertimeSun(ArrayList<Date> listData1){
        int isOvertime=0;
        int noOvertime=0;
        for(Date date:listData1){
            // Any value other than 1 counts as a regular slot.
            if(date.isOvertime==1){
                isOvertime++;
            }else{
                noOvertime++;
            }
        }
        // Returns true when the list is all overtime, all regular, or empty.
        if(isOvertime>0&&noOvertime>0)return false;
        return true;
    }

    private boolean isWeekend(DateItem dateItem){
        Calendar calendar=Calendar.getInstance();
        calendar.set(Calendar.YEAR,dateItem.year);
        calendar.set(Calendar.MONTH,dateItem.month-1);
        calendar.set(Calendar.DATE,dateItem.day);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so after subtracting 1 Sunday is 0 and
        // Saturday is 6. For example, a Saturday gives 7-1=6 and counts as a weekend.
        int a = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if(a==0||a==6){
            return true;
        }
        return false;
    }

    /**
     * 显示日期
     * */
    private void initGrid(){
        if(gridData==null){
            gridData=new ArrayList<>();
        }
        Calendar calendar=Calendar.getInstance();
        // Today is built first, marked selected and stored in the dateItem field before initData
        // reads it.
        DateItem dateItem=new DateItem();
        dateItem.year=calendar.get(Calendar.YEAR);
        dateItem.month=calendar.get(Calendar.MONTH)+1;
        dateItem.day=calendar.get(Calendar.DATE);
        // skyStr uses the same 0 (Sunday) to 6 (Saturday) scheme as isWeekend.
        dateItem.skyStr=calendar.get(Calendar.DAY_OF_WEEK) - 1;
        dateItem.is=true;
        this.dateItem=dateItem;
        gridData.add(dateItem);
        binding.headerVeiw.titleText.setText(dateItem.year+"-"+dateItem.month);
        // The next three days are derived from today through getDay, giving four grid entries in
        // date order.
        DateItem outItem=gridData.get(0);
        DateItem outItem1=getDay(outItem.year,outItem.month,outItem.day,1);
        DateItem outItem2=getDay(outItem.year,outItem.month,outItem.day,2);
        DateItem outItem3=getDay(outItem.year,outItem.month,outItem.day,3);
        gridData.add(outItem1);
        gridData.add(outItem2);
        gridData.add(outItem3);
        // The adapter wraps gridData itself, so it is created only once.
        if(dateAdapter==null){
            dateAdapter=new DateAdapter(this,gridData);
            binding.dateGrid.setAdapter(dateAdapter);
        }else{
            dateAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Moves forward outDay days with Calendar.add, so month and year roll over. For example, day
     * 30 of a 30-day month plus 1 gives day 1 with the month advanced by one.
     */
    private DateItem getDay(int yeah,int month,int day,int outDay){
        Calendar calendar=Calendar.getInstance();
        calendar.set(Calendar.YEAR,yeah);
        // Calendar months count from 0, hence month-1 going in and +1 coming out.
        calendar.set(Calendar.MONTH,month-1);
        calendar.set(Calendar.DATE,day);
        calendar.add(Calendar.DATE,outDay);
        DateItem dateItem=new DateItem();
        dateItem.year=calendar.get(Calendar.YEAR);
        dateItem.month=calendar.get(Calendar.MONTH)+1;
        dateItem.day=calendar.get(Calendar.DATE);
        Calendar calendar1=Calendar.getInstance();
        calendar1.set(Calendar.YEAR,dateItem.year);
        calendar1.set(Calendar.MONTH,dateItem.month);
        calendar1.set(Calendar.DATE,dateItem.day);
        // skyStr is 0 (Sunday) to 6 (Saturday), read from the shifted calendar.
        dateItem.skyStr=calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return dateItem;
    }

    private void getTimesList(long date,String coachId){
        // The common fields from BasicNameValuePair, plus the date, the coachId and the stored
        // user id.
        HashMap<String,Object> hashMap= BasicNameValuePair.getFieldMap(context);
        hashMap.put("date",date);
        hashMap.put("coachId",coachId);
        hashMap.put("userInfoId",PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
        presenter.getTimesForAppointment(this,hashMap);
    }

    @Override
    public void onSuccess(String url, String data) {
        super.onSuccess(url, data);
        if(url.equals("getTimesForAppointment")){
            if(listData==null){
                listData=new ArrayList<>();
            }
            // Cleared first so slots from the previously selected day do not remain.
            listData.clear();
            // Here the response body itself is the JSON array of slots, unlike the course list,
            // which is read from a "list" field.
            ArrayList<Date> listData1=new Gson().fromJson(data,new TypeToken<ArrayList<Date>>() {
            }.getType());
            if(listData1!=null){
                listData.addAll(listData1);
            }
            if(curriculumListAdapter==null){
                curriculumListAdapter=new CurriculumTimeAdapter(this,listData);
                curriculumListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        Date date=listData.get(position);
                        // Only slots with status 1 can be toggled; taps on any other slot are
                        // ignored.
                        if(date.status==1){
                            if(date.is){
                                date.is=false;
                            }else{
                                date.is=true;
                            }
                            curriculumListAdapter.notifyDataSetChanged();
                        }
                    }
                });
                binding.recylerView.setAdapter(curriculumListAdapter);
            }else{
                curriculumListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showError(String data) {
        // On a failed request the slot list is emptied, so the previous day's slots are not shown
        // under the newly selected day.
        super.showError(data);
        if(listData!=null){
            listData.clear();
        }
        if(curriculumListAdapter!=null) {
            curriculumListAdapter.notifyDataSetChanged();
        }
    }
}
