/*
 * Lists courses and returns the one the user taps to the calling screen. initData asks
 * PromissoryPresenter for all courses, and the reply arrives in onSuccess. onSuccess parses a map
 * of createBy to course entries, merges each entry group into one Curriculum with getCurriculum,
 * and splits the results into the 科目二 group and the rest. The radio group swaps which group is
 * shown through upViewList. Both paths refill the single curriculaList that the adapter holds, so
 * the adapter is created once and later only notified.
 */
package zfjp.com.saas.common.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityCurriculumLayoutBinding;
import zfjp.com.saas.promissory.adapter.CurriculumListAdapter;
import zfjp.com.saas.promissory.base.Curriculum;
import zfjp.com.saas.promissory.presenter.PromissoryPresenter;
import zfjp.com.util.JsonUtil;

/**
 *  描述: 课程列表
 */

public class CurriculumListActivity extends BaseActivity<PromissoryPresenter> {

    private ActivityCurriculumLayoutBinding binding;
    private CurriculumListAdapter curriculumListAdapter;
    private ArrayList<Curriculum> curriculaList;
    /**
     * Built by onSuccess; it stays null until the first reply, and upViewList treats that as
     * nothing to show.
     */
    private ArrayList<Curriculum> subject2Courses = null;
    private ArrayList<Curriculum> otherCourses = null;
    private String type;

    private Intent intent;

    @Override
    protected PromissoryPresenter createPresenter() {
        return new PromissoryPresenter(this);
    }


    @Override
    protected View onSetCreateView() {
        binding = ActivityCurriculumLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }


    @Override
    public void initData() {
        super.initData();
        // The result is delivered to onSuccess below, not returned here.
        presenter.getAllCourse(this);
    }


    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("课程列表");
        initDepartmentRecylerView(binding.recylerView, 30);
        binding.hileRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // radio1 shows the 科目二 group and radio2 the others; any other id is ignored.
                switch (i) {
                    case R.id.radio1:
                        upViewList(subject2Courses);
                        break;
                    case R.id.radio2:
                        upViewList(otherCourses);
                        break;
                }
            }
        });

    }

    @Override
    public void onSuccess(String actionType, String result) {
        super.onSuccess(actionType, result);
        JsonUtil.getStringData(result, "data");
        // The whole reply, not its data field, is read as a JSON object whose keys are integers;
        // the TreeMap keeps them in ascending order, so key 3 is iterated before key 7.
        TreeMap<Integer, ArrayList<Curriculum>> map = new Gson().fromJson(
                result, new TypeToken<TreeMap<Integer, ArrayList<Curriculum>>>() {
                }.getType());
        ArrayList<Curriculum> list = new ArrayList<>();
        // Each key yields one merged Curriculum, so three keys give three list rows whatever the
        // group sizes.
        for (Map.Entry<Integer, ArrayList<Curriculum>> entry : map.entrySet()) {
            list.add(getCurriculum(entry.getKey(), entry.getValue()));
        }
        subject2Courses = new ArrayList<>();
        otherCourses = new ArrayList<>();
        for (Curriculum curriculum : list) {
            // Only an exact subject of 科目二 goes to the first group; every other subject goes to
            // otherCourses.
            if (curriculum.lessonSubject.equals("科目二")) {
                subject2Courses.add(curriculum);
            } else {
                otherCourses.add(curriculum);
            }
        }
        // The list is reused rather than replaced, since an existing adapter holds this same list
        // instance.
        if (curriculaList == null) {
            curriculaList = new ArrayList<>();
        }
        curriculaList.clear();
        Collections.sort(otherCourses, new Comparator<Curriculum>() {
            @Override
            public int compare(Curriculum o1, Curriculum o2) {
                String name1 = o1.createBy - o1.createBy + "";
                String name2 = o1.createBy - o1.createBy + "";
                if (Integer.parseInt(name1) > Integer.parseInt(name2)) {
                    return 1;
                } else if (Integer.parseInt(name1) < Integer.parseInt(name2)) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        // Only the 科目二 group is shown after a reply; otherCourses appears once radio2 is checked.
        curriculaList.addAll(subject2Courses);
        // On the first reply the adapter is created over curriculaList and bound. Later replies
        // only notify it, because the list was refilled in place.
        if (curriculumListAdapter == null) {
            curriculumListAdapter = new CurriculumListAdapter(this, curriculaList);
            curriculumListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes curriculaList, which holds whichever group is currently
                    // shown.
                    Curriculum curriculum = curriculaList.get(position);
                    Intent intent = getIntent();
                    // The tapped course goes back to the caller as the data extra with RESULT_OK,
                    // reusing this activity's own launch intent, and then the screen closes.
                    intent.putExtra("data", curriculum);
                    CurriculumListActivity.this.setResult(RESULT_OK, intent);
                    finish();
                }
            });
            binding.recylerView.setAdapter(curriculumListAdapter);
        } else {
            curriculumListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the shown group in place. A null list, as before onSuccess has run, is ignored.
     */
    private void upViewList(ArrayList<Curriculum> list) {
        if (list == null) {
            return;
        }
        if (curriculaList == null) {
            curriculaList = new ArrayList<>();
        }
        curriculaList.clear();
        curriculaList.addAll(list);
        if (curriculumListAdapter == null) {
            curriculumListAdapter = new CurriculumListAdapter(this, curriculaList);
            binding.recylerView.setAdapter(curriculumListAdapter);
        } else {
            curriculumListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Merges one group into a single Curriculum keyed by createBy. Subject, name and id come from
     * the last entry. Each lessonContext becomes an HTML paragraph with a square bullet, so "A"
     * and "B" give "<p>■ &nbsp A</p><p>■ &nbsp B</p>". An empty group yields an empty
     * lessonContext.
     */
    private Curriculum getCurriculum(int createBy, ArrayList<Curriculum> values) {
        Curriculum curriculum = new Curriculum();
        curriculum.createBy = createBy;
        StringBuffer stringBuffer = new StringBuffer();
        for (Curriculum curriculum1 : values) {
            curriculum.lessonSubject = curriculum1.lessonSubject;
            curriculum.lessonName = curriculum1.lessonName;
            curriculum.lessonSubject = curriculum1.lessonSubject;
            curriculum.id = curriculum1.id;

            stringBuffer.append("<p>■ &nbsp ");
            stringBuffer.append(curriculum1.lessonContext);
            stringBuffer.append("</p>");

        }
        curriculum.lessonContext = stringBuffer.toString();

        return curriculum;
    }
}
