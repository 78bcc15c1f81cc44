/*
 * Collects a driving-school sign-up: it loads the products on offer and any earlier saved details,
 * lets the user pick a licence class, a product and a campus, then validates the form and saves
 * it. Products arrive once, split by class into c1List and c2List, and upUI copies one of these
 * into listData for the grid adapter. onSuccess branches on tags named like the presenter calls
 * made here. A successful save opens ApplyCommitActivity with the ApplyOrder built at submit time.
 */
package zfjp.com.saas.apply.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.imp.BaseAdapter;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.adapter.ShopAdapter;
import zfjp.com.saas.apply.base.ApplyOrder;
import zfjp.com.saas.apply.base.Shop;
import zfjp.com.saas.apply.presenter.ApplyPresenter;
import zfjp.com.saas.databinding.ActivityApplyLayoutBinding;
import zfjp.com.saas.main.base.School;
import zfjp.com.saas.school.activity.SchoolListActivity;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.BasicNameValuePair;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.PhoneUtil;
import zfjp.com.util.PreferencesUtils;

/**
 * 报名表
 */
public class ApplyActivity extends BaseActivity<ApplyPresenter> {
    /**
     * Request code for the campus picker, matched in onActivityResult.
     */
    private int SCHOOL_REQUEST_Code=0x18;
    ActivityApplyLayoutBinding binding;
    ArrayList<Shop>list,list2;
    private ShopAdapter shopAdapter;
    /**
     * Product picked in the grid. It is null until an item is tapped and is reset to null whenever
     * upUI reloads the list; submit is refused while it is null.
     */
    private Shop shop=null;
    private String type="vip";
    /**
     * Licence class chosen in the radio group, 0 for C1 and 1 for C2. It is sent as "classes" and
     * decides which list upUI shows.
     */
    private int modeType=0;
    /**
     * The one list instance bound to the adapter. upUI clears and refills it rather than replacing
     * it, so notifyDataSetChanged keeps working.
     */
    private ArrayList<Shop> listData=null;
    private ArrayList<Shop> c1List,c2List;
    private School school;
    /**
     * Kept in a field because the save reply in onSuccess hands it to the payment screen.
     */
    private ApplyOrder applyOrder;

    @Override
    protected ApplyPresenter createPresenter() {
        return new ApplyPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding= ActivityApplyLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleText.setText("我要报名");
        // Their replies arrive in onSuccess and fill the grid and the form fields.
        presenter.shopList(this);
        presenter.getSIgnPre(this);
        binding.phoneEdit.setText(PreferencesUtils.getString(this, AppDataConfig.USER_MOBILE));
        // Three columns with vertical scrolling turned off, so the grid never scrolls by itself.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        listData=new ArrayList<>();
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        String mobile= PreferencesUtils.getString(this, AppDataConfig.USER_MOBILE);
        binding.phoneEdit.setText(mobile);

        // Switching class reloads the grid from the other list and clears any picked product; the
        // price text is left as it was.
        binding.charTypeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rdoBtn1:
                        modeType=0;
                        upUI(modeType,type);
                        break;
                    case R.id.rdoBtn2:
                        modeType=1;
                        upUI(modeType,type);
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id=v.getId();
        if(id==R.id.commitBu){
            String realName=binding.userNameEdit.getText().toString();
            String idCard=binding.crdIdEdit.getText().toString();
            String mobile=binding.phoneEdit.getText().toString();
            String recommend=binding.cPhoneEdit.getText().toString();
            // Checks run in order, and the first failure shows its message and stops the submit.
            if(realName.length()<=0){
                ToastUtil.showToast(this,"请填写真实姓名");
                return;
            }

            if(idCard.length()<=0){
                ToastUtil.showToast(this,"请填写身份证号码");
                return;
            }

            // Only the length is checked: 17 or 19 characters are rejected, and any 18 characters
            // pass.
            if(idCard.length()!=18){
                ToastUtil.showToast(this,"请填写有效身份证号码");
                return;
            }

            if(school==null){
                ToastUtil.showToast(this,"请选择校区");
                return;
            }

            if(!PhoneUtil.isCellphone(mobile)){
                ToastUtil.showToast(this,"请输入有效的手机号码");
                return;
            }

            // The recommender number is optional and is validated only when something was typed.
            if(recommend.length()>0){
                if(!PhoneUtil.isCellphone(recommend)){
                    ToastUtil.showToast(this,"推荐人号码无效");
                    return;
                }
            }
            if(shop==null){
                ToastUtil.showToast(this,"请选择报名类型");
                return;
            }

            if(!binding.userCheck.isChecked()){
                ToastUtil.showToast(this,"请勾选并阅读 《报名学车条款》");
                return;
            }
            // Order details for the next screen, including price and names that the save request
            // itself does not send.
            applyOrder=new ApplyOrder();
            applyOrder.realName=realName;
            applyOrder.mobile=mobile;
            applyOrder.idCred=idCard;
            applyOrder.organizationId=school.id;
            applyOrder.schoolName=school.name;
            applyOrder.recommend=recommend;
            applyOrder.classes=modeType;
            applyOrder.salePrice=shop.salePrice;
            applyOrder.shopId=shop.id;
            applyOrder.shopName=shop.shopName;

           HashMap<String,Object> map= BasicNameValuePair.getFieldMap(context);
           // id and userInfoId both take the stored user id.
           map.put("id",PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
           map.put("userInfoId",PreferencesUtils.getString(this, AppDataConfig.USER_DATA_ID));
           map.put("uniqueId",PreferencesUtils.getString(this, AppDataConfig.USER_UNIQUE_ID));
           map.put("organizationId",school.id);
           map.put("classes",modeType);
           map.put("shopId",shop.id);
           map.put("realName",realName);
           map.put("mobile",mobile);
           map.put("recommend",recommend);
           map.put("idCard",idCard);
           presenter.saveSignPre(this,map);
        }else if(id==R.id.leftImage){
            finish();
        }else if(id==R.id.schoolText){
            Intent intent=new Intent(this,SchoolListActivity.class);
            startActivityForResult(intent,SCHOOL_REQUEST_Code);
        }

    }

    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        if(tag.equals("shopList")){
            String dataMap= JsonUtil.getStringData(data,"dataMap");
            String c1Data= JsonUtil.getStringData(dataMap,"1");
            String c2Data= JsonUtil.getStringData(dataMap,"2");
            // dataMap holds one product array per class, under keys "1" and "2"; initC1List and
            // initC2List accept a null list.
            list=new Gson().fromJson(c1Data,new TypeToken<ArrayList<Shop>>(){}.getType());
            list2=new Gson().fromJson(c2Data,new TypeToken<ArrayList<Shop>>(){}.getType());
            initC1List(list);
            initC2List(list2);
            // The first display is C1, matching modeType's starting value of 0.
            upUI(0,"vip");
        }else if(tag.equals("saveSignPre")){
            Intent intent=new Intent(this,ApplyCommitActivity.class);
            intent.putExtra("data",applyOrder);
            startActivity(intent);
        }else if(tag.equals("getSIgnPre")){
          String name=JsonUtil.getStringData(data,"realName");
          String mobile=JsonUtil.getStringData(data,"mobile");
          if(!mobile.equals("")){
              binding.phoneEdit.setText(mobile);
          }
          String idCard=JsonUtil.getStringData(data,"idCard");
          String recommend=JsonUtil.getStringData(data,"recommend");
          binding.userNameEdit.setText(name);
          binding.crdIdEdit.setText(idCard);
          binding.cPhoneEdit.setText(recommend);
        }

    }

    /**
     * 按车型刷新商品列表
     * @param modeType 0 为 C1，其他为 C2
     * @param type
     */
    private void upUI(int modeType,String type){

        // Example: with 4 C1 and 2 C2 products, modeType 1 leaves listData holding the 2 C2 items;
        // if c2List is still null, the grid goes empty.
        listData.clear();
        if(modeType==0){
            if(c1List!=null){
                listData.addAll(c1List);
            }
        }else {
            if(c2List!=null){
                listData.addAll(c2List);
            }
        }

        /**
         * 初始化
         * 只选择类型and只刷新类型不刷新价格
         */
        shop=null;
        upShopData(listData);
        // The adapter and its click listener are made only on the first call; later calls just
        // refresh it, because listData is the same instance.
        if(shopAdapter==null){
            shopAdapter=new ShopAdapter(this,listData);
            shopAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Example: tapping position 2 selects the third product, and upShop flags only
                    // it. A salePrice of 1999.0 shows as "¥ 1999.0", because the double is
                    // appended to the text directly.
                    shop=listData.get(position);
                    upShop(shop,listData);
                    shopAdapter.notifyDataSetChanged();
                    /**
                     * 刷新价格
                     */
                    double money=shop.salePrice;
                    binding.moneyText.setText("¥ "+money);
                }
            });
            binding.recyclerView.setAdapter(shopAdapter);
        }else {
            shopAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears every selected flag, so no grid cell shows as chosen after a reload.
     */
    private void upShopData(ArrayList<Shop>lists){
        for(final Shop shop:lists){
            shop.is=false;
        }
    }

    /**
     * 刷新数据
     */
    private void upShop(Shop s , ArrayList<Shop>lists){
        // Selection is matched by id, so entries that share the picked id are flagged together.
        for(final Shop shop:lists){
            if(s.id.equals(shop.id)) {
                shop.is = true;
            }else {
                shop.is = false;
            }
        }
    }

    /**
     * Creates c1List on first use, so upUI never meets null once products have loaded; a null or
     * empty input leaves it unchanged.
     */
    private void initC1List(ArrayList<Shop>lists){
        if(c1List==null){
            c1List=new ArrayList<>();
        }

        if(lists!=null){
            if(lists.size()>0){
                c1List.addAll(lists);
            }
        }
    }

    private void initC2List(ArrayList<Shop>lists){
        if(c2List==null){
            c2List=new ArrayList<>();
        }

        if(lists!=null){
            if(lists.size()>0){
                c2List.addAll(lists);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A campus is required before submit; the picker returns it as a serialized School under
        // "data".
        if(resultCode==RESULT_OK&&requestCode==SCHOOL_REQUEST_Code){
            school=(School)data.getSerializableExtra("data");
            binding.schoolText.setText(school.name);
        }
    }
}
