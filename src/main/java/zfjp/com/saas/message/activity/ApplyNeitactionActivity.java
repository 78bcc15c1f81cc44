/*
 * Shows the appointment notification screen: a titled header over a RecyclerView whose rows come
 * from ApplyNotificationAdapter, backed by a local list of DataBase entries.
 */
package zfjp.com.saas.message.activity;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import zfjp.com.mvp.base.DataBase;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.databinding.ActivityApplyNeitactionLayoutBinding;
import zfjp.com.saas.message.adapter.ApplyNotificationAdapter;
import zfjp.com.saas.message.presenter.MessagePresenter;

public class ApplyNeitactionActivity extends BaseActivity<MessagePresenter> {
    private ActivityApplyNeitactionLayoutBinding binding;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityApplyNeitactionLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    /**
     * Created lazily in initView and shared with the adapter, so the items added here are exactly
     * what the adapter shows.
     */
    private ArrayList<DataBase> listData;
    private ApplyNotificationAdapter applyNotificationAdapter;

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("预约通知");
        initDepartmentRecylerView(binding.recylerView, 30);
        // Each initView call appends five blank entries, so a second call would leave ten rows.
        if (listData == null) listData = new ArrayList<>();
        listData.add(new DataBase());
        listData.add(new DataBase());
        listData.add(new DataBase());
        listData.add(new DataBase());
        listData.add(new DataBase());
        // The adapter is built and attached once; later calls only refresh it over the same
        // listData.
        if (applyNotificationAdapter == null) {
            applyNotificationAdapter = new ApplyNotificationAdapter(this, listData);
            binding.recylerView.setAdapter(applyNotificationAdapter);
        } else {
            applyNotificationAdapter.notifyDataSetChanged();
        }
    }

}
