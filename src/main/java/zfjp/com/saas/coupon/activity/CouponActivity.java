/*
 * Shows the user's coupons in a vertical list and opens the payment screen when one is tapped.
 * initData asks the presenter for getMyCoupon, and onSuccess parses the JSON reply into ObjCoupon
 * items. The activity keeps one dataList that the adapter also holds, so later replies refill that
 * list in place and only notify the adapter.
 */
package zfjp.com.saas.coupon.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.imp.MyItemDecoration;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.coupon.adapter.CouponObjAdapter;
import zfjp.com.saas.coupon.base.ObjCoupon;
import zfjp.com.saas.coupon.presenter.CouponPresenter;
import zfjp.com.saas.databinding.ActivityDiscountsLayoutBinding;
import zfjp.com.saas.pay.activity.MainPayActivity;

public class CouponActivity extends BaseActivity<CouponPresenter> {
     ActivityDiscountsLayoutBinding binding;
     private ArrayList<ObjCoupon> dataList;
     private CouponObjAdapter discountsAdapter;
     @Override
     protected CouponPresenter createPresenter() {
          return new CouponPresenter(this);
     }
     @Override
     protected View onSetCreateView() {
          binding=ActivityDiscountsLayoutBinding.inflate(LayoutInflater.from(this));
          return binding.getRoot();
     }
     @Override
     public void onSuccess(String method, String data) {
          super.onSuccess(method, data);
          if (method.equals("getMyCoupon")){
               // An empty reply parses to null, which the check below treats as having no coupons.
               ArrayList<ObjCoupon> newList=new Gson().fromJson(data,new TypeToken<ArrayList<ObjCoupon>>(){}.getType());
               if (dataList==null)
                    dataList=new ArrayList<>();
               // The list is cleared before refilling so that a repeated reply replaces the old
               // items instead of adding to them.
               dataList.clear();
               if (newList!=null&&newList.size()>0)
                    dataList.addAll(newList);
               // The adapter is built on the first reply only and keeps a reference to dataList,
               // so later replies just call notifyDataSetChanged.
               if (discountsAdapter==null){
                    discountsAdapter=new CouponObjAdapter(this,dataList);
                    discountsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                         @Override
                         public void onItemClick(View view, int position) {
                              // Every item opens the same payment screen, and no coupon data is
                              // put on the intent.
                              Intent intent=new Intent(CouponActivity.this, MainPayActivity.class);
                              startActivity(intent);
                         }
                    });
                    binding.recylerView.setAdapter(discountsAdapter);
               }else{
                    discountsAdapter.notifyDataSetChanged();
               }
          }
     }

     @Override
     public void initView() {
          super.initView();
          binding.headerVeiw.titleText.setText("我的优惠劵");
          initDepartmentRecylerView();
     }

     @Override
     public void initData() {
          super.initData();
          // Results are handled in onSuccess, which acts only on the getMyCoupon method name.
          presenter.getMyCoupon(this);
     }

     @Override
     public void onClick(View view) {
          super.onClick(view);
          // Tapping the view with id leftImage closes this screen.
          if (view.getId()==R.id.leftImage)
               finish();
     }

     private void initDepartmentRecylerView() {
          binding.recylerView.setLayoutManager(new LinearLayoutManager(this));
          binding.recylerView.addItemDecoration(new MyItemDecoration(30));
     }

}
