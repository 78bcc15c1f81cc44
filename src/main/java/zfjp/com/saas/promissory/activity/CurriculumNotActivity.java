/*
 * Shows the course list from getExecuteCourse and hands the course the user taps back to the
 * screen that started this one. initView sets up the screen and sends the request. onSuccess
 * parses the response's "list" field into listData, which the adapter shares, so the list is
 * refilled in place and the adapter is built only on the first response. Tapping an item finishes
 * the screen with that course as its result.
 */
package zfjp.com.saas.promissory.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.databinding.ActivityCurriculumLayoutBinding;
import zfjp.com.saas.promissory.adapter.CurriculumNotListAdapter;
import zfjp.com.saas.promissory.base.Curriculum;
import zfjp.com.saas.promissory.presenter.PromissoryPresenter;
import zfjp.com.util.JsonUtil;

public class CurriculumNotActivity extends BaseActivity<PromissoryPresenter>{
    private ActivityCurriculumLayoutBinding binding;
    private ArrayList<Curriculum> listData;
    private CurriculumNotListAdapter curriculumListAdapter;
    @Override
    protected PromissoryPresenter createPresenter() {
        return new PromissoryPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding= ActivityCurriculumLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("课程设置");
        binding.hileRadioGroup.setVisibility(View.GONE);
        initDepartmentRecylerView(binding.recylerView,30);
        presenter.getExecuteCourse(this);
    }

    @Override
    public void onSuccess(String url, String data) {
        super.onSuccess(url, data);
        // Responses for other urls pass through untouched; only the course list is handled here.
        if(url.equals("getExecuteCourse")){
            String listStr= JsonUtil.getStringData(data,"list");
            ArrayList<Curriculum> curriculumList=new Gson().fromJson(listStr,new TypeToken<ArrayList<Curriculum>>() {
            }.getType());
            if(listData==null){
                listData=new ArrayList<>();
            }
            // Cleared before refilling so a repeated response replaces the list rather than
            // appending to it; an empty or missing list leaves it empty.
            listData.clear();
            if(curriculumList!=null&&curriculumList.size()>0){
                listData.addAll(curriculumList);

            }
            // The adapter holds listData itself, so later responses only need
            // notifyDataSetChanged.
            if(curriculumListAdapter==null){
                curriculumListAdapter=new CurriculumNotListAdapter(this,listData);
                curriculumListAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View itemView, int position) {
                        Curriculum curriculum=listData.get(position);
                        // The course goes back under the "data" extra of the launching intent with
                        // RESULT_OK, for the caller's onActivityResult.
                        Intent intent=getIntent();
                        intent.putExtra("data",curriculum);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
                binding.recylerView.setAdapter(curriculumListAdapter);
            }else{
                curriculumListAdapter.notifyDataSetChanged();
            }
        }
    }
}
