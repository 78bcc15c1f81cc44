/*
 * Shows the signed-up user's details read from preferences, loads a list of purchasable Shop
 * options into a three-column grid, and lets the user pick one and pay for it. initData asks
 * ApplyPresenter for the list. The reply arrives in onSuccess under the tag "getUpdagureCarList",
 * which fills listData, preselects the first entry and wires up ShopAdapter. Tapping payText sends
 * the selected shop's id through UpdagureCar, and that reply, tagged "UpdagureCar", is handed to
 * openWxPayReq. onPaySuccess then opens ApplyAccomplishActivity, and the receiver registered in
 * initView is released in onDestroy.
 */
package zfjp.com.saas.apply.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.adapter.ShopAdapter;
import zfjp.com.saas.apply.base.Shop;
import zfjp.com.saas.apply.presenter.ApplyPresenter;
import zfjp.com.saas.databinding.ActivityApplyUpdateLayoutBinding;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.PreferencesUtils;

public class ApplyUpdateActivity extends BaseActivity<ApplyPresenter> {

    private ActivityApplyUpdateLayoutBinding binding;

    @Override
    protected ApplyPresenter createPresenter() {
        return new ApplyPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityApplyUpdateLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and released by unregisterReceiver in onDestroy, so the two calls must
        // stay paired.
        initPayReceiver();
        binding.headerVeiw.titleText.setText("车型变更");
        // Overriding canScrollVertically to return false stops the grid from scrolling by itself;
        // with three columns per row, six shops fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // The stored signup JSON supplies name, idCard, level, carType and organizationName; a
        // level other than 1 or 2 leaves levelText as the layout set it.
        String info = PreferencesUtils.getString(ApplyUpdateActivity.this, AppDataConfig.USER_SIGNUP);
        binding.nameText.setText(JsonUtil.getStringData(info, "name"));
        binding.idCardText.setText(JsonUtil.getStringData(info, "idCard"));
        int level = JsonUtil.getIntData(info, "level");
        if (level == 1) {
            binding.levelText.setText("普通学员");
        } else if (level == 2) {
            binding.levelText.setText("星耀学员");
        }
        int typeId = JsonUtil.getIntData(info, "carType");
        // Any carType value other than 1 is shown as C2.
        if (typeId == 1) {
            binding.carTypeText.setText("C1");
        } else {
            binding.carTypeText.setText("C2");
        }
        binding.schoolNameText.setText(JsonUtil.getStringData(info, "organizationName"));
    }

    @Override
    public void initData() {
        super.initData();
        // The list reply comes back through onSuccess with the tag "getUpdagureCarList", not as a
        // return value.
        presenter.getUpdagureCarList(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    @Override
    public void onPaySuccess(String data) {
        super.onPaySuccess(data);
        Intent intent = new Intent(ApplyUpdateActivity.this, ApplyAccomplishActivity.class);
        // The extra "data" carries the integer 7 to ApplyAccomplishActivity.
        intent.putExtra("data", 7);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.payText:
                // shop stays null until a non-empty list reply arrives, so tapping pay before then
                // only shows a toast.
                if (shop == null) {
                    ToastUtil.showToast(ApplyUpdateActivity.this, "请选择车型");
                    return;
                }
                // The map starts from the shared base fields; UpdagureCar in the presenter adds
                // uniqueId before signing.
                HashMap<String, Object> map = BasicNameValuePair.getFieldMap(context);
                map.put("fromSrc", "app");
                map.put("shopId", shop.id);
                presenter.UpdagureCar(ApplyUpdateActivity.this, map);
                break;
        }
    }

    /**
     * listData is reused across replies and the adapter holds this same list, so clearing and
     * refilling it and then calling notifyDataSetChanged updates the grid without a new adapter;
     * shop is the current selection.
     */
    private ArrayList<Shop> listData = null;
    private ShopAdapter shopAdapter;
    private Shop shop = null;

    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        if (tag.equals("UpdagureCar")) {
            openWxPayReq(data);
        } else if (tag.equals("getUpdagureCarList")) {
            Gson gson = new Gson();
            // Gson reads the reply as a JSON array of Shop; if the result is null, listData is
            // left empty after the clear.
            ArrayList<Shop> list = gson.fromJson(data, new TypeToken<ArrayList<Shop>>() {
            }.getType());
            if (listData == null) {
                listData = new ArrayList<>();
            }
            listData.clear();
            if (list != null && list.size() > 0) {
                listData.addAll(list);
            }
            // The first entry is preselected and its salePrice is shown; for example, a salePrice
            // of 3000.0 displays "¥ 3000.0".
            if (listData.size() > 0) {
                shop = listData.get(0);
                shop.is = true;
                binding.payMonyeText.setText("¥ " + shop.salePrice);
            }
            if (shopAdapter == null) {
                shopAdapter = new ShopAdapter(ApplyUpdateActivity.this, listData);
                shopAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int p) {
                        // Tapping the already-selected item does nothing. Otherwise the tapped
                        // shop becomes the selection, and updateDataType clears the flag on the
                        // rest before the grid is redrawn.
                        Shop data = listData.get(p);
                        if (!data.is) {
                            shop = data;
                            shop.is = true;
                            binding.payMonyeText.setText("¥ " + shop.salePrice);
                            updateDataType(shop, listData);
                            shopAdapter.notifyDataSetChanged();
                        }
                    }
                });
                binding.recyclerView.setAdapter(shopAdapter);
            } else {
                shopAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears the is flag on every shop whose id differs from data.id, so only shops sharing the
     * selected id stay marked.
     */
    private void updateDataType(Shop data, ArrayList<Shop> listData) {
        for (Shop s : listData) {
            if (!data.id.equals(s.id)) {
                s.is = false;
            }
        }
    }
}
