/*
 * Collects a school, coach, time slots and a course through picker screens, checks that all four
 * are set, and asks the presenter to confirm the appointment. Nothing is filled in at start, so
 * every value comes from onActivityResult. A coach needs a school, and time slots need a coach. A
 * new coach clears the slots, but a new school leaves the coach and slots as they were. A
 * confirmed request opens PromissoryPayActivity, which gets the raw reply and the submitted
 * values.
 */
package zfjp.com.saas.promissory.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.common.activity.CurriculumListActivity;
import zfjp.com.saas.databinding.ActivityPromissoryVeryLayoutBinding;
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

public class PromissoryVeryActivity extends BaseActivity<PromissoryPresenter> {

    private ActivityPromissoryVeryLayoutBinding binding;

    @Override
    protected PromissoryPresenter createPresenter() {
        return new PromissoryPresenter(this);
    }


    @Override
    protected View onSetCreateView() {
        // The binding stays in a field because onActivityResult writes the picked values into its
        // views.
        binding = ActivityPromissoryVeryLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();

    }

    /**
     * One Intent shared by the click branches and onSuccess; it holds only the latest launch.
     */
    Intent intent;
    /**
     * onActivityResult tells the pickers apart by these request codes, so each must stay distinct.
     */
    private int SCHOOL_REQUEST_Code = 24;
    private int COACH_REQUEST_Code = 25;
    private int DATE_REQUEST_Code = 26;
    private int CURRICULUM_REQUEST_Code = 27;
    /**
     * Picked state read by the checks and the request; null, or 0 for time, means not yet picked.
     */
    private School school = null;
    private long time = 0;
    private Curriculum curriculum = null;
    private ArrayList<Date> dateList = null;
    private Coach coach;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.schoolNameText:
                startActivityForResult(new Intent(this, SchoolListActivity.class), SCHOOL_REQUEST_Code);
                break;
            case R.id.coachNameText:
                // The coach list is limited to the chosen school's id, so a school must come
                // first.
                if (null != school) {
                    intent = new Intent(this, CoachListActivity.class);
                    intent.putExtra("data", school.id);
                    startActivityForResult(intent, COACH_REQUEST_Code);
                } else {
                    ToastUtil.showToast(this, "请选择校区");
                }
                break;
            case R.id.rightImage:
                intent = new Intent(this, CurriculumNotActivity.class);
                startActivity(intent);
                break;
            case R.id.timeText:
                // The Intent is built before the checks and is dropped if either check fails.
                intent = new Intent(this, CurriculumTimeActivity.class);
                if (null == school) {
                    ToastUtil.showToast(this, "请选择校区");
                    return;
                }
                if (null == coach) {
                    ToastUtil.showToast(this, "请选意向教练");
                    return;
                }
                // The coach id goes to the time picker as a String made by joining it to an empty
                // string.
                intent.putExtra("data", "" + coach.id);
                startActivityForResult(intent, DATE_REQUEST_Code);
                break;
            case R.id.curriculumText:
                // The course here comes from CurriculumListActivity, and its result must be a
                // Curriculum for the cast in onActivityResult.
                intent = new Intent(this, CurriculumListActivity.class);
                startActivityForResult(intent, CURRICULUM_REQUEST_Code);
                break;
            case R.id.commitBu:
                // The checks run in the order school, coach, slots, course; only the first gap
                // gets a toast, and no request is sent until all four are set.
                if (null == school) {
                    ToastUtil.showToast(this, "请选择校区");
                    return;
                }
                if (null == coach) {
                    ToastUtil.showToast(this, "请选择意向教练");
                    return;
                }
                if (null == dateList) {
                    ToastUtil.showToast(this, "请选择预约时间");
                    return;
                }
                if (null == curriculum) {
                    ToastUtil.showToast(this, "选择预课程");
                    return;
                }
                HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
                fieldMap.put("userInfoId", PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
                fieldMap.put("courseId", curriculum.id);
                // Slot ids are joined with commas, selectMode is fixed at 2, and date is sent as
                // the picker gave it.
                fieldMap.put("timeIds", getDateArray(dateList));
                fieldMap.put("date", time);
                fieldMap.put("selectMode", 2);
                fieldMap.put("coachId", coach.id);
                presenter.confirmAppointment(this, fieldMap);
                break;
        }
    }

    @Override
    public void onSuccess(String code, String data) {
        super.onSuccess(code, data);
        // Only the confirmation reply is handled. The submitted values are built again, with money
        // from the reply, and passed as "basic" with the raw reply as "data". The payment screen
        // reads the shop list and summary from that reply.
        if(code.equals("confirmAppointment")){
            PrommissorBasicValue prommissorBasicValue = new PrommissorBasicValue();
            prommissorBasicValue.courseId = curriculum.id;
            prommissorBasicValue.timeId = getDateArray(dateList);
            prommissorBasicValue.date = time;
            prommissorBasicValue.coachId = this.coach.id;
            prommissorBasicValue.selectMode = 2;
            prommissorBasicValue.money = JsonUtil.getDoubleData(data,"money");
            intent = new Intent(PromissoryVeryActivity.this,PromissoryPayActivity.class);
            intent.putExtra("data",data);
            intent.putExtra("basic", prommissorBasicValue);
            startActivity(intent);
        }

    }

    /**
     * Adds each id and a comma, then drops the final character, so ids 4 and 9 give "4,9," and
     * then "4,9". At least one slot must be present.
     */
    private String getDateArray(ArrayList<Date> dates) {
        StringBuffer stringBuffer = new StringBuffer();
        for (Date date : dates) {
            stringBuffer.append(date.id);
            stringBuffer.append(",");
        }
        return stringBuffer.substring(0, stringBuffer.length() - 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave the earlier values untouched.
        if (resultCode == RESULT_OK && requestCode == SCHOOL_REQUEST_Code) {
            // Only the school and its labels change; a coach and slots picked before stay as they
            // were.
            school = (School) data.getSerializableExtra("data");
            binding.addressText.setText("驾校地址:" + school.address);
            binding.schoolNameText.setText(school.name);
        } else if (resultCode == RESULT_OK && requestCode == COACH_REQUEST_Code) {
            coach = (Coach) data.getSerializableExtra("data");
            binding.coachNameText.setText(coach.name);
            // Slots belong to the previous coach, so they and the date are reset, and the time
            // must be picked again.
            dateList = null;
            time = 0;
            binding.timeText.setText("");
        } else if (resultCode == RESULT_OK && requestCode == DATE_REQUEST_Code) {
            dateList = (ArrayList<Date>) data.getSerializableExtra("data");
            // time is 0 when the picker gives no "date" extra.
            time = data.getLongExtra("date",0);
            // One slot shows as "begin-end". With two or more, the first two are joined by "/",
            // and the rest are still sent in timeIds.
            if (dateList.size() == 1) {
                Date date = dateList.get(0);
                binding.timeText.setText(date.beginTime + "-" + date.endTime);
            } else {
                Date date = dateList.get(0);
                Date date1 = dateList.get(1);
                binding.timeText.setText(date.beginTime + "-" + date.endTime + "/" + date1.beginTime + "-" + date1.endTime);
            }
        }else if (resultCode == RESULT_OK && requestCode == CURRICULUM_REQUEST_Code) {
            curriculum = (Curriculum) data.getSerializableExtra("data");
            binding.curriculumText.setText(curriculum.lessonName);
        }
    }

}
