/*
 * Shows one school's detail screen. The School passed in the launching intent fills the header,
 * and two presenter requests follow, one for the organization's posts and one for recommended
 * coaches. Replies arrive in onSuccess, which picks a branch by method name and fills either
 * organizationList or coachList. Each list is created once and cleared on every reply, and its
 * adapter is built on the first reply and only notified afterwards, so each adapter keeps holding
 * the same list object. A radio group switches between the two lists, and tapping a coach's add
 * button, once openLogin passes, requests an IM signature whose reply adds that coach as a friend.
 */
package zfjp.com.saas.department.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.common.activity.ImageActivity;
import zfjp.com.saas.common.activity.VideoWebActiviy;
import zfjp.com.saas.databinding.ActivityDepartmentLayoutBinding;
import zfjp.com.saas.department.adapter.SceneryAdapter;
import zfjp.com.saas.department.base.OrganizationContext;
import zfjp.com.saas.department.presenter.DepartmentPresenter;
import zfjp.com.saas.main.adapter.CoachAdapter;
import zfjp.com.saas.main.base.Coach;
import zfjp.com.saas.main.base.School;
import zfjp.com.saas.util.TencentUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;

public class DepartmentActivity extends BaseActivity<DepartmentPresenter> {

    ActivityDepartmentLayoutBinding binding;
    private CoachAdapter coachAdapter;
    /**
     * Handed to CoachAdapter by reference, so it must be refilled in place and never replaced with
     * a new list.
     */
    private ArrayList<Coach> coachList;
    private Intent intent;

    private School school;

    private SceneryAdapter sceneryAdapter = null;

    /**
     * Shared the same way with SceneryAdapter; replacing it would leave the adapter showing the
     * old list.
     */
    private ArrayList<OrganizationContext> organizationList = null;

    @Override
    protected DepartmentPresenter createPresenter() {
        return new DepartmentPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        // The root is inflated without a parent and returned so the base class can use it as the
        // content view.
        binding = ActivityDepartmentLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        intent = getIntent();
        // The launching intent must carry a School under "data"; each following line and both
        // requests dereference it.
        school = (School) intent.getSerializableExtra("data");
        // The logo is circle-cropped, and char_image is shown if it fails to load.
        Glide.with(context).load(school.imgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).error(R.mipmap.char_image).into(binding.departmentImage);
        binding.departmentNameText.setText(school.name);
        binding.phoneTextText.setText("联系电话：" + school.telphone);

        // Both requests use school.id; onSuccess has a branch for each of their method names, and
        // the two replies may arrive in either order.
        getOrganizationContext(school);

        presenter.getRecommendCoachListOpenApi(this, "Android", school.id);
    }

    @Override
    public void initView() {
        super.initView();
        //间隔30
        initDepartmentRecylerView(binding.departmentRecylerView, 30);
        initDepartmentRecylerView(binding.coachRecylerView, 30);
        binding.rdoBtn1.setTextSize(20);//一开始的默认值是选择第1个界面，所以把第1个设置为大字体
        binding.tabhosts.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only one of the three buttons is enlarged at a time, so each case resets the
                // other two to 18sp.
                switch (checkedId) {
                    case R.id.rdoBtn1: {//切换到第1个界面
                        //点击第1个界面按钮时，将第1个修改为大字体，其他界面字体修改为小字体
                        binding.rdoBtn1.setTextSize(20); //20sp
                        binding.rdoBtn2.setTextSize(18);
                        binding.rdoBtn3.setTextSize(18);
                        binding.departmentRecylerView.setVisibility(View.VISIBLE);
                        binding.coachRecylerView.setVisibility(View.GONE);
                        break;
                    }
                    case R.id.rdoBtn2: {//切换到第2个界面

                        //点击第2个界面按钮时，将第2个修改为大字体，其他界面字体修改为小字体
                        binding.rdoBtn2.setTextSize(20); //20sp
                        binding.rdoBtn1.setTextSize(18);
                        binding.rdoBtn3.setTextSize(18);
                        binding.departmentRecylerView.setVisibility(View.GONE);
                        binding.coachRecylerView.setVisibility(View.VISIBLE);
                        break;
                    }
                    // The third tab changes only font sizes and leaves both lists' visibility as
                    // it was.
                    case R.id.rdoBtn3: {//切换到第3个界面
                        //点击第3个界面按钮时，将第3个修改为大字体，其他界面字体修改为小字体
                        binding.rdoBtn3.setTextSize(20); //20sp
                        binding.rdoBtn1.setTextSize(18);
                        binding.rdoBtn2.setTextSize(18);
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onSuccess(String method, String json) {
        super.onSuccess(method, json);
        // The method may carry a comma-separated suffix, as in "getCoachImSign,<coachName>", so only
        // its first part is compared. The other branches compare the whole string, so their names
        // carry no suffix.
        String[] params = method.split(",");
        if (params[0].equals("getCoachImSign")) {
            // A method with no comma gives a one-element array, so coachName falls back to an
            // empty string.
            String coachName = params.length > 1 ? params[1] : "";
            // An empty coach name skips adding the friend.
            if (!coachName.equals("")) {
                TencentUtil.addFriend(this, json, coachName);
            }
        } else if (method.equals("getRecommendCoachListOpenApi")) {
            String resultJson = JsonUtil.getStringData(json, "data");
            ArrayList<Coach> list = new Gson().fromJson(resultJson, new TypeToken<ArrayList<Coach>>() {
            }.getType());
            if (coachList == null) {
                coachList = new ArrayList<>();
            }
            // Clearing before adding means an empty or missing "data" array shows no coaches
            // instead of the previous ones.
            coachList.clear();
            if (list != null && list.size() > 0) {
                coachList.addAll(list);
            }

            // The adapter and its listeners are set up on the first reply only; later replies
            // reuse it and just notify.
            if (coachAdapter == null) {
                coachAdapter = new CoachAdapter(this, coachList);
                //点击整条监听
                coachAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        Coach coach = coachList.get(position);
                        sendPromissory();
                    }
                });

                //点击添加监听
                coachAdapter.setAddCochListener(new CoachAdapter.AddCochListener() {
                    @Override
                    public void addOnClick(View v, int position) {
                        // The signature is requested only when openLogin returns true; onSuccess
                        // later reads the coach name from the method's comma suffix.
                        if (openLogin()) {
                            Coach coach = coachList.get(position);

                            // DepartmentActivity.this is needed because plain this here is the
                            // anonymous listener, not the activity.
                            presenter.getCoachImSign(DepartmentActivity.this, coach.userInfoId, coach.name);

                        }
                    }
                });
                binding.coachRecylerView.setAdapter(coachAdapter);
            } else {
                coachAdapter.notifyDataSetChanged();
            }

        } else if (method.equals("getOrganizationContext")) {
            if (organizationList == null) {
                organizationList = new ArrayList<>();
            }
            organizationList.clear();
            String resultJson = JsonUtil.getStringData(json, "data");
            ArrayList<OrganizationContext> list = new Gson().fromJson(resultJson, new TypeToken<ArrayList<OrganizationContext>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                organizationList.addAll(list);
            }

            if (sceneryAdapter == null) {
                sceneryAdapter = new SceneryAdapter(this, organizationList);
                sceneryAdapter.setOnImageClick(new SceneryAdapter.OnImageClick() {
                    @Override
                    public void onVideo(String url) {
                        Intent intent = new Intent(DepartmentActivity.this,VideoWebActiviy.class);
                        intent.putExtra("url","file:////android_asset/video.html?video="+url);
                        intent.putExtra("title","视频");
                        startActivity(intent);
                    }

                    @Override
                    public void onImage(String[] url) {
                        Intent intent = new Intent(DepartmentActivity.this,ImageActivity.class);
                        // The whole image array is passed, whichever grid cell was tapped.
                        intent.putExtra("data",url);
                        startActivity(intent);
                    }
                });
                binding.departmentRecylerView.setAdapter(sceneryAdapter);
            } else {
                sceneryAdapter.notifyDataSetChanged();
            }
        }
    }

    private void getOrganizationContext(School school) {
        // Starts from the device info map from BasicNameValuePair and adds the school's id as
        // organizationId.
        HashMap<String, Object> map = BasicNameValuePair.getMobileInfo(this);
        map.put("organizationId", school.id);

        presenter.getOrganizationContext(this, map);
    }
}
