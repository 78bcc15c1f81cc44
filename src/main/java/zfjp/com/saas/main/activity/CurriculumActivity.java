/*
 * Shows a course list split into a 科目二 group and a group for all other courses. initData requests
 * all courses. onSuccess reads the reply as a map from integer key to lessons, merges each key's
 * lessons into one entry, splits the entries by subject, sorts each group by key and shows the 科目二
 * group. The radio group then swaps the shown list between the two groups, always refilling one
 * list object behind one adapter.
 */
package zfjp.com.saas.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityCurriculumLayoutBinding;
import zfjp.com.saas.promissory.adapter.CurriculumListAdapter;
import zfjp.com.saas.promissory.base.Curriculum;
import zfjp.com.saas.promissory.presenter.PromissoryPresenter;
import zfjp.com.util.JsonUtil;

public class CurriculumActivity extends BaseActivity<PromissoryPresenter> {
    private ActivityCurriculumLayoutBinding binding;
    //科目二课程与其他课程
    private ArrayList<Curriculum> subject2Courses = null;
    private ArrayList<Curriculum> otherCourses = null;
    //当前显示的课程
    private ArrayList<Curriculum> curriculaList;
    //课程列表适配器
    private CurriculumListAdapter curriculumListAdapter;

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
        // The reply arrives in onSuccess, which fills both group lists; until then both stay null.
        presenter.getAllCourse(this);
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("课程列表");
        initDepartmentRecylerView(binding.recylerView, 30);
        binding.hileRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Before the first reply both lists are null, and upViewList then shows an empty
                // list instead of failing.
                switch (checkedId) {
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
    public void onSuccess(String moduleCode, String result) {
        super.onSuccess(moduleCode, result);
        JsonUtil.getStringData(result, "data");
        // The whole reply is read as a TreeMap, so entries come out in ascending key order; every
        // success result goes through here whatever its moduleCode.
        TreeMap<Integer, ArrayList<Curriculum>> treeMap = new Gson().fromJson(result, new TypeToken<TreeMap<Integer, ArrayList<Curriculum>>>() {
        }.getType());
        ArrayList<Curriculum> curricula = new ArrayList<>();
        Set<Map.Entry<Integer, ArrayList<Curriculum>>> entry = treeMap.entrySet();
        for (Map.Entry<Integer, ArrayList<Curriculum>> entry1 : entry) {
            // Each key yields one merged entry whose createBy is that key, as getCurriculum builds
            // it.
            curricula.add(getCurriculum(entry1.getKey(), entry1.getValue()));
        }
        subject2Courses = new ArrayList<>();
        otherCourses = new ArrayList<>();
        for (Curriculum curriculum : curricula) {
            // equals is called on the merged subject, so each key's last lesson needs a non-null
            // lessonSubject; anything not exactly 科目二 goes to otherCourses.
            if (curriculum.lessonSubject.equals("科目二")) {
                subject2Courses.add(curriculum);
            } else {
                otherCourses.add(curriculum);
            }
        }
        if (curriculaList == null) {
            curriculaList = new ArrayList<>();
        }
        curriculaList.clear();
        // Orders by createBy ascending by mapping the sign of the difference to -1, 0 or 1; for
        // keys 7 and 3 the difference is 4, which gives 1, so 3 comes first.
        Collections.sort(subject2Courses, new Comparator<Curriculum>() {
            @Override
            public int compare(Curriculum o1, Curriculum o2) {
                int s = o1.createBy - o2.createBy;
                if (s > 0) {
                    return 1;
                } else if (s < 0) {
                    return -1;
                }
                return 0;
            }
        });
        Collections.sort(otherCourses, new Comparator<Curriculum>() {
            @Override
            public int compare(Curriculum o1, Curriculum o2) {
                int s = o1.createBy - o2.createBy;
                if (s > 0) {
                    return 1;
                } else if (s < 0) {
                    return -1;
                }
                return 0;
            }
        });
        // After each load the 科目二 group is shown, whichever radio button is checked.
        curriculaList.addAll(subject2Courses);
        // The adapter is created once on curriculaList; later loads refill that list and only
        // notify the adapter.
        if (curriculumListAdapter == null) {
            curriculumListAdapter = new CurriculumListAdapter(this, curriculaList);
            binding.recylerView.setAdapter(curriculumListAdapter);
        } else {
            curriculumListAdapter.notifyDataSetChanged();
        }
    }

    private void upViewList(ArrayList<Curriculum> upCurriculumList) {
        if (curriculaList == null) {
            curriculaList = new ArrayList<>();
        }
        curriculaList.clear();
        if (upCurriculumList != null) {
            curriculaList.addAll(upCurriculumList);
        }
        if (curriculumListAdapter == null) {
            curriculumListAdapter = new CurriculumListAdapter(this, curriculaList);
            binding.recylerView.setAdapter(curriculumListAdapter);
        } else {
            curriculumListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Merges one key's lessons into one entry. Subject and name come from the last lesson. The
     * contents become HTML paragraphs, so lessons "A" and "B" give "<p>■ &nbsp A</p><p>■ &nbsp
     * B</p>".
     */
    private Curriculum getCurriculum(int key, ArrayList<Curriculum> value) {
        Curriculum curriculum = new Curriculum();
        // The map key becomes createBy, which onSuccess later sorts on.
        curriculum.createBy = key;
        StringBuffer stringBuffer = new StringBuffer();
        for (Curriculum curriculum1 : value) {
            curriculum.lessonSubject = curriculum1.lessonSubject;
            curriculum.lessonName = curriculum1.lessonName;
            curriculum.lessonSubject = curriculum1.lessonSubject;
            stringBuffer.append("<p>■ &nbsp " + curriculum1.lessonContext + "</p>");
        }
        curriculum.lessonContext = stringBuffer.toString();
        return curriculum;
    }
}
