/*
 * Lists the user's complaints page by page, with pull-to-refresh and load-more. Each request sends
 * currentPage to getMyComplaint. onSuccess clears the list for page 1 and appends for any other
 * page, then creates or refreshes ComplainLogAdapter. A row can open its images in ImageActivity,
 * or send editComplaint with isDeleted 0 and its ids. A successful editComplaint reloads page 1.
 */
package zfjp.com.saas.complain.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.common.activity.ImageActivity;
import zfjp.com.saas.complain.adapter.ComplainLogAdapter;
import zfjp.com.saas.complain.base.ComplainLog;
import zfjp.com.saas.complain.presenter.ComplainPresenter;
import zfjp.com.saas.databinding.ActivityComplainLogLayoutBinding;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.PreferencesUtils;

/**
 * 投诉记录
 */
public class ComplainLogActivity extends BaseActivity <ComplainPresenter> {
    ActivityComplainLogLayoutBinding binding;
    private ArrayList<ComplainLog> dataList;
    private ComplainLogAdapter reserveAdapter;
    /**
     * Shared by the refresh listener and onSuccess: page 1 replaces the list and any other page
     * appends to it.
     */
    private int currentPage = 1;
    @Override
    protected ComplainPresenter createPresenter() {
        return new ComplainPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityComplainLogLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("投诉记录");
        initDepartmentRecylerView(binding.recylerView, 30);
        binding.springview.setGive(SpringView.Give.BOTH);
        binding.springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring animation is finished at once, before the request's response arrives.
                binding.springview.onFinishFreshAndLoad();
                currentPage = 1;
                getReserveList(currentPage);
            }

            @Override
            public void onLoadmore() {
                binding.springview.onFinishFreshAndLoad();
                // The page number grows on every load-more, even when the previous page came back
                // empty.
                currentPage++;
                getReserveList(currentPage);
            }
        });
        binding.springview.setHeader(new DefaultHeader(this));
        binding.springview.setFooter(new DefaultFooter(this));
    }

    @Override
    public void initData() {
        super.initData();
        getReserveList(currentPage);
    }
    private void getReserveList(int currentPage) {
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        // The key is sent exactly as written, including its trailing space.
        fieldMap.put("currentPage ", currentPage);
        presenter.getMyComplaint(this, fieldMap);
    }

    @Override
    public void onSuccess(String tag, String result) {
        super.onSuccess(tag, result);
        if (tag.equals("editComplaint")) {
            // The reload happens only once the list has been shown, and it starts again from page
            // 1.
            if (reserveAdapter != null) {
                currentPage = 1;
                getReserveList(currentPage);
            }
        } else if (tag.equals("getMyComplaint")) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            // For example, page 1 with 10 items followed by page 2 with 10 items leaves 20 rows,
            // and a refresh clears back to page 1's rows.
            if (currentPage == 1) {
                dataList.clear();
            }
            // The rows are read from the result's "data" field. A null or empty parse leaves the
            // list unchanged.
            String data = JsonUtil.getStringData(result, "data");
            Gson gson = new Gson();
            ArrayList<ComplainLog> arrayList = gson.fromJson(data, new TypeToken<ArrayList<ComplainLog>>() {
            }.getType());
            if (arrayList != null && arrayList.size() > 0) {
                dataList.addAll(arrayList);
            }
            if (reserveAdapter == null) {
                reserveAdapter = new ComplainLogAdapter(this, dataList);
                reserveAdapter.setOnClickListener(new ComplainLogAdapter.OnClickListener() {
                    @Override
                    public void onLookImage(int position) {
                        // The position indexes dataList, the same list the adapter was built with.
                        ComplainLog log = dataList.get(position);
                        if (log.imgUrl != null && !log.imgUrl.equals("")) {
                            Intent intent = new Intent(ComplainLogActivity.this, ImageActivity.class);
                            // The comma-separated URLs are passed as a String array. For example,
                            // "a,b" becomes the two-element array {"a", "b"}.
                            intent.putExtra("data", log.imgUrl.split(","));
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onExit(int position) {
                        ComplainLog log = dataList.get(position);
                        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(context);
                        // The row's own id, coach and school are sent together with the current
                        // user id.
                        fieldMap.put("isDeleted", 0);
                        fieldMap.put("id", log.id);
                        fieldMap.put("coachId", log.coachId);
                        fieldMap.put("organizationId", log.organizationId);
                        fieldMap.put("clientUserId", PreferencesUtils.getString(ComplainLogActivity.this, AppDataConfig.USER_DATA_ID));
                        presenter.editComplaint(ComplainLogActivity.this, fieldMap);
                    }
                });
                binding.recylerView.setAdapter(reserveAdapter);
            } else {
                // Later pages keep the same adapter and refresh every row of the shared list.
                reserveAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.leftImage) {
            finish();
        }
    }
}
