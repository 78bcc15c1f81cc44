/*
 * Lists service-centre entries in a vertical RecyclerView, reusing InvitePresenter, whose methods
 * this screen never calls. onSetCreateView inflates the binding; initView sets the title, layout
 * manager and decoration, fills three empty DataBase rows and attaches SericeAdapter. A tap on
 * leftImage finishes the activity.
 */
package zfjp.com.saas.invite.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import zfjp.com.imp.MyItemDecoration;
import zfjp.com.mvp.base.DataBase;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityServiceLayoutBinding;
import zfjp.com.saas.invite.adapter.SericeAdapter;
import zfjp.com.saas.invite.presenter.InvitePresenter;

public class ServiceActivity extends BaseActivity<InvitePresenter> {
    private ArrayList<DataBase> dataList;
    private SericeAdapter reserveAdapter;
    ActivityServiceLayoutBinding binding;

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }


    @Override
    protected View onSetCreateView() {
        binding = ActivityServiceLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("服务中心");
        initDepartmentRecylerView();
        dataList = new ArrayList<>();
        // Three empty DataBase objects, so the list holds three entries when it is handed to
        // SericeAdapter.
        dataList.add(new DataBase());
        dataList.add(new DataBase());
        dataList.add(new DataBase());
        if (reserveAdapter == null) {
            reserveAdapter = new SericeAdapter(this, dataList);
            binding.recylerView.setAdapter(reserveAdapter);
        } else {
            reserveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // leftImage is the only id handled; other clicks go only to the superclass.
        if (view.getId() == R.id.leftImage) {
            finish();
        }
    }

    private void initDepartmentRecylerView() {
        binding.recylerView.setLayoutManager(new LinearLayoutManager(this));
        // Same setup as the evaluation screen, except that the decoration is built with 1 rather
        // than 30.
        MyItemDecoration itemDecoration = new MyItemDecoration(1);
        binding.recylerView.addItemDecoration(itemDecoration);
    }

}
