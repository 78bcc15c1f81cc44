/*
 * Shows the user's invitees in a list and a carousel of invitation posters with a share action.
 * initData sends two requests; onSuccess routes each reply by tag, filling the RecyclerView from
 * getMyInvocations and rebuilding the ViewPager pages and codeUrl from editInvitationCode. Sharing
 * uses whatever codeUrl holds at click time.
 */
package zfjp.com.saas.invite.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import zfjp.com.imp.MyItemDecoration;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityInviteLayoutBinding;
import zfjp.com.saas.invite.adapter.InviteAdapter;
import zfjp.com.saas.invite.adapter.PageAdapter;
import zfjp.com.saas.invite.base.Invite;
import zfjp.com.saas.invite.presenter.InvitePresenter;
import zfjp.com.saas.invite.transformer.ScalePageTransformer;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.ShareUtil;

public class InviteActivity extends BaseActivity<InvitePresenter> {
    private ArrayList<Invite> userList;
    private InviteAdapter inviteAdapter;
    private PageAdapter pageAdapter;
    private ArrayList<View> dataList;
    /**
     * Stays null until the editInvitationCode reply arrives, so a share tapped before then passes
     * null.
     */
    private String codeUrl = null;
    ActivityInviteLayoutBinding binding;

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityInviteLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        initDepartmentRecylerView();
        binding.titleText.setText("学员邀请");
        binding.banner.setOffscreenPageLimit(3);//左右各保留三个视图
        binding.banner.setPageMargin(10);//设置页面间间距
        // The true argument makes the ViewPager draw pages from last to first while
        // ScalePageTransformer is applied.
        binding.banner.setPageTransformer(true, new ScalePageTransformer());
    }

    @Override
    public void initData() {
        super.initData();
        // Both requests go out together, so replies can arrive in either order. onSuccess tells
        // them apart by tag.
        presenter.editInvitationCode(this);
        presenter.getMyInvocations(this);
    }

    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        if (tag.equals("getMyInvocations")) {
            // Parses the reply as a JSON array of Invite; a JSON null yields null, which
            // setUserList turns into an empty list.
            ArrayList<Invite> lists = new Gson().fromJson(data, new TypeToken<ArrayList<Invite>>() {
            }.getType());
            setUserList(lists);
        } else if (tag.equals("editInvitationCode")) {
            codeUrl = JsonUtil.getStringData(data, "codeUrl");
            String background = JsonUtil.getStringData(data, "background");
            // background is itself a string holding a JSON array of image addresses for Glide, so
            // it is parsed a second time.
            ArrayList<String> lists = new Gson().fromJson(background, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            // Clearing first means a repeated reply replaces the pages instead of appending to
            // them.
            dataList.clear();
            if (lists != null && lists.size() > 0) {
                for (String item : lists) {
                    View view = LayoutInflater.from(this).inflate(R.layout.invite_item_layout, null);
                    // One page per address; a failed load shows the replace_imager drawable
                    // instead.
                    Glide.with(context).load(item).error(R.mipmap.replace_imager).into((ImageView) view.findViewById(R.id.bannersImage));
                    dataList.add(view);
                }
            }
            // A new adapter is set on every reply, so the pager is rebuilt from the fresh list;
            // with no images it gets an empty list.
            pageAdapter = new PageAdapter(dataList);
            binding.banner.setAdapter(pageAdapter);
            // With three or more pages the pager starts on index 1, so a page lies on each side;
            // three images, for example, centre the second. With one or two pages it stays on
            // index 0.
            if (dataList.size() > 2) {
                binding.banner.setCurrentItem(1);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.shraeText:
                // Passes codeUrl and a fixed title string to ShareUtil.shareWeb.
                ShareUtil.shareWeb(this, false, codeUrl, "示例学车", "", null);
                break;
        }
    }

    private void initDepartmentRecylerView() {
        binding.recylerView.setLayoutManager(new LinearLayoutManager(this));
        MyItemDecoration itemDecoration = new MyItemDecoration(30);
        binding.recylerView.addItemDecoration(itemDecoration);
    }

    private void setUserList(ArrayList<Invite> lists) {
        userList = new ArrayList<>();
        if (lists != null) {
            userList.addAll(lists);
        }
        if (inviteAdapter == null) {
            inviteAdapter = new InviteAdapter(this, userList);
            binding.recylerView.setAdapter(inviteAdapter);
        } else {
            inviteAdapter.notifyDataSetChanged();
        }
    }
}
