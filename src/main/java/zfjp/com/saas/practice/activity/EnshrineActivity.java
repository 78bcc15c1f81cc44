/*
 * Shows either the wrong-question list or the favorites list from the local database for one
 * subject read from the launching intent, switched by a radio group. Both loaders refill one
 * shared list and reuse one adapter, so whichever runs first creates the adapter and later ones
 * only notify it. Tapping a row opens PractiveActivity with the subject, a stats value of 2 and
 * the section id.
 */
package zfjp.com.saas.practice.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityEnshrineLayoutBinding;
import zfjp.com.saas.db.DBhelper;
import zfjp.com.saas.practice.adapter.EnshrineItemAdapter;
import zfjp.com.saas.practice.base.Section;
import zfjp.com.saas.practice.presenter.ViewPresenter;

/**
 * 文件描述:  收藏界面
 */
public class EnshrineActivity extends BaseActivity<ViewPresenter> {
    /**
     * Subject number; it stays 1 unless the launching intent's "data" extra says otherwise.
     */
    private int km = 1;
    /**
     * First holds the launching intent, then is overwritten with each intent built for
     * PractiveActivity.
     */
    private Intent intent;
    ActivityEnshrineLayoutBinding binding;
    private EnshrineItemAdapter enshrineItemAdapter;
    private ArrayList<Section> data;
    private  boolean radioType = false; //false 为错题列表, true 为收藏列表

    @Override
    protected ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityEnshrineLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        intent = getIntent();
        km = intent.getIntExtra("data",1);
        binding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.kemuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the list and radioType unchanged.
                switch (checkedId) {
                    case R.id.rdoBtn1:
                        radioType = false;
                        getErrorData(km);
                        break;
                    case R.id.rdoBtn2:
                        radioType = true;
                        getEnshrineData(km);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        getErrorData(km);
    }

    private void getErrorData(int km) {
        DBhelper dBhelper = new DBhelper();
        // The subject is passed as a string, so km 1 becomes "1".
        ArrayList<Section> sections = dBhelper.queryErrorSection(this, km + "", "2");

        if (data == null){
            data = new ArrayList<>();
        }
        // The list is cleared and refilled in place, never reassigned, so the list the adapter was
        // built over is the one that changes; a null query result leaves it empty.
        data.clear();
        if (sections != null)
        data.addAll(sections);

        // The adapter and its click listener are created once; later calls only notify.
        if (enshrineItemAdapter == null) {
            enshrineItemAdapter = new EnshrineItemAdapter(this, data);
            enshrineItemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The section is read from data at tap time, so it comes from whichever list
                    // was loaded last.
                    Section section = data.get(position);
                    intent = new Intent(EnshrineActivity.this, PractiveActivity.class);
                    intent.putExtra("data",km);
                    intent.putExtra("stats",2);
                    intent.putExtra("id",section.id);
                    startActivity(intent);
                }
            });
            binding.recyclerView.setAdapter(enshrineItemAdapter);
        }else {
            enshrineItemAdapter.notifyDataSetChanged();
        }
    }

    private void getEnshrineData(int km) {
        DBhelper dBhelper = new DBhelper();
        ArrayList<Section> sections = dBhelper.queryEnshrineSection(this, km + "", "1");
        if (data == null){
            data = new ArrayList<>();
        }
        data.clear();
        if (sections != null)
        data.addAll(sections);

        // This branch creates the adapter without a click listener; it runs only when no earlier
        // load created one.
        if (enshrineItemAdapter == null) {
            enshrineItemAdapter = new EnshrineItemAdapter(this, data);
            binding.recyclerView.setAdapter(enshrineItemAdapter);
        }else {
            enshrineItemAdapter.notifyDataSetChanged();
        }
    }
}
