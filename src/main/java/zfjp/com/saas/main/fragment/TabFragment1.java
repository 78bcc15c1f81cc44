/*
 * Home tab that asks MainPresenter for five lists on start and fills a banner, three activity
 * images, a notice marquee, a school list and a coach list from the replies. Each reply reaches
 * onSuccess under a key string; every list branch refills a field list in place, builds its
 * adapter and click listener on the first reply only, and just notifies the adapter afterwards.
 * View sizes, the fixed five-item shortcut grid and all listeners are set up in initView before
 * the requests go out. Clicks open other screens, some only after openLogin() returns true. The
 * jumpUrl values "sign" and "order" map to in-app pages, and sendPromissory picks a page from
 * stored preferences.
 */
package zfjp.com.saas.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;

import zfjp.com.config.AppDataConfig;
import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.MyItemDecoration;
import zfjp.com.mvp.baseimp.BaseFragment;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.activity.ApplyActivity;
import zfjp.com.saas.bulletin.activity.BulletinActivity;
import zfjp.com.saas.common.activity.MyWebActiviy;
import zfjp.com.saas.databinding.MainTab1FragmentBinding;
import zfjp.com.saas.department.activity.DepartmentActivity;
import zfjp.com.saas.main.activity.CurriculumActivity;
import zfjp.com.saas.main.activity.ScheduleActivity;
import zfjp.com.saas.main.activity.SeekActivity;
import zfjp.com.saas.main.adapter.BannersAdapter;
import zfjp.com.saas.main.adapter.CoachAdapter;
import zfjp.com.saas.main.adapter.MyBannerImageAdapter;
import zfjp.com.saas.main.adapter.SchoolAdapter;
import zfjp.com.saas.main.adapter.TableAdapter;
import zfjp.com.saas.main.base.ActivityBase;
import zfjp.com.saas.main.base.Banners;
import zfjp.com.saas.main.base.Coach;
import zfjp.com.saas.main.base.Notice;
import zfjp.com.saas.main.base.School;
import zfjp.com.saas.main.base.ViewBase;
import zfjp.com.saas.main.presenter.MainPresenter;
import zfjp.com.saas.message.activity.MessageActivity;
import zfjp.com.saas.pay.activity.MainPayActivity;
import zfjp.com.saas.practice.activity.PractivityMainActivity;
import zfjp.com.saas.promissory.activity.PromissoryActivity;
import zfjp.com.saas.promissory.activity.PromissoryNotActivity;
import zfjp.com.saas.promissory.activity.PromissoryVeryActivity;
import zfjp.com.saas.reserve.activity.ReserveFromActivity;
import zfjp.com.saas.util.TencentUtil;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.PreferencesUtils;

public class TabFragment1 extends BaseFragment<MainPresenter> {

    /**
     * Banner entries; click listeners read this list at click time, so they always see the latest
     * reply.
     */
    private ArrayList<Banners> adList;
    /**
     * Texts shown by the marquee, one per notice in reply order.
     */
    private ArrayList<String> topList;

    private CoachAdapter coachAdapter;
    private SchoolAdapter schoolAdapter;
    private TableAdapter tableAdapter;

    /**
     * Null until the first banner reply, which is how onSuccess tells a first fill from a refresh.
     */
    MyBannerImageAdapter myBannerImageAdapter;

    /**
     * Assigned in getLayoutId; every view access goes through it, so no other method may run
     * before that call.
     */
    MainTab1FragmentBinding binding;
    /**
     * Activities from the latest reply; only indices 0 to 2 are drawn or clickable.
     */
    ArrayList<ActivityBase> activityList;
    /**
     * Fixed shortcut entries built by setPagerData; the grid's click handler looks entries up here
     * by position.
     */
    ArrayList<ViewBase> gridList;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View getLayoutId(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the root unattached, so container only supplies layout parameters.
        binding = MainTab1FragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSuccess(String where, String result) {

        // The key names the request that produced this reply. The banner, activity, school and
        // coach branches take their array from JsonUtil's result for key "data".
        if (where.equals("getBannerList")) {

            Gson gson = new Gson();
            String data = JsonUtil.getStringData(result, "data");
            // Gson returns null for a null or empty string, which is why the null and size check
            // follows.
            ArrayList<Banners> banners = gson.fromJson(data, new TypeToken<ArrayList<Banners>>() {
            }.getType());
            // The list is cleared and refilled, never replaced, so the object given to the adapter
            // constructor is the one that changes before notifyDataSetChanged.
            if (adList == null) adList = new ArrayList<>();
            adList.clear();
            if (banners != null && banners.size() > 0) adList.addAll(banners);
            if (myBannerImageAdapter == null) {
                myBannerImageAdapter = new MyBannerImageAdapter(getActivity(), adList);
                myBannerImageAdapter.setOnItemClickListener(new MyBannerImageAdapter.OnItemClickListener() {
                    @Override
                    public void onItemListener(int mPosition) {
                        // isJump 1 opens a web page with jumpUrl and imgTitle; any other value
                        // hands jumpUrl to startRulActivity.
                        Banners item = adList.get(mPosition);
                        if (item.isJump == 1) {/*跳转*/
                            Intent in = new Intent(getActivity(), MyWebActiviy.class);
                            in.putExtra("url", item.jumpUrl);
                            in.putExtra("title", item.imgTitle);
                            TabFragment1.this.startActivity(in);
                        } else {//没得跳转--也许是app内部的页
                            startRulActivity(item.jumpUrl);
                        }
                    }
                });
                binding.banner.setAdapter(myBannerImageAdapter,true);
            } else {
                myBannerImageAdapter.notifyDataSetChanged();
            }
        } else if (where.equals("getActivityList")) {
            /*活动列表*/
            Gson gson = new Gson();
            String data = JsonUtil.getStringData(result, "data");
            ArrayList<ActivityBase> activities = gson.fromJson(data, new TypeToken<ArrayList<ActivityBase>>() {
            }.getType());
            if (activityList == null) activityList = new ArrayList<>();
            activityList.clear();
            if (activities != null && activities.size() > 0) activityList.addAll(activities);
            // Entry i goes to ad image i+1 for i up to 2, and later entries are ignored. With two
            // activities only adImage1 and adImage2 load, and adImage3 keeps whatever it showed
            // before.
            if (activityList != null && activityList.size() > 0) {
                for (int i = 0; i < activityList.size(); i++) {
                    if (i == 0) {
                        // The first slot falls back to a different placeholder than slots two and
                        // three when loading fails.
                        Glide.with(this).load(activityList.get(i).imgUrl).error(R.mipmap.replace_imager).into(binding.adImage1);
                    } else if (i == 1) {
                        Glide.with(this).load(activityList.get(i).imgUrl).error(R.mipmap.long_replace_imager).into(binding.adImage2);
                    } else if (i == 2) {
                        Glide.with(this).load(activityList.get(i).imgUrl).error(R.mipmap.long_replace_imager).into(binding.adImage3);
                    }
                }
            }

        } else if (where.equals("getNoticeList")) {

            /*公告*/
            Gson gson = new Gson();
            // This branch parses the whole result rather than a data field, so this reply must
            // itself be a JSON array of notices.
            ArrayList<Notice> notices = gson.fromJson(result, new TypeToken<ArrayList<Notice>>() {}.getType());
            if (topList == null) topList = new ArrayList<>();
            topList.clear();
            if (notices != null && notices.size() > 0) {
                // Only noticeContext is kept, so marquee position i corresponds to notice i.
                for (Notice b : notices) topList.add(b.noticeContext);
            }
            // Called even when the list is empty, replacing the marquee's previous contents.
            binding.marqueeView.startWithList(topList,R.anim.anim_bottom_in,R.anim.anim_top_out);

        } else if (where.equals("getSchoolListOpenApi")) {

            /*学校列表*/
            Gson gson = new Gson();
            String data = JsonUtil.getStringData(result, "data");
            ArrayList<School> schools = gson.fromJson(data, new TypeToken<ArrayList<School>>() {
            }.getType());
            if (schoolsList == null) schoolsList = new ArrayList<>();
            schoolsList.clear();
            if (schools != null && schools.size() > 0) schoolsList.addAll(schools);
            if (schoolAdapter == null) {
                schoolAdapter = new SchoolAdapter(getActivity(), schoolsList);
                schoolAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), DepartmentActivity.class);
                        // School is Serializable, so the whole record goes into the data extra.
                        intent.putExtra("data", schoolsList.get(position));
                        startActivity(intent);
                    }
                });
                binding.schoolRecylerView.setAdapter(schoolAdapter);
            } else {
                schoolAdapter.notifyDataSetChanged();
            }

        } else if (where.equals("getRecommendCoachListOpenApi")) {
            /*推荐教练*/
            Gson gson = new Gson();
            String data = JsonUtil.getStringData(result, "data");
            ArrayList<Coach> coaches = gson.fromJson(data, new TypeToken<ArrayList<Coach>>() {
            }.getType());
            if (coachList == null) coachList = new ArrayList<>();
            coachList.clear();
            if (coaches != null && coaches.size() > 0) coachList.addAll(coaches);
            if (coachAdapter == null) {
                coachAdapter = new CoachAdapter(getActivity(), coachList);
                coachAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A row tap ignores which coach it is and takes the same path as shortcut
                        // 1.
                        sendPromissory();
                    }
                });
                coachAdapter.setAddCochListener(new CoachAdapter.AddCochListener() {
                    @Override
                    public void addOnClick(View convertView, int mPosition) {
                        // Proceeds only when openLogin() returns true; the coach at mPosition
                        // supplies userInfoId and name for the request.
                        if (openLogin()) {
                            Coach coach = coachList.get(mPosition);
                            presenter.getCoachImSign(getActivity(), coach.userInfoId, coach.name);
                        }
                    }
                });
                binding.driverRecylerView.setAdapter(coachAdapter);
            } else {
                coachAdapter.notifyDataSetChanged();
            }

        } else {
            // A matching key holds the coach's name after the comma; an empty name leaves none.
            String[] split = where.split(",");
            // Java's split drops a trailing empty segment, so "getCoachImSign," gives one element
            // and the ternary falls back to "". Any other unmatched key is ignored, and the reply
            // text is passed unchanged to addFriend as the user info.
            if (split[0].equals("getCoachImSign")) {
                String coachName = split.length > 1 ? split[1] : "";
                String userInfo = result;
                TencentUtil.addFriend(getActivity(), userInfo, coachName);
            }
        }
    }

    @Override
    public void initView(View view) {

        // Sizes, layout managers and listeners are installed before any request is sent, so a
        // reply only has to attach or notify an adapter.
        super.initView(view);
        setViewHeight();
        setBannersPager();
        initDepartmentRecylerView();
        initTable();
        setListener();
        // The five requests are independent: each onSuccess branch touches only its own fields, so
        // replies may arrive in any order.
        presenter.getBannerList(getActivity());
        presenter.getActivityList(getActivity());
        presenter.getNoticeList(getActivity());
        presenter.getSchoolListOpenApi(getActivity(), "Android");
        presenter.getRecommendCoachListOpenApi(getActivity(), "Android");
    }

    public void setListener() {
        // jianlianRadio shows driverRecylerView and xiaoquRadio shows schoolRecylerView. The
        // selected label grows to 18 and the other shrinks to 14.
        binding.hileRelatice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.jianlianRadio:
                        binding.jianlianRadio.setTextSize(18);
                        binding.xiaoquRadio.setTextSize(14);
                        binding.schoolRecylerView.setVisibility(View.GONE);
                        binding.driverRecylerView.setVisibility(View.VISIBLE);
                        break;
                    case R.id.xiaoquRadio:
                        binding.jianlianRadio.setTextSize(14);
                        binding.xiaoquRadio.setTextSize(18);
                        binding.schoolRecylerView.setVisibility(View.VISIBLE);
                        binding.driverRecylerView.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Every marquee item opens the same bulletin screen; position is not used.
        binding.marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(getActivity(), BulletinActivity.class);
                startActivity(intent);
            }
        });

        // The fragment is the listener for these five views, and onClick dispatches on the view
        // id.
        binding.adImage1.setOnClickListener(this);
        binding.adImage2.setOnClickListener(this);
        binding.adImage3.setOnClickListener(this);
        binding.masseImage.setOnClickListener(this);
        binding.seekText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The three ad images map to activity indices 0, 1 and 2.
        switch (v.getId()) {

            case R.id.adImage1:
                setAdActivity(0);
                break;
            case R.id.adImage2:
                setAdActivity(1);
                break;
            case R.id.adImage3:
                setAdActivity(2);
                break;
            case R.id.masseImage:
                /*消息*/
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.seekText:
                startActivity(new Intent(getActivity(), SeekActivity.class));
                break;

        }
    }

    private void setAdActivity(int position) {

        // The bounds check covers clicks before the reply arrives or when fewer entries came back;
        // position 2 with two activities does nothing. Unlike banners, this branch tests type 1
        // rather than isJump.
        if (activityList != null && position < activityList.size() && activityList.get(position) != null) {
            ActivityBase bases = activityList.get(position);
            if (bases.type == 1) {
                Intent in = new Intent(getActivity(), MyWebActiviy.class);
                in.putExtra("url", bases.jumpUrl);
                in.putExtra("title", bases.imgTitle);
                startActivity(in);
            } else {
                startRulActivity(bases.jumpUrl);
            }
        }
    }

    private void initDepartmentRecylerView() {
        // Both lists use a vertical layout with the same divider, and the radio group decides
        // which one is visible.
        binding.driverRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.driverRecylerView.addItemDecoration(new MyItemDecoration(1));
        binding.schoolRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.schoolRecylerView.addItemDecoration(new MyItemDecoration(1));
    }

    private void setViewHeight() {

        WindowManager mWindowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int height = mWindowManager.getDefaultDisplay().getHeight();
        int width = mWindowManager.getDefaultDisplay().getWidth();
        // The casts require the banner, grid and ad row to sit in LinearLayouts. The existing
        // LayoutParams objects are edited in place without calling setLayoutParams.
        LinearLayout.LayoutParams recylerPa = (LinearLayout.LayoutParams) binding.banner.getLayoutParams();
        recylerPa.height = height / 5;
        LinearLayout.LayoutParams recylerPara = (LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        recylerPara.height = height / 8;
        LinearLayout.LayoutParams adPara = (LinearLayout.LayoutParams) binding.adLinears.getLayoutParams();
        // Integer division throughout: a display 1920 px tall and 1080 px wide gives a banner of
        // 384, a grid of 240 and an ad row of 540 - 90 = 450.
        adPara.height = width / 2 - (width / 12);
    }

    private void setBannersPager() {
        // Auto-loops every 3000 ms with a 2000 ms scroll; its adapter is attached only when the
        // first banner reply arrives.
        binding.banner.setLoopTime(3000)
                .setScrollTime(2000)
                .isAutoLoop(true)
                .setOrientation(LinearLayout.HORIZONTAL)
                .setIndicatorNormalColor(R.drawable.indicator_norma_style)
                .setIndicatorWidth(20, 20)
                .setUserInputEnabled(true);
        binding.banner.start();

        binding.bannersPager.setUserInputEnabled(true);
        binding.bannersPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Requests item 1 with a smooth scroll on the second pager.
        binding.bannersPager.setCurrentItem(1, true);
    }

    private void updateBannersViewpage(ArrayList<Banners> mDatas) {
        if (bannersAdapter == null) {
            bannersAdapter = new BannersAdapter(getActivity(), mDatas);
            bannersAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Banners item = adList.get(position);
                    if (item.isJump == 1) {/*跳转*/
                        Intent in = new Intent(getActivity(), MyWebActiviy.class);
                        in.putExtra("url", item.jumpUrl);
                        in.putExtra("title", item.imgTitle);
                        TabFragment1.this.startActivity(in);
                    } else {//没得跳转--也许是app内部的页
                        startRulActivity(item.jumpUrl);
                    }
                }
            });
            binding.bannersPager.setAdapter(bannersAdapter);
        } else {
            bannersAdapter.notifyDataSetChanged();
        }
    }

    private void startRulActivity(String url) {
        // "sign".equals(url) is null-safe, so a null jumpUrl, like any value other than "sign" or
        // "order", opens nothing.
        if ("sign".equals(url)) {
            /*报名*/
            startActivity(new Intent(getActivity(), ApplyActivity.class));
        } else if ("order".equals(url)) {
            /*预约*/
            startActivity(new Intent(getActivity(), ReserveFromActivity.class));
        }
    }

    private void initTable() {

        // Must run first so that gridList is non-null and filled when it is handed to
        // TableAdapter.
        setPagerData();
        // Five columns with vertical scrolling disabled, so the five shortcuts form one row in the
        // height/8 space set by setViewHeight.
        GridLayoutManager fullyGridLayoutManager = new GridLayoutManager(getActivity(), 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(fullyGridLayoutManager);
        tableAdapter = new TableAdapter(getActivity(), gridList);
        tableAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Dispatch uses the entry's iId, not the position, so reordering gridList keeps
                // each action with its entry.
                int itemID = gridList.get(position).iId;

                switch (itemID) {
                    // No openLogin check here because sendPromissory does its own.
                    case 1:
                        /*预约练车*/
                        sendPromissory();
                        break;
                    case 2:
                        /*缴费*/
                        if (openLogin()) startActivity(new Intent(getActivity(), MainPayActivity.class));
                        break;
                    case 3:
                        /*理论学习*/
                        if (openLogin()) {
                            Intent intent = new Intent(getActivity(), PractivityMainActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 4:
                        /*考试计划*/
                        if (openLogin()) startActivity(new Intent(getActivity(), ScheduleActivity.class));
                        break;
                    case 5:
                        /*课程列表*/
                        if (openLogin()) startActivity(new Intent(getActivity(), CurriculumActivity.class));
                        break;
                }
            }
        });

        binding.recyclerView.setAdapter(tableAdapter);

    }

    private void sendPromissory() {
        if (openLogin()) {

            // With report type 1, data levels 1, 2 and 3 open PromissoryActivity, level 0 opens
            // PromissoryVeryActivity and any other level opens PromissoryNotActivity. Any other
            // report type also opens PromissoryNotActivity.
            if (PreferencesUtils.getInt(getActivity(), AppDataConfig.USER_REPORT_TYPE) == 1) {
                switch (PreferencesUtils.getInt(getActivity(), AppDataConfig.USER_DATA_LEVEL)) {
                    case 1:
                    case 3:
                    case 2:
                        startActivity(new Intent(getActivity(), PromissoryActivity.class));
                        break;
                    case 0:
                        startActivity(new Intent(getActivity(), PromissoryVeryActivity.class));
                        break;
                    default:
                        startActivity(new Intent(getActivity(), PromissoryNotActivity.class));
                        break;
                }
            } else {
                startActivity(new Intent(getActivity(), PromissoryNotActivity.class));
            }
        }
    }

    /**
     * Backing lists for the school and coach adapters; their replies refill them in place, and row
     * handlers read them at click time.
     */
    private ArrayList<School> schoolsList;
    private ArrayList<Coach> coachList;
    private BannersAdapter bannersAdapter;

    /**
     * Clears first so repeated calls never duplicate entries. The iId values 1 to 5 set here must
     * match the cases in initTable's click switch.
     */
    private void setPagerData() {
        if (gridList == null) {
            gridList = new ArrayList<>();
        }
        gridList.clear();
        ViewBase items1 = new ViewBase();
        items1.title = "预约练车";
        items1.icgImage = R.mipmap.xuefei;
        items1.iId = 1;
        ViewBase items2 = new ViewBase();
        items2.title = "学车缴费";
        items2.icgImage = R.mipmap.xueche;
        items2.iId = 2;
        ViewBase items3 = new ViewBase();
        items3.title = "理论学习";
        items3.icgImage = R.mipmap.lilun;
        items3.iId = 3;
        ViewBase items4 = new ViewBase();
        items4.title = "考试计划";
        items4.icgImage = R.mipmap.jihua;
        items4.iId = 4;
        ViewBase items5 = new ViewBase();
        items5.title = "课程列表";
        items5.icgImage = R.mipmap.kecheng;
        items5.iId = 5;
        gridList.add(items1);
        gridList.add(items2);
        gridList.add(items3);
        gridList.add(items4);
        gridList.add(items5);
    }


}
