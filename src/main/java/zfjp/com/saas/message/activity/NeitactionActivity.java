/*
 * Activity notification screen built like the appointment one. It reuses the same layout binding,
 * retitles the header and fills its RecyclerView through NotificationAdapter from a local list of
 * DataBase entries.
 */
package zfjp.com.saas.message.activity;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

import zfjp.com.mvp.base.DataBase;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.databinding.ActivityApplyNeitactionLayoutBinding;
import zfjp.com.saas.message.adapter.NotificationAdapter;
import zfjp.com.saas.message.presenter.MessagePresenter;

public class NeitactionActivity extends BaseActivity<MessagePresenter> {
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

    private ArrayList<DataBase> listData;
    /**
     * Holds the NotificationAdapter, which is created on the first initView and only refreshed
     * afterwards.
     */
    private NotificationAdapter applyNotificationAdapter;

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("活动通知");
        // The header and RecyclerView come from the shared apply-notification layout binding.
        initDepartmentRecylerView(binding.recylerView, 30);
        // Five blank entries are appended on every initView call, so the list shows five rows
        // after the first call.
        if (listData == null) listData = new ArrayList<>();
        listData.add(new DataBase());
        listData.add(new DataBase());
        listData.add(new DataBase());
        listData.add(new DataBase());
        listData.add(new DataBase());
        if (applyNotificationAdapter == null) {
            applyNotificationAdapter = new NotificationAdapter(this, listData);
            binding.recylerView.setAdapter(applyNotificationAdapter);
        } else {
            applyNotificationAdapter.notifyDataSetChanged();
        }
    }
}
