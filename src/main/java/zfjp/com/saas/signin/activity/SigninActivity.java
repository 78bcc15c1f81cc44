/*
 * Shows a monthly sign-in calendar and lets the user check in for the day. requestData fills a
 * list of day cells, leading blanks then one cell per date, which DateAdapter draws in a
 * seven-column grid. The presenter's getDailyCheck reply then marks matching cells as signed and
 * fills the counters. The arrows move curryear/currmonth by one month and rebuild the cells before
 * fetching again, so the reply is matched against the new month. A successful check-in opens
 * SigninDialog, whose callback fetches the record again.
 */
package zfjp.com.saas.signin.activity;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivitySigninLayoutBinding;
import zfjp.com.saas.signin.adapter.DateAdapter;
import zfjp.com.saas.signin.base.CheckDate;
import zfjp.com.saas.signin.base.DateInfo;
import zfjp.com.saas.signin.presenter.SigninPersenter;
import zfjp.com.saas.signin.view.SigninDialog;
import zfjp.com.saas.util.DateUtil;
import zfjp.com.util.JsonUtil;

/************************签到**********************************/
public class SigninActivity extends BaseActivity<SigninPersenter> {
    /**
     * Cells of the shown month, shared with the adapter by reference; requestData clears and
     * refills this same list rather than replacing it, so the adapter keeps seeing it.
     */
    private ArrayList<DateInfo> datas;
    private DateAdapter dateAdapter;
    /**
     * year/month/day hold today's date with a 1-based month; the curr* fields track the month
     * being shown and start equal to today.
     */
    private int year,month,day,currmonth,currday,curryear;
    private ActivitySigninLayoutBinding binding;

    @Override
    protected SigninPersenter createPresenter() {
        return new SigninPersenter(SigninActivity.this);
    }

    @Override
    protected View onSetCreateView() {
        binding=ActivitySigninLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        Calendar calendar=Calendar.getInstance();
        year=calendar.get(Calendar.YEAR);
        month=calendar.get(Calendar.MONTH)+1;
        day=calendar.get(Calendar.DAY_OF_MONTH);
        curryear=year;
        currmonth=month;
        currday=day;
        binding.dateText.setText(year+"-"+month+"-"+day);
        // Seven spans give one column per weekday, and vertical scrolling is turned off so the
        // grid does not scroll inside itself.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,7,GridLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        requestData(year,month,day);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.getDailyCheck(SigninActivity.this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            // Stepping back from January wraps to December of the previous year, e.g. 2024-1
            // becomes 2023-12. currday stays unchanged and only appears in the label.
            case R.id.upImage://上个月
                if(currmonth>1){
                    currmonth=(currmonth-1);
                }else{
                    curryear=curryear-1;
                    currmonth=12;
                }
                binding. dateText.setText(curryear+"-"+currmonth+"-"+currday);
                requestData(curryear,currmonth,currday);
                presenter.getDailyCheck(SigninActivity.this);
                break;
            case R.id.siginBu://签到
                presenter.dailyCheck(SigninActivity.this);
                break;
            case R.id.downImage://下个月
                if(currmonth<12){
                    currmonth=(currmonth+1);
                }else{
                    curryear=curryear+1;
                    currmonth=1;
                }
                binding.dateText.setText(curryear+"-"+currmonth+"-"+currday);
                requestData(curryear,currmonth,currday);
                presenter.getDailyCheck(SigninActivity.this);
                break;
        }
    }

    @Override
    public void onSuccess(String type, String response) {
        super.onSuccess(type, response);
        // count is written to two views; valueSum is shown as the total reward.
        if(type.equals("getDailyCheck")){
            int count= JsonUtil.getIntData(response,"count");
            binding.mmText.setText(""+count);
            binding.daysText.setText(""+count);
            int valueSum=JsonUtil.getIntData(response,"valueSum");
            binding.valueSumText.setText(""+valueSum);
            if(datas!=null){
                // Each record's checkDate is compared with the cell's date turned into seconds
                // (dateToStamp divided by 1000), so a cell is marked only on an exact match. Flags
                // are only set here, never cleared; cells start unmarked because requestData
                // creates fresh ones.
                ArrayList<CheckDate> checkDates=new Gson().fromJson(JsonUtil.getStringData(response,"list"),new TypeToken<ArrayList<CheckDate>>(){}.getType());
                if(checkDates!=null&&checkDates.size()>0) {
                    for (CheckDate checkDate : checkDates) {
                        for(DateInfo data:datas){
                            // Blank padding cells have day 0 and are skipped.
                            if(data.day>0){
                              long d= DateUtil.dateToStamp(data.year+"-"+data.month+"-"+data.day)/1000;
                                if(checkDate.checkDate==d){
                                    data.checkValue=checkDate.checkValue;
                                    data.isSign=true;
                                }
                            }
                        }
                    }
                }
                if(dateAdapter!=null){
                    dateAdapter.notifyDataSetChanged();
                }
            }
        }else if(type.equals("dailyCheck")){
            // The Handler is created on the main thread, where this reply arrives, so
            // handleMessage runs there; any message from the dialog triggers a new fetch that
            // shows the fresh check-in.
            new SigninDialog(this,new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    presenter.getDailyCheck(SigninActivity.this);
                }
            });
        }
    }
    // Number of days in the given month
    private int getMonthLastDay(int year, int month){
        // Sets day 1 and rolls the date back by one, which wraps within the same month instead of
        // moving to the previous month; e.g. year 2024, month 2 gives 29.
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);
        a.roll(Calendar.DATE, -1);
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }

    public void requestData(int searchYear, int searchMonth, int searchDay) {
        if (datas==null){
            datas=new ArrayList<>();
        }
        datas.clear();
        Calendar cc = Calendar.getInstance();
        // Day 0 resolves to the last day of the previous month, so searchDay7 is that day's
        // weekday (Sunday 1 to Saturday 7) and searchDay7 - 1 blanks are added, putting Monday
        // first. If the 1st is a Monday, the day before is Sunday (1) and no blanks are added; if
        // the 1st is a Sunday, Saturday (7) gives six.
        cc.set(searchYear, searchMonth - 1, 0);
        int searchDay7 = cc.get(Calendar.DAY_OF_WEEK);
        // empty cells before the first day of the month
        for (int i = 1; i < searchDay7; i++) {
            DateInfo dateInfo = new DateInfo();
            datas.add(dateInfo);
        }
        // Adds cells dated 1 up to the month's length, computed again on each pass.
        for (int i = 0; i < getMonthLastDay(searchYear, searchMonth); i++) {
            DateInfo dateInfo = new DateInfo(searchYear, searchMonth, i + 1);
            datas.add(dateInfo);
        }
        // The first call creates and attaches the adapter; later calls only notify, because the
        // list object stays the same.
        if (dateAdapter==null){
            dateAdapter = new DateAdapter(this,datas);
            binding.recyclerView.setAdapter(dateAdapter);
        }else{
            dateAdapter.notifyDataSetChanged();
        }

    }
}
