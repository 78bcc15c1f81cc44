/*
 * Lists the sections that DBhelper.queryIndependent returns for the km in the "data" extra
 * (default 1), and opens PractiveActivity in mode 3 for a tapped section, passing km and the
 * section id. The query runs synchronously in initView on the main thread, and a null result
 * leaves the list without an adapter.
 */
package zfjp.com.saas.practice.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.databinding.ActivityPractivyZhangjieLayoutBinding;
import zfjp.com.saas.db.DBhelper;
import zfjp.com.saas.practice.adapter.ItemAdapter;
import zfjp.com.saas.practice.adapter.SectionAdapter;
import zfjp.com.saas.practice.base.Section;
import zfjp.com.saas.practice.presenter.ViewPresenter;

public class PractivityItemActivity extends BaseActivity<ViewPresenter> implements View.OnClickListener {


    ActivityPractivyZhangjieLayoutBinding binding;
    /**
     * These are the sections shown in the list; the click listener indexes into them by adapter
     * position.
     */
    private ArrayList<Section> data;
    private SectionAdapter sectionAdapter;
    private Intent intent;
/**
 * 专项练习列表
 * */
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
            public void onClick(View v) {
                finish();
            }
        });
        binding.headerView.titleText.setText("专项练习");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // km is captured by the click listener, so every launch from this screen carries the same
        // value.
        int km = getIntent().getIntExtra("data", 1);
        DBhelper dBhelper=new DBhelper();
        data =dBhelper.queryIndependent(this, km + "",null);

        if (data != null) {
            ItemAdapter itemAdapter = new ItemAdapter(this, data);
            itemAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Section section=data.get(position);
                    intent=new Intent(PractivityItemActivity.this,PractiveActivity.class);
                    intent.putExtra("data",km);
                    // stats 3 makes PractiveActivity call queryZxALL with {km, id}.
                    intent.putExtra("stats",3);
                    intent.putExtra("id",section.id);
                    startActivity(intent);
                }
            });
            binding.recyclerView.setAdapter(itemAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        // Any click routed here closes the screen; the header back image has its own listener,
        // which also finishes.
        super.onClick(v);
        finish();
    }
}
