/*
 * Collects a campus, a coach, time slots and the recommended course, confirms the appointment and
 * then moves on to payment. initData asks the presenter for the user's continuity state and for
 * the recommended course, and the continuity response may prefill the campus and coach. Campus,
 * coach and slots come back through onActivityResult from the list screens and from
 * CurriculumTimeActivity. The radio group switches isType between any coach and a chosen coach.
 * The commit button checks these fields and sends confirmAppointment, and its response goes to
 * PromissoryPayActivity together with a PrommissorBasicValue holding the same fields.
 */
package zfjp.com.saas.promissory.activity;

import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityPromissoryLayoutBinding;
import zfjp.com.saas.main.base.Coach;
import zfjp.com.saas.main.base.School;
import zfjp.com.saas.promissory.base.Curriculum;
import zfjp.com.saas.promissory.base.Date;
import zfjp.com.saas.promissory.base.PrommissorBasicValue;
import zfjp.com.saas.promissory.presenter.PromissoryPresenter;
import zfjp.com.saas.school.activity.CoachListActivity;
import zfjp.com.saas.school.activity.SchoolListActivity;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.PreferencesUtils;

public class PromissoryActivity extends BaseActivity<PromissoryPresenter> {
    private ActivityPromissoryLayoutBinding binding;
    @Override
    protected PromissoryPresenter createPresenter() {
        return new PromissoryPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding= ActivityPromissoryLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    Intent intent;
    @Override
    public void initView() {
        super.initView();
        // The course-list shortcut is shown only to users whose stored level is 3.
        if(PreferencesUtils.getInt(this,AppDataConfig.USER_DATA_LEVEL)==3)
            binding.rightImage.setVisibility(View.VISIBLE);
        else
            binding.rightImage.setVisibility(View.GONE);
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // radio1 means no particular coach (isType true) and hides the coach row; radio2
                // requires a chosen coach and shows it.
                switch (checkedId){
                    case R.id.radio1:
                        isType=true;
                        binding.jialianRelative.setVisibility(View.GONE);
                        break;
                    case R.id.radio2:
                        isType=false;
                        binding.jialianRelative.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            //校区选择
            case R.id.schoolNameText:
                // While continuity is 0, which includes the time before getContinuity answers, the
                // campus and coach pickers do not open.
                if(continuity==0)return;
                startActivityForResult(new Intent(this,SchoolListActivity.class),SCHOOL_REQUEST_Code);
                break;
            //教练
            case R.id.coachNameText:
                if(continuity==0)return;
                if(school==null){
                    ToastUtil.showToast(PromissoryActivity.this,"请选择校区");
                    return;
                }
                intent=new Intent(this,CoachListActivity.class);
                // The coach list is filtered by the selected campus id.
                intent.putExtra("data",school.id);
                startActivityForResult(intent,COACH_REQUEST_Code);
                break;
            //课程
            case R.id.rightImage:
                intent=new Intent(this,CurriculumNotActivity.class);
                startActivity(intent);
                break;
            //时间
            case R.id.timeText:
                intent=new Intent(this,CurriculumTimeActivity.class);
                if(school==null){
                    ToastUtil.showToast(PromissoryActivity.this,"请选择校区");
                    return;
                }
                // Passes the coach id as a string when a particular coach is required, or an empty
                // string otherwise; CurriculumTimeActivity sends this value as coachId.
                if(!isType){
                    if(coach==null){
                        ToastUtil.showToast(PromissoryActivity.this,"请选意向教练");
                        return;
                    }
                    intent.putExtra("data",""+coach.id);
                }else{
                    intent.putExtra("data","");
                }
                startActivityForResult(intent,DATE_REQUEST_Code);
                break;
            //确认预约
            case R.id.commitBu:
                if(school==null){
                    ToastUtil.showToast(PromissoryActivity.this,"强选择校区");
                    return;
                }
                // A coach is required here when continuity is 1 or a specific coach is requested.
                if(continuity==1||!isType){
                    if(coach==null){
                        ToastUtil.showToast(PromissoryActivity.this,"强选择意向教练");
                        return;
                    }
                }
                if(dateList==null){
                    ToastUtil.showToast(PromissoryActivity.this,"强选择预约时间");
                    return;
                }
                if(curriculum==null){
                    ToastUtil.showToast(PromissoryActivity.this,"暂无推荐课程");
                    return;
                }
                // selectMode is 1 for any coach and 2 for a chosen coach; only mode 2 adds
                // coachId.
                HashMap<String,Object> map= BasicNameValuePair.getFieldMap(this);
                map.put("userInfoId",PreferencesUtils.getString(PromissoryActivity.this, AppDataConfig.USER_DATA_ID));
                map.put("courseId",curriculum.id);
                // timeIds comes from getDateArray, and date is the midnight timestamp returned by
                // CurriculumTimeActivity.
                map.put("timeIds",getDateArray(dateList));
                map.put("date",time);
                if(isType){
                    map.put("selectMode",1);
                }else{
                    map.put("selectMode",2);
                    map.put("coachId",coach.id);
                }
                presenter.confirmAppointment(this,map);
                break;
        }
    }

    /**
     * Joins the slot ids with commas and cuts the trailing comma, so ids 12 and 15 give "12,15".
     * The list is non-empty here because CurriculumTimeActivity does not return until at least one
     * slot is selected.
     */
    private String getDateArray(ArrayList<Date> list){
        StringBuffer stringBuffer=new StringBuffer();
        for(Date date:list){
            stringBuffer.append(date.id);
            stringBuffer.append(",");
        }
        return stringBuffer.substring(0,stringBuffer.length()-1);
    }

    /**
     * These request codes tell onActivityResult which picker answered.
     */
    private int SCHOOL_REQUEST_Code=24;
    private int COACH_REQUEST_Code=25;
    private int DATE_REQUEST_Code=26;
    private School school=null;
    private Coach coach;
    /**
     * Midnight of the chosen day as returned by CurriculumTimeActivity; it stays 0 until a slot is
     * picked.
     */
    private long time=0;
    /**
     * true means any coach (selectMode 1), false means a chosen coach (selectMode 2).
     */
    private boolean isType=true;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so the previous selection is kept.
        if(resultCode==RESULT_OK&&requestCode==SCHOOL_REQUEST_Code){
            school=(School)data.getSerializableExtra("data");
            binding.addressText.setText("驾校地址:"+school.address);
            binding.schoolNameText.setText(school.name);
        } else if(resultCode==RESULT_OK&&requestCode==COACH_REQUEST_Code){
            coach=(Coach)data.getSerializableExtra("data");
            binding.coachNameText.setText(coach.name);
        }else if(resultCode==RESULT_OK&&requestCode==DATE_REQUEST_Code){
            dateList=(ArrayList<Date>) data.getSerializableExtra("data");
            time=data.getLongExtra("date",0);
            // CurriculumTimeActivity returns one slot on weekdays and at most two on weekends, so
            // only one or two ranges are shown, joined by "/".
            if(dateList.size()==1){
                Date date=dateList.get(0);
                binding.timeText.setText(date.beginTime+"-"+date.endTime);
            }else{
                Date date1=dateList.get(0);
                Date date2=dateList.get(1);
                binding.timeText.setText(date1.beginTime+"-"+date1.endTime+"/"+date2.beginTime+"-"+date2.endTime);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
        HashMap<String,Object> map= BasicNameValuePair.getFieldMap(this);
        map.put("userInfoId",PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
        // Both requests are sent together, and onSuccess tells their answers apart by url.
        presenter.getContinuity(this,map);
        presenter.getExecuteCourse(PromissoryActivity.this);
    }

    @Override
    public void onSuccess(String url, String data) {
        super.onSuccess(url, data);
        if(url.equals("getContinuity")){
            // When the response also carries a coach, the campus is rebuilt from that coach's
            // organization fields, so the user does not need to pick either one.
            continuity=JsonUtil.getIntData(data,"continuity");
            String coachValue=JsonUtil.getStringData(data,"coach");
            Coach coach=new Gson().fromJson(coachValue,Coach.class);
            if(coach!=null){
                school=new School();
                school.name=coach.organizationName;
                school.id=""+coach.organizationId;
                binding.addressText.setText("驾校地址:"+coach.organization.address);
                binding.schoolNameText.setText(school.name);
                this.coach=coach;
                binding.coachNameText.setText(this.coach.name);
            }
        }

        /**
         * 获取课程
         * */
        else if(url.equals("getExecuteCourse")) {
            // The recommended course is read from "recommend"; if it is absent, curriculum stays
            // null and commit stops with a message.
            String curriculumStr=JsonUtil.getStringData(data,"recommend");
            curriculum=new Gson().fromJson(curriculumStr,Curriculum.class);
            if(curriculum!=null){
                // Built as HTML. &nbsp; separates the name, title and subject, and indents the
                // content line.
                StringBuffer stringBuffer=new StringBuffer();
                stringBuffer.append("<p>");
                stringBuffer.append(curriculum.lessonName);
                stringBuffer.append("&nbsp;");
                stringBuffer.append(curriculum.lessonTitle);
                stringBuffer.append("&nbsp;");
                stringBuffer.append(curriculum.lessonSubject);
                stringBuffer.append("<br />");
                stringBuffer.append("&nbsp; &nbsp; ");
                stringBuffer.append(curriculum.lessonContext);
                stringBuffer.append("</p>");
                binding.curriculumText.setText(Html.fromHtml(stringBuffer.toString()));
            }
        }

        else if(url.equals("confirmAppointment")) {
            // Built from the current fields rather than from the response, except money, which is
            // read from the response. coachId is set whenever a coach exists, which in mode 1 can
            // be the prefilled one.
            PrommissorBasicValue promissoryPayValue=new PrommissorBasicValue();
            promissoryPayValue.courseId=curriculum.id;
            promissoryPayValue.timeId=getDateArray(dateList);
            promissoryPayValue.date=time;
            if(coach!=null)
                promissoryPayValue.coachId=coach.id;
            if(isType){
                promissoryPayValue.selectMode=1;
            }else{
                promissoryPayValue.selectMode=2;
            }
            promissoryPayValue.money=JsonUtil.getDoubleData(data,"money");
            intent=new Intent(this,PromissoryPayActivity.class);
            intent.putExtra("data",data);
            intent.putExtra("basic",promissoryPayValue);
            startActivity(intent);
        }
    }

    /**
     * 0 until getContinuity answers; a value of 0 blocks the pickers, and a value of 1 makes a
     * coach mandatory at commit.
     */
    private int continuity=0;
    private Curriculum curriculum=null;
    /**
     * Set only by a DATE_REQUEST_Code result; null means no slot has been picked yet.
     */
    private ArrayList<Date> dateList=null;
}
