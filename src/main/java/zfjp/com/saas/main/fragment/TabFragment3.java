/*
 * Shows a branch list screen with a banner pager sized to a fifth of the screen height, a search
 * box, and a vertical list of School entries. initView wires the views and asks MainPresenter for
 * the full list, and a search tap sends a second request. onSuccess routes both replies into
 * setSchoolData, which refills one shared list behind a single adapter. The isStart flag is
 * cleared on an item tap and restored in onResume, so a second tap cannot launch another
 * DepartmentActivity before the user comes back.
 */
package zfjp.com.saas.main.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.MyItemDecoration;
import zfjp.com.mvp.baseimp.BaseFragment;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.MainTab3FragmentBinding;
import zfjp.com.saas.department.activity.DepartmentActivity;
import zfjp.com.saas.main.adapter.BannersAdapter;
import zfjp.com.saas.main.adapter.DepartmentAdapter;
import zfjp.com.saas.main.base.Banners;
import zfjp.com.saas.main.base.School;
import zfjp.com.saas.main.presenter.MainPresenter;
import zfjp.com.saas.util.MaxLengthWatcher;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;

public class TabFragment3 extends BaseFragment<MainPresenter> {
    MainTab3FragmentBinding binding;
    private BannersAdapter bannersAdapter;
    private ArrayList<Banners> adList;
    private DepartmentAdapter departmentAdapter;
    /**
     * Kept as one instance for the fragment's life. The adapter holds this reference, so the list
     * is cleared and refilled rather than replaced.
     */
    ArrayList<School> gridList;//部门列表

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View getLayoutId(LayoutInflater inflater, ViewGroup container) {
        binding = MainTab3FragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * True while an item tap may open a detail screen. The first tap sets it false, and the next
     * resume sets it back to true.
     */
    private boolean isStart = true;


    @Override
    public void onResume() {
        super.onResume();
        if (!isStart) {
            isStart = true;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //搜索
            case R.id.seekText:
                seek(binding.seekEdit.getText().toString().trim());
                break;
        }
    }


    @Override
    public void onSuccess(String method, String result) {

        // Search results and the initial list are read the same way, so both replies go through
        // setSchoolData and replace whatever the list showed before.
        if (method.equals("getSreach")) {//成功操作
            setSchoolData(result);
        } else if (method.equals("getSchoolListOpenApi")) {  //获取列表
            setSchoolData(result);
        }
    }

    //设置部门数据
    private void setSchoolData(String result) {
        // The "data" array is parsed into School objects. If Gson yields null, for example for a
        // missing or null "data", the list is simply left empty.
        String gridData = JsonUtil.getStringData(result, "data");
        Gson gson = new Gson();
        ArrayList<School> data = gson.fromJson(gridData, new TypeToken<ArrayList<School>>() {
        }.getType());
        if (gridList == null) {
            gridList = new ArrayList<>();
        }
        gridList.clear();
        if (data != null) {
            gridList.addAll(data);
        }
        // The adapter and its click listener are created on the first reply only. Later replies
        // reuse them and just notify, which works because gridList is changed in place.
        if (departmentAdapter == null) {
            departmentAdapter = new DepartmentAdapter(getActivity(), gridList);//部门列表
            departmentAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int pos) {

                    if (isStart) {
                        isStart = false;
                        Intent intent = new Intent(getActivity(), DepartmentActivity.class);
                        // pos indexes gridList directly, so it is valid only while the adapter
                        // shows this same list.
                        intent.putExtra("data", gridList.get(pos));
                        startActivity(intent);
                    }


                }
            });
            binding.departmentRecylerView.setAdapter(departmentAdapter);
        } else {
            departmentAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initView(View mainView) {
        super.initView(mainView);
        binding.seekEdit.addTextChangedListener(new MaxLengthWatcher(15, binding.seekEdit)); //最大文本输入15位
        binding.seekText.setOnClickListener(this);//搜索按钮
        adList = new ArrayList<>();
        setViewHeight();
        setBannersPager();//设置广告轮播图
        initDepartmentRecylerView(); //初始化部门列表
        setDepartmentData();//设置部门列表
        // Runs with the still-empty adList, so the pager starts with no pages. Because the adapter
        // keeps this list, pages appear only if items are added to adList and the adapter is
        // notified.
        updateBannersViewpage(adList);//设置广告轮陪图
    }

    //初始部门RecylerView
    private void initDepartmentRecylerView() {
        binding.departmentRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.departmentRecylerView.addItemDecoration(new MyItemDecoration(25));//调节间隔
    }


    //设置广告轮播图高度
    private void setViewHeight() {
        //设置广告轮播图高度
        WindowManager wm = getActivity().getWindowManager();
        int screenHeight = wm.getDefaultDisplay().getHeight();//获取当前设置架屏幕高度
        ViewGroup.LayoutParams lp = binding.bannersPager.getLayoutParams();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) lp;
        // Uses integer division, so a 1920-pixel-tall display gives a 384-pixel banner. The cast
        // requires the pager's parent to be a ConstraintLayout.
        params.height = screenHeight / 5;
    }

    //设置广告轮播图
    private void setBannersPager() {
        binding.bannersPager.setUserInputEnabled(true);//ture可手指移动
        binding.bannersPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.bannersPager.setCurrentItem(1, true);  //滑动点击位置
    }

    //设置广告轮播图数据
    private void updateBannersViewpage(ArrayList<Banners> gridData) {
        if (bannersAdapter == null) {
            bannersAdapter = new BannersAdapter(getActivity(), gridData);  //广告轮播图
            binding.bannersPager.setAdapter(bannersAdapter);
        } else {
            bannersAdapter.notifyDataSetChanged();
        }
    }

    //设置部门列表
    private void setDepartmentData() {
        presenter.getSchoolListOpenApi(getActivity(), "Android");//获取部门列表
    }

    /**
     * seek(搜索)
     * //name 分校名称
     */
    private void seek(String searchName) {
        // Starts from the shared request fields, then adds type 1 and the trimmed search text. An
        // empty box still sends a request, with an empty name.
        HashMap<String, Object> params = BasicNameValuePair.getFieldMap(getActivity());
        params.put("type", 1);
        params.put("name", searchName);
        presenter.getSreach(getActivity(), params);
    }

}
