/*
 * Shows the compensation records screen with the ReservePresenter. initView inflates the binding,
 * sets the title and configures a vertical list with item spacing. It then fills the list with
 * three default-constructed DataBase entries through CompensateAdapter. The header's leftImage
 * click closes the screen.
 */
package zfjp.com.saas.complain.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import zfjp.com.imp.MyItemDecoration;
import zfjp.com.mvp.base.DataBase;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.complain.adapter.CompensateAdapter;
import zfjp.com.saas.databinding.ActivityComplainLogLayoutBinding;
import zfjp.com.saas.reserve.presenter.ReservePresenter;

public class CompensateActivity extends BaseActivity <ReservePresenter> {
    ActivityComplainLogLayoutBinding binding;
    private ArrayList<DataBase> dataList;
    private CompensateAdapter reserveAdapter;

    @Override
    protected ReservePresenter createPresenter() {
        return new ReservePresenter(this);
    }
    @Override
    protected View onSetCreateView() {
        binding = ActivityComplainLogLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("获赔记录");
        // The layout manager and decoration are set before the adapter, because a RecyclerView
        // without a layout manager does not lay out any rows.
        initDepartmentRecylerView();
        // Each initView call builds a new list of three default-constructed entries, so the list
        // shows three rows.
        dataList = new ArrayList<>();
        dataList.add(new DataBase());
        dataList.add(new DataBase());
        dataList.add(new DataBase());

        // The adapter is created on the first call only. Any later call notifies the existing
        // adapter instead of replacing it.
        if (reserveAdapter == null) {
            reserveAdapter = new CompensateAdapter(this, dataList);
            binding.recylerView.setAdapter(reserveAdapter);
        } else {
            reserveAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the header's back image is handled here; every other click goes to the base class
        // alone.
        if (view.getId() == R.id.leftImage) {
            finish();
        }
    }

    private void initDepartmentRecylerView() {
        LinearLayoutManager cc = new LinearLayoutManager(this);
        binding.recylerView.setLayoutManager(cc);
        // RecyclerView keeps every decoration added, so calling this method again would stack a
        // second spacing decoration.
        MyItemDecoration itemDecoration = new MyItemDecoration(30);
        binding.recylerView.addItemDecoration(itemDecoration);

    }
}
