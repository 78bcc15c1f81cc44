/*
 * Builds the personal info tab: a header with the stored user's name, avatar and level badge, four
 * usage figures for the current course, and a non-scrolling four-column grid of eleven shortcuts.
 * initView builds the grid, fills the header from PreferencesUtils, wires clicks and requests
 * usage data from MainPresenter, whose reply arrives in onSuccess. Header and grid clicks pass
 * openLogin() first. A grid tap is mapped to a destination by its list position, so the order in
 * setPagerData and the switch in OnItemClickListeneer must stay in step. onRestartFrament re-reads
 * the stored user each time the tab is shown again.
 */
package zfjp.com.saas.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import zfjp.com.config.AppConfige;
import zfjp.com.config.AppDataConfig;
import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseFragment;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.activity.ApplyUpdateActivity;
import zfjp.com.saas.complain.activity.CompensateActivity;
import zfjp.com.saas.complain.activity.ComplainActivity;
import zfjp.com.saas.complain.activity.ComplainLogActivity;
import zfjp.com.saas.coupon.activity.CouponActivity;
import zfjp.com.saas.databinding.MainTab5FragmentLayoutBinding;
import zfjp.com.saas.evaluate.activity.EvaluateActivity;
import zfjp.com.saas.invite.activity.InviteActivity;
import zfjp.com.saas.invite.activity.ServiceActivity;
import zfjp.com.saas.main.adapter.TableAdapter;
import zfjp.com.saas.main.base.ViewBase;
import zfjp.com.saas.main.presenter.MainPresenter;
import zfjp.com.saas.reserve.activity.ReserveActivity;
import zfjp.com.saas.reserve.activity.ReserveFromActivity;
import zfjp.com.saas.setting.activity.SettingActivity;
import zfjp.com.saas.signin.activity.SigninActivity;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.saas.view.UrlDialog;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.LogUtil;
import zfjp.com.util.PreferencesUtils;

/*
 * 我的信息
 * */
public class TabFragment5 extends BaseFragment<MainPresenter> {
    MainTab5FragmentLayoutBinding binding;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View getLayoutId(LayoutInflater inflater, ViewGroup container) {
        binding = MainTab5FragmentLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onSuccess(String method, String result) {
        // Only this reply is handled and others are ignored. The course name comes from the nested
        // "lesson" object, while total, usedNumber and surplus come from the top level and are
        // shown as returned.
        if (method.equals("getUsageInformation")) {
            String lesson = JsonUtil.getStringData(result, "lesson");
            binding.curriculumText.setText(JsonUtil.getStringData(lesson, "name"));//课程
            binding.allCurriculumText.setText(JsonUtil.getStringData(result, "total"));//总课时
            binding.easeOutText.setText(JsonUtil.getStringData(result, "usedNumber"));//已经消课课时
            binding.surplusText.setText(JsonUtil.getStringData(result, "surplus"));//剩余课时
        }
    }


    //重新显示时刷新用户信息
    @Override
    public void onRestartFrament(Activity activity) {
        // Only the header is refreshed here. The usage figures are fetched once, from initView.
        super.onRestartFrament(activity);
        setUserData(activity);
        LogUtil.logDubug("onRestartFrament******************************");
    }


    @Override
    public void initView(View mainView) {
        super.initView(mainView);
        setFunctionMode();
        setUserData(getActivity());//设置用户信息
        setOnClickListener();
        // Registered after setOnClickListener(), so it replaces the fragment's own listener on the
        // header image. A tap there opens UrlDialog only when AppConfige.OPEN is true, and it
        // skips openLogin().
        binding.herderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConfige.OPEN) {
                    new UrlDialog(getActivity());
                }
            }
        });
        presenter.getUsageInformation(getActivity());
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        // When openLogin() returns false the click is dropped before the switch. Only goldText has
        // a destination, so taps on the name or the course row end here.
        if (!openLogin()) return;

        switch (v.getId()) {
            case R.id.goldText://点击金币
                if (!openLogin()) return;
                startActivity(new Intent(getActivity(), SigninActivity.class));
                break;
        }
    }


    //设置点击控件
    private void setOnClickListener() {
        binding.herderImage.setOnClickListener(this);
        binding.userNameText.setOnClickListener(this);//姓名
        binding.goldText.setOnClickListener(this);
        binding.kechengLinear.setOnClickListener(this);
    }

    //头部用户基本信息
    private void setUserData(Activity activity) {// 用户信息
        // An empty stored user ID is taken as logged out. The name shows a login prompt, the level
        // text is hidden and the bundled default avatar is drawn as a circle.
        if (PreferencesUtils.getString(activity, AppDataConfig.USER_ID).equals("")) {
            binding.userNameText.setText("请登录");//用户名称
            binding.levelText.setVisibility(View.GONE);
            Glide.with(activity)
                    .load(R.mipmap.herder_icon)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))//让图片变成圆形
                    .into(binding.herderImage);
        } else {
            String userName = PreferencesUtils.getString(activity, AppDataConfig.USER_NAME);
            String userIcon = PreferencesUtils.getString(activity, AppDataConfig.USER_IOC);
            binding.userNameText.setText(userName);//用户名称
            // Only level 2 shows the level text and the badge image; any other stored value hides
            // both.
            int level = PreferencesUtils.getInt(getActivity(), AppDataConfig.USER_DATA_LEVEL);
            if (level == 2) {
                binding.levelText.setVisibility(View.VISIBLE);
                binding.biaoImage.setVisibility(View.VISIBLE);
            } else {
                binding.biaoImage.setVisibility(View.GONE);
                binding.levelText.setVisibility(View.GONE);
            }
            // The stored avatar URL is cropped to a circle. If it cannot be loaded, the default
            // avatar is shown instead.
            Glide.with(activity)
                    .load(userIcon)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))//让图片变成圆形
                    .error(R.mipmap.herder_icon)
                    .into(binding.herderImage);
        }
    }

    //设置功能
    ArrayList<ViewBase> gridList;

    private void setFunctionMode() {
        // Four columns across eleven items gives rows of 4, 4 and 3. Vertical scrolling is turned
        // off so the grid does not scroll on its own inside the parent layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//父布局嵌套滑动问题
            }
        };
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        setPagerData();//设置数据
        // gridList must already be filled here, because the adapter is given this list.
        TableAdapter tableAdapter = new TableAdapter(getActivity(), gridList, 4);
        tableAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                OnItemClickListeneer(v, pos);
            }
        });
        binding.recyclerView.setAdapter(tableAdapter);
    }

    //item点击
    private void OnItemClickListeneer(View v, int pos) {
        // Every grid tap passes through openLogin() first, and a false result opens nothing.
        if (!openLogin()) return;
        // pos is the item's index in gridList, not its iId. For example, the vehicle-type change
        // item sits at index 9 while its iId is 11.
        switch (pos) {
            case 0://我的预约
                startActivity(new Intent(getActivity(), ReserveActivity.class));
                break;
            case 1://我的订单
                startActivity(new Intent(getActivity(), ReserveFromActivity.class));
                break;
            case 2://我的优惠券
                startActivity(new Intent(getActivity(), CouponActivity.class));
                break;
            case 3://服务中心
                startActivity(new Intent(getActivity(), ServiceActivity.class));
                break;
            case 4://投诉赔付
                startActivity(new Intent(getActivity(), ComplainActivity.class));
                break;
            case 5://投诉记录
                startActivity(new Intent(getActivity(), ComplainLogActivity.class));
                break;
            case 6://获赔记录
                startActivity(new Intent(getActivity(), CompensateActivity.class));
                break;
            case 7://我的评论
                startActivity(new Intent(getActivity(), EvaluateActivity.class));
                break;
            case 8://学员邀请
                startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
            case 9://车型变更
                // The vehicle-type change screen opens only when the stored status equals 1. Any
                // other value shows a toast asking the user to register first.
                int status= PreferencesUtils.getInt(getActivity(),AppDataConfig.USER_DATA_BIS_STATUS);
                if (status != 1) {
                    ToastUtil.showToast(getActivity(), "请先报名");
                    return;
                }
                startActivity(new Intent(getActivity(), ApplyUpdateActivity.class));
                break;
            case 10://系统设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    //构建数据
    private void setPagerData() {
        // Clearing before adding keeps exactly eleven entries even if this runs more than once.
        if (gridList == null) {
            gridList = new ArrayList<>();
        }
        gridList.clear();
        ViewBase yuyueBase = new ViewBase();
        yuyueBase.title = "我的预约";
        yuyueBase.icgImage = R.mipmap.icon_yuyue;
        yuyueBase.iId = 1;

        ViewBase dingdanBase = new ViewBase();
        dingdanBase.title = "我的订单";
        dingdanBase.icgImage = R.mipmap.icon_dingdan;
        dingdanBase.iId = 2;

        ViewBase youhuijuanBase = new ViewBase();
        youhuijuanBase.title = "我的优惠劵";
        youhuijuanBase.icgImage = R.mipmap.icon_youhuijuan;
        youhuijuanBase.iId = 3;

        ViewBase fuwuzhongxinBase = new ViewBase();
        fuwuzhongxinBase.title = "服务中心";
        fuwuzhongxinBase.icgImage = R.mipmap.icon_fuwuzhongxin;
        fuwuzhongxinBase.iId = 4;

        ViewBase peifuBase = new ViewBase();
        peifuBase.title = "投诉赔付";
        peifuBase.icgImage = R.mipmap.icon_peifu;
        peifuBase.iId = 5;

        ViewBase jilvBase = new ViewBase();
        jilvBase.title = "投诉记录";
        jilvBase.icgImage = R.mipmap.icon_jilv;
        jilvBase.iId = 6;

        ViewBase huopeiBase = new ViewBase();
        huopeiBase.title = "获赔记录";
        huopeiBase.icgImage = R.mipmap.icon_huopei;
        huopeiBase.iId = 7;

        ViewBase pinglunBase = new ViewBase();
        pinglunBase.title = "我的评论";
        pinglunBase.icgImage = R.mipmap.icon_pinglun;
        pinglunBase.iId = 8;

        ViewBase xueyuanBase = new ViewBase();
        xueyuanBase.title = "学员邀请";
        xueyuanBase.icgImage = R.mipmap.icon_xueyuan;
        xueyuanBase.iId = 9;

        ViewBase chreBase = new ViewBase();
        chreBase.title = "车型变更";
        chreBase.icgImage = R.mipmap.icon_chre;
        chreBase.iId = 11;

        ViewBase shezhiBase = new ViewBase();
        shezhiBase.title = "系统设置";
        shezhiBase.icgImage = R.mipmap.icon_shezhi;
        shezhiBase.iId = 10;

        // The add order fixes each item's grid position and must match the cases in
        // OnItemClickListeneer. Inserting or reordering an item here shifts every later
        // destination.
        gridList.add(yuyueBase);
        gridList.add(dingdanBase);
        gridList.add(youhuijuanBase);
        gridList.add(fuwuzhongxinBase);
        gridList.add(peifuBase);
        gridList.add(jilvBase);
        gridList.add(huopeiBase);
        gridList.add(pinglunBase);
        gridList.add(xueyuanBase);
        gridList.add(chreBase);
        gridList.add(shezhiBase);
    }


}
