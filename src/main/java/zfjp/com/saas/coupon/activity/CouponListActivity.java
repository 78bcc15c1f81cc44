/*
 * Lets the user pick one of their coupons for use in a given set of shops and returns it to the
 * caller. The caller passes a comma-separated list of shop ids as the string extra "data".
 * initData splits that list, then requests the user's coupons. onSuccess keeps only coupons whose
 * shopIds share an id with that list, and a tap sends the chosen Coupon back as the "data" extra
 * with RESULT_OK. dataList is shared with the adapter, so later replies refill it in place.
 */
package zfjp.com.saas.coupon.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.coupon.adapter.CouponObjAdapter;
import zfjp.com.saas.coupon.base.Coupon;
import zfjp.com.saas.coupon.base.ObjCoupon;
import zfjp.com.saas.coupon.presenter.CouponPresenter;
import zfjp.com.saas.databinding.ActivityDiscountsLayoutBinding;

public class CouponListActivity extends BaseActivity<CouponPresenter> {
     ActivityDiscountsLayoutBinding binding;
     private ArrayList<ObjCoupon> dataList;
     private CouponObjAdapter discountsAdapter;
     private Intent intent;
     private String[] shopArray;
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
     public void initView() {
          super.initView();
          binding.headerVeiw.titleText.setText("我的优惠劵");
          binding.moreText.setVisibility(View.GONE);
          initDepartmentRecylerView(binding.recylerView,30);
     }

     @Override
     public void initData() {
          super.initData();
          intent=getIntent();
          String data=intent.getStringExtra("data");
          // An absent or empty extra leaves shopArray null, and the filter below then keeps no
          // coupon at all; for "3,7" the array is {"3","7"}.
          if (data!=null&&!data.equals(""))
               shopArray=data.split(",");
          presenter.getMyCoupon(this);
     }

     @Override
     public void onClick(View view) {
          super.onClick(view);
          if (view.getId()==R.id.leftImage)
               finish();
     }

     @Override
     public void onSuccess(String method, String data) {
          super.onSuccess(method, data);
          if (method.equals("getMyCoupon")){
               if (dataList==null)
                    dataList=new ArrayList<>();
               dataList.clear();
               ArrayList<ObjCoupon> newList=new Gson().fromJson(data,new TypeToken<ArrayList<ObjCoupon>>(){}.getType());
               // keep only coupons usable in one of the given shops
               if (newList!=null&&newList.size()>0&&shopArray!=null){
                    // Each coupon's ids are compared with every requested shop. The contains check
                    // adds a coupon only once, even when several of its ids match, as with shopIds
                    // {"3","7"} against "3,7".
                    for (ObjCoupon obj:newList)
                         for (String id:obj.coupon.shopIds)
                              for (String shop:shopArray) {
                                   if (shop.equals(id)&&!dataList.contains(obj)) {
                                        dataList.add(obj);
                                   }
                              }
               }
               if (discountsAdapter==null){
                    discountsAdapter=new CouponObjAdapter(this,dataList);
                    discountsAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                         @Override
                         public void onItemClick(View view, int position) {
                              ObjCoupon obj=dataList.get(position);
                              Coupon coupon=obj.coupon;
                              // The list entry's own id is copied onto the Coupon, overwriting its
                              // id field, before the Coupon is returned.
                              coupon.id=obj.id;
                              // The launching intent is reused as the result, so its "data" extra
                              // changes from the shop id string to the chosen Coupon.
                              Intent intent=getIntent();
                              intent.putExtra("data",coupon);
                              setResult(RESULT_OK,intent);
                              finish();
                         }
                    });
                    binding.recylerView.setAdapter(discountsAdapter);
               }else{
                    discountsAdapter.notifyDataSetChanged();
               }
          }
     }

}
