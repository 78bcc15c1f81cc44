/*
 * Collects the choices for an appointment (school, coach, one or more time slots and a course)
 * through picker screens, and asks the presenter to confirm them. The picked values live in fields
 * that onActivityResult fills. onClick checks these fields before it sends a request. On start it
 * asks the presenter for earlier data, and a coach in the reply fills in the school and coach. The
 * order of picking matters: a school comes before a coach, and a coach comes before time slots. A
 * new school clears the coach, and a new coach clears the slots. A confirmed request opens
 * PromissoryPayActivity, which gets the raw reply and the values that were sent.
 */
package zfjp.com.saas.promissory.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityPromissoryNetLayoutBinding;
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

public class PromissoryNotActivity extends BaseActivity<PromissoryPresenter> {

    private ActivityPromissoryNetLayoutBinding binding;

    @Override
    protected PromissoryPresenter createPresenter() {
        return new PromissoryPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        // The binding stays in a field because onSuccess and onActivityResult write into its views
        // long after creation.
        binding = ActivityPromissoryNetLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * One Intent field shared by every click branch and by onSuccess; it only ever holds the most
     * recent launch.
     */
    Intent intent;

    @Override
    public void initData() {
        super.initData();
        // Parameters start from the base map that getFieldMap builds for this screen, plus the
        // user id read from preferences; the reply comes back through onSuccess with the code
        // "getContinuity".
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("userInfoId", PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
        presenter.getContinuity(this, fieldMap);
    }

    /**
     * These request codes let onActivityResult tell which picker answered, so they must stay
     * distinct from one another.
     */
    private int SCHOOL_REQUEST_Code = 24;
    private int COACH_REQUEST_Code = 25;
    private int DATE_REQUEST_Code = 26;
    private int CURRICULUM_REQUEST_Code = 27;
    /**
     * Picked state read by the checks and by the request; null, or 0 for time, means nothing has
     * been picked yet.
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
                // The coach list is limited to the chosen school's id, so without a school only a
                // toast is shown.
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
                // The Intent is built before the checks and is simply dropped if a check fails.
                intent = new Intent(this, CurriculumTimeActivity.class);
                if (null == school) {
                    ToastUtil.showToast(this, "请选择校区");
                    return;
                }
                if (null == coach) {
                    ToastUtil.showToast(this, "请选意向教练");
                    return;
                }
                // The time picker gets the coach id as a String, made by joining it to an empty
                // string.
                intent.putExtra("data", "" + coach.id);
                startActivityForResult(intent, DATE_REQUEST_Code);
                break;
            case R.id.curriculumText:
                intent = new Intent(this, CurriculumNotActivity.class);
                startActivityForResult(intent, CURRICULUM_REQUEST_Code);
                break;
            case R.id.commitBu:
                // The checks run in the order school, coach, time slots, course; only the first
                // missing value gets a toast, and nothing is sent until all four are set.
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
                // Slot ids go as one comma-joined string, selectMode is fixed at 2, and date is
                // sent just as the time picker returned it.
                fieldMap.put("timeIds", getDateArray(dateList));
                fieldMap.put("date", time);
                fieldMap.put("selectMode", 2);
                fieldMap.put("coachId", coach.id);
                presenter.confirmAppointment(this, fieldMap);
                break;
        }
    }

    /**
     * Appends each slot id and a comma, then cuts off the last character, so ids 3 and 7 give
     * "3,7," and then "3,7". The list needs at least one slot.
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
    public void onSuccess(String code, String data) {
        super.onSuccess(code, data);
        // Builds again the same values that were submitted, with money taken from the reply, so
        // the payment screen can send them again. The raw reply goes along as "data" because that
        // screen reads the shop list and appointment info from it.
        if (code.equals("confirmAppointment")) {
            PrommissorBasicValue prommissorBasicValue = new PrommissorBasicValue();
            prommissorBasicValue.courseId = curriculum.id;
            prommissorBasicValue.timeId = getDateArray(dateList);
            prommissorBasicValue.date = time;
            prommissorBasicValue.coachId = this.coach.id;
            prommissorBasicValue.selectMode = 2;
            prommissorBasicValue.money = JsonUtil.getDoubleData(data, "money");
            intent = new Intent(this, PromissoryPayActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("basic", prommissorBasicValue);
            startActivity(intent);
        } else if (code.equals("getContinuity")) {
            // If the reply holds a coach, a School is built from the coach's organization name, id
            // and address, and both labels are filled. Without one, nothing is set in advance. The
            // local coach hides the field until it is assigned.
            String stringData = JsonUtil.getStringData(data, "coach");
            Gson gson = new Gson();
            Coach coach = gson.fromJson(stringData, Coach.class);
            if (null != coach) {
                school = new School();
                school.name = coach.organizationName;
                school.id = coach.organizationId + "";
                binding.addressText.setText("驾校地址:" + coach.organization.address);
                binding.schoolNameText.setText(school.name);
                this.coach = coach;
                binding.coachNameText.setText(this.coach.name);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier choice in place.
        if (resultCode == RESULT_OK && requestCode == SCHOOL_REQUEST_Code) {
            school = (School) data.getSerializableExtra("data");
            binding.addressText.setText("驾校地址:" + school.address);
            binding.schoolNameText.setText(school.name);
            // A coach belongs to a school, so a new school clears the coach and its label.
            coach = null;
            binding.coachNameText.setText("");
        } else if (resultCode == RESULT_OK && requestCode == COACH_REQUEST_Code) {
            coach = (Coach) data.getSerializableExtra("data");
            binding.coachNameText.setText(coach.name);
            // The slots were picked for the previous coach, so they and the date are cleared and
            // must be picked again.
            dateList = null;
            time = 0;
            binding.timeText.setText("");
        } else if (resultCode == RESULT_OK && requestCode == DATE_REQUEST_Code) {
            dateList = (ArrayList<Date>) data.getSerializableExtra("data");
            // time falls back to 0 when the picker sends no "date" extra.
            time = data.getLongExtra("date", 0);
            // One slot shows as "begin-end". Otherwise the first two are joined by "/", as in
            // "begin1-end1/begin2-end2", and any further slots are sent but not shown.
            if (dateList.size() == 1) {
                Date date = dateList.get(0);
                binding.timeText.setText(date.beginTime + "-" + date.endTime);
            } else {
                Date date = dateList.get(0);
                Date date1 = dateList.get(1);
                binding.timeText.setText(date.beginTime + "-" + date.endTime + "/" + date1.beginTime + "-" + date1.endTime);
            }
        } else if (resultCode == RESULT_OK && requestCode == CURRICULUM_REQUEST_Code) {
            curriculum = (Curriculum) data.getSerializableExtra("data");
            binding.curriculumText.setText(curriculum.lessonName);
        }
    }

}
