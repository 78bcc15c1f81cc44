/*
 * Lists the chapters of one subject and opens chapter practice for the tapped chapter. initView
 * reads the subject code from the "data" extra (default 1), loads the sections through
 * DBhelper.querySection, logs them as JSON and binds them to a SectionAdapter in a vertical list.
 * Tapping a row sends the subject, "stats" 2 and that section's id to PractiveActivity.
 */
package zfjp.com.saas.practice.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.databinding.ActivityPractivyZhangjieLayoutBinding;
import zfjp.com.saas.db.DBhelper;
import zfjp.com.saas.practice.adapter.SectionAdapter;
import zfjp.com.saas.practice.base.Section;
import zfjp.com.saas.practice.presenter.ViewPresenter;
import zfjp.com.util.LogUtil;

public class PractivityZhangjieActivity extends BaseActivity<ViewPresenter>
        implements View.OnClickListener {

    ActivityPractivyZhangjieLayoutBinding binding;
    private ArrayList<Section> data;
    private Intent intent;
    private SectionAdapter sectionAdapter;

    @Override
    protected ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityPractivyZhangjieLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerView.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.headerView.titleText.setText("章节练习");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Local and effectively final, so the item listener below can capture it.
        int km = getIntent().getIntExtra("data", 1);
        DBhelper dBhelper = new DBhelper();
        data = dBhelper.querySection(this, "" + km, null);
        // With a null result no adapter is attached and the list stays empty.
        if (data != null) {
            LogUtil.logDubug(new Gson().toJson(data));

            sectionAdapter = new SectionAdapter(this, data);
            sectionAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the same list handed to the adapter, so each row maps
                    // to its own section.
                    Section section = data.get(position);
                    intent = new Intent(PractivityZhangjieActivity.this, PractiveActivity.class);
                    intent.putExtra("data", km);
                    intent.putExtra("stats", 2);
                    intent.putExtra("id", section.id);
                    startActivity(intent);
                }
            });
            binding.recyclerView.setAdapter(sectionAdapter);

        }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            // Any view routed to this listener closes the screen.
            default:
                finish();
                break;
        }
    }
}
