/*
 * Shows the user's orders under three tabs and lets each order be expanded, paid again or deleted.
 * The checked radio button sets type to 1, 2 or 3, and every load asks ReservePresenter for that
 * type's orders and replaces the whole list. Expanding an order toggles its isOpen flag and
 * fetches its line items once, storing them on the order last opened. Paying, deleting, returning
 * to the screen and a pay success all reload the current tab. The pay receiver is registered in
 * initView and unregistered in onDestroy.
 */
package zfjp.com.saas.reserve.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import zfjp.com.imp.MyItemDecoration;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityReserveFromLayoutBinding;
import zfjp.com.saas.reserve.adapter.ReserveFromAdapter;
import zfjp.com.saas.reserve.base.Order;
import zfjp.com.saas.reserve.base.OrderItem;
import zfjp.com.saas.reserve.presenter.ReservePresenter;
import zfjp.com.util.JsonUtil;

public class ReserveFromActivity extends BaseActivity<ReservePresenter> {
    private ReserveFromAdapter reserveAdapter;
    private ArrayList<Order> dataList;
    /**
     * Holds the order last expanded. The mineOrderDetail response is attached to it, so it must be
     * set before that request is sent.
     */
    private Order order;
    /**
     * The tab selector sent with every mineOrder call: 1, 2 or 3 for radio1, radio2 and radio3. It
     * starts at 1 to match radio1's enlarged text.
     */
    private int type = 1;


    ActivityReserveFromLayoutBinding binding;
    @Override
    protected ReservePresenter createPresenter() {
        return new ReservePresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding=ActivityReserveFromLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("我的订单");
        initPayReceiver();
        initDepartmentRecylerView();

        // radio1 starts enlarged because type starts at 1.
        binding.radio1.setTextSize(20);
        binding.hileRelatice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked tab grows to 20 and the other two shrink to 16. An id outside the
                // three keeps the old type but still triggers a reload.
                switch (checkedId){
                    case R.id.radio1:
                        type=1;
                        binding.radio1.setTextSize(20);
                        binding.radio2.setTextSize(16);
                        binding.radio3.setTextSize(16);
                        break;
                    case R.id.radio2:
                        binding.radio2.setTextSize(20);
                        binding.radio1.setTextSize(16);
                        binding.radio3.setTextSize(16);
                        type=2;
                        break;
                    case R.id.radio3:
                        binding.radio3.setTextSize(20);
                        binding.radio1.setTextSize(16);
                        binding.radio2.setTextSize(16);
                        type=3;
                        break;
                }
                presenter.mineOrder(ReserveFromActivity.this,type);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.mineOrder(this,type);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.leftImage) {
            finish();
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user comes back to this screen, so the current tab shows fresh data.
        presenter.mineOrder(this,type);
    }


    @Override
    public void onSuccess(String apiName, String result) {
        super.onSuccess(apiName, result);
        if (apiName.equals("mineOrder")) {
            // Orders are read from the data field of the result. The detail response, by contrast,
            // is parsed whole.
            ArrayList<Order> dataList = new Gson().fromJson(JsonUtil.getStringData(result,"data"), new TypeToken<ArrayList<Order>>() {}.getType());
            if (this.dataList == null) {
                this.dataList = new ArrayList<>();
            }
            // The list is cleared on every response because this screen has no paging. A null
            // parse leaves it empty.
            this.dataList.clear();
            if (dataList != null ) {
                this.dataList.addAll(dataList);
            }
            if (reserveAdapter == null) {
                reserveAdapter = new ReserveFromAdapter(this, this.dataList);
                reserveAdapter.setOnOrderClickListener(new ReserveFromAdapter.OnOrderClickListener() {
                    @Override
                    public void onOpenView(int position) {
                        order=ReserveFromActivity.this.dataList.get(position);

                        // Each tap flips the flag, so repeated taps alternate between open and
                        // closed.
                        if (order.isOpen){
                            order.isOpen=false;
                        }else {
                            order.isOpen=true;
                        }

                        // Items are fetched only while none are held; later taps just redraw with
                        // the cached items.
                        if (order.itemList==null){
                            presenter.mineOrderDetail(ReserveFromActivity.this,ReserveFromActivity.this.dataList.get(position).orderType,ReserveFromActivity.this.dataList.get(position).orderId);
                        }else {
                            reserveAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onPayOrder(int position) {
                        // Repay and delete send only the order id. Their responses come back as
                        // orderRePay and deleteOrder below.
                        presenter.orderRePay(ReserveFromActivity.this,ReserveFromActivity.this.dataList.get(position).orderId);
                    }

                    @Override
                    public void onExitOrder(int position) {
                        presenter.deleteOrder(ReserveFromActivity.this,ReserveFromActivity.this.dataList.get(position).orderId);
                    }
                });
                binding.recylerView.setAdapter(reserveAdapter);
            } else {
                reserveAdapter.notifyDataSetChanged();
            }
        }else if (apiName.equals("orderRePay")){
            // The repay response is handed whole to openWxPayReq, and the list reloads later
            // through onPaySuccess.
            openWxPayReq(result);
        }else if (apiName.equals("deleteOrder")){
            // After a delete, the current tab is reloaded from the server instead of the row being
            // removed locally.
            presenter.mineOrder(this,type);
        }else if (apiName.equals("mineOrderDetail")){
            // The items are assigned to the order held in the field, which is the one most
            // recently tapped.
            order.itemList = new Gson().fromJson(result, new TypeToken<ArrayList<OrderItem>>() {}.getType());
            reserveAdapter.notifyDataSetChanged();
        }


    }


    @Override
    public void onPaySuccess(String message) {
        super.onPaySuccess(message);
        presenter.mineOrder(this,type);
    }

    private void initDepartmentRecylerView() {
        binding.recylerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recylerView.addItemDecoration(new MyItemDecoration(30));
    }
}
