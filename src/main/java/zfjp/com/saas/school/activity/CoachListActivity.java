/*
 * Shows the coaches for a school id passed in the launching Intent and returns the one the user
 * taps. initView sets up the list and title and asks SchoolPresenter for the coach list. onSuccess
 * parses the response's data field into Coach objects, refreshes the shared coachList and creates
 * the adapter once. Tapping an item puts that Coach into the launching Intent as the "data" result
 * with RESULT_OK and closes the screen.
 */
package zfjp.com.saas.school.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.databinding.ActivitySchoolListLayoutBinding;
import zfjp.com.saas.main.base.Coach;
import zfjp.com.saas.school.adapter.CoachListAdapter;
import zfjp.com.saas.school.presenter.SchoolPresenter;
import zfjp.com.util.JsonUtil;

/**
 * 加载意向教练的数据
 */
public class CoachListActivity extends BaseActivity<SchoolPresenter> {
    private ActivitySchoolListLayoutBinding binding;
    private Intent intent;
    private ArrayList<Coach>coachList;
    private CoachListAdapter coachAdapter;

    @Override
    protected SchoolPresenter createPresenter() {
        return new SchoolPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding= ActivitySchoolListLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }
    @Override
    public void initView() {
        super.initView();
        initDepartmentRecylerView(binding.recylerView,30);

        binding.headerVeiw.titleText.setText("意向教练");
        intent=getIntent();
        // The school id is read from the "data" extra and passed to the presenter as is, even when
        // absent.
        String schoolId=intent.getStringExtra("data");
        presenter.getRecommendCoachListOpenApi(this,"Android",schoolId);
    }

    @Override
    public void onSuccess(String method, String body) {
        // The method tag is not checked, so any response delivered here is parsed as a coach list.
        String data = JsonUtil.getStringData(body, "data");
        ArrayList<Coach> coaches = new Gson().fromJson(data, new TypeToken<ArrayList<Coach>>() {}.getType());
        if(coachList==null){
            coachList = new ArrayList<>();
        }
        // Cleared and refilled in place rather than replaced, because the adapter holds this same
        // list object; a null or empty parse leaves the list empty.
        coachList.clear();
        if(coaches!=null&&coaches.size()>0){
            coachList.addAll(coaches);
        }

        // The adapter and its click listener are made on the first response only; later responses
        // just notify it.
        if(coachAdapter==null){
            coachAdapter = new CoachListAdapter(this,coachList);
            coachAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes coachList, the same list the adapter shows.
                    Coach coach = coachList.get(position);
                    Intent intent = getIntent();
                    intent.putExtra("data", coach);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            binding.recylerView.setAdapter(coachAdapter);
        }else{
            coachAdapter.notifyDataSetChanged();
        }
    }
}
