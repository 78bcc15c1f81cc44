/*
 * Lists school campuses and returns the one the user picks to the caller. initView sets up the
 * list and title and requests the school list. onSuccess handles only the getSchoolListOpenApi
 * tag, parses its data field into School objects, refreshes schoolsList in place and creates the
 * adapter once. Tapping a row sets that School as the "data" extra of the launching Intent with
 * RESULT_OK and finishes. Tapping leftImage finishes without setting a result.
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
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivitySchoolListLayoutBinding;
import zfjp.com.saas.main.base.School;
import zfjp.com.saas.school.adapter.SchoolListAdapter;
import zfjp.com.saas.school.presenter.SchoolPresenter;
import zfjp.com.util.JsonUtil;

/**
 * 加载校区的数据
 */
public class SchoolListActivity extends BaseActivity<SchoolPresenter> {
    private ActivitySchoolListLayoutBinding binding;
    private ArrayList<School>schoolsList;
    private SchoolListAdapter schoolListAdapter;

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

        binding.headerVeiw.titleText.setText("校区列表");
        presenter.getSchoolListOpenApi(this,"Android");

    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the back image closes the screen.
        super.onClick(v);
        switch (v.getId()){
            case R.id.leftImage:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String method, String body) {
        // The base handling runs before this class looks at the tag.
        super.onSuccess(method, body);
        // Responses with any other tag leave the list and adapter as they were.
        if(method.equals("getSchoolListOpenApi")){
            String data = JsonUtil.getStringData(body, "data");
            ArrayList<School>schools =new Gson().fromJson(data, new TypeToken<ArrayList<School>>() {}.getType());
            if(schoolsList==null){
                schoolsList=new ArrayList<>();
            }
            // Cleared and refilled rather than replaced, since the adapter holds this same list; a
            // null or empty parse leaves it empty.
            schoolsList.clear();
            if(schools!=null&&schools.size()>0){
                schoolsList.addAll(schools);
            }
            // The first response builds the adapter and click listener; later ones only call
            // notifyDataSetChanged.
            if(schoolListAdapter==null){
                schoolListAdapter=new SchoolListAdapter(this,schoolsList);
                schoolListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes schoolsList, the list the adapter displays.
                        School school = schoolsList.get(position);
                        Intent intent = getIntent();
                        intent.putExtra("data",school);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
                binding.recylerView.setAdapter(schoolListAdapter);
            }else{
                schoolListAdapter.notifyDataSetChanged();
            }
        }
    }
}
