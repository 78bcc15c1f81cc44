/*
 * Shows the user's evaluations in a vertical RecyclerView. The binding is inflated in
 * onSetCreateView, then initView sets the title, layout manager and spacing decoration before
 * filling three empty DataBase rows and attaching EvaluateAdapter. The only click handled finishes
 * the screen.
 */
package zfjp.com.saas.evaluate.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import zfjp.com.imp.MyItemDecoration;
import zfjp.com.mvp.base.DataBase;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityEvaluateLayoutBinding;
import zfjp.com.saas.evaluate.adapter.EvaluateAdapter;
import zfjp.com.saas.evaluate.presenter.EvaluatePresenter;

public class EvaluateActivity extends BaseActivity<EvaluatePresenter> {
    private ArrayList<DataBase> dataList;
    private EvaluateAdapter reserveAdapter;
    ActivityEvaluateLayoutBinding binding;

    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this);
    }


    @Override
    protected View onSetCreateView() {
        // initView reads binding, so it depends on this having run first.
        binding = ActivityEvaluateLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("我的评价");
        // Sets the layout manager before any adapter is attached; without one the RecyclerView
        // lays out no rows.
        initDepartmentRecylerView();
        dataList = new ArrayList<>();
        dataList.add(new DataBase());
        dataList.add(new DataBase());
        dataList.add(new DataBase());
        // On the first run EvaluateAdapter is built over dataList, and it reads that same list
        // object rather than a copy.
        if (reserveAdapter == null) {
            reserveAdapter = new EvaluateAdapter(this, dataList);
            binding.recylerView.setAdapter(reserveAdapter);
        } else {
            reserveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.leftImage) {
            finish();
        }
    }

    private void initDepartmentRecylerView() {
        binding.recylerView.setLayoutManager(new LinearLayoutManager(this));
        MyItemDecoration itemDecoration = new MyItemDecoration(30);
        // addItemDecoration appends, so each call to this method stacks one more decoration.
        binding.recylerView.addItemDecoration(itemDecoration);
    }
}
