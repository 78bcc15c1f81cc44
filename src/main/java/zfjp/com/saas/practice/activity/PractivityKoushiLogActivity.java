/*
 * Shows the exam history for one km: the user name and round avatar from PreferencesUtils, the
 * records from DBhelper.querykaoshi in a KaoshiFromAdapter, and a pass-rate figure computed from
 * those records. km comes from the "data" extra with a default of 1, and it also picks the label:
 * 1 gets one text and every other value the other. Records are read synchronously in initData.
 */
package zfjp.com.saas.practice.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.NumberFormat;
import java.util.ArrayList;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityPractivityKaoshiLogLayoutBinding;
import zfjp.com.saas.db.DBhelper;
import zfjp.com.saas.practice.adapter.KaoshiFromAdapter;
import zfjp.com.saas.practice.base.From;
import zfjp.com.saas.practice.presenter.ViewPresenter;
import zfjp.com.util.PreferencesUtils;

public class PractivityKoushiLogActivity extends BaseActivity<ViewPresenter> {

    ActivityPractivityKaoshiLogLayoutBinding binding;
    private Intent intent;
    /**
     * Defaults to 1 when the extra is absent; it is passed as a string to querykaoshi.
     */
    private int km=1;
    private KaoshiFromAdapter kaoshiFromAdapter;
    private ArrayList<From> data;

    /**
     * 模拟考试历史列表
     * */

    @Override
    protected ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityPractivityKaoshiLogLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }    @Override
    public void initView() {
        super.initView();
        intent=getIntent();
        km=intent.getIntExtra("data",1);
        binding.leftImage.setOnClickListener(this);

        if (km==1){
            binding.kmLvText.setText("预测科目一通过率");
        }else {
            binding.kmLvText.setText("预测科目四通过率");
        }
        binding.logRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        String name = PreferencesUtils.getString(this, AppDataConfig.USER_NAME);
        String ioc = PreferencesUtils.getString(this, AppDataConfig.USER_IOC);
        binding.userNameText.setText(name);
        // The stored avatar value is loaded through Glide with CircleCrop, so it is drawn as a
        // circle.
        Glide.with(this).load(ioc).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.userImage);
    }

    @Override
    public void initData() {
        super.initData();
        DBhelper dBhelper = new DBhelper();
        data = dBhelper.querykaoshi(this, "" + km);
        // A null result leaves the list without an adapter and LvText untouched.
        if (data != null) {
            setView(data);
            kaoshiFromAdapter = new KaoshiFromAdapter(this, data);
            binding.logRecyclerView.setAdapter(kaoshiFromAdapter);
        }
    }

    /**
     * The rate is the share of records with count >= 90, times 100, formatted without decimals.
     * For example, 3 of 4 gives "75", and 2 of 3 gives 66.67, shown as "67". An empty list shows
     * "0%".
     */
    private void setView(ArrayList<From> data) {
        int size = data.size();
        if (size > 0) {
            int y = 0;
            for (From from : data) {
                if (from.count >= 90) {
                    y = y + 1;
                }
            }
            NumberFormat numberFormat = NumberFormat.getInstance();
            // 不保留小数
            numberFormat.setMaximumFractionDigits(0);
            // Casting to float before dividing keeps a share like 3/4 from truncating to 0.
            String result = numberFormat.format((float) y / (float) size * 100);
            binding.LvText.setText(getText(result, "%"));
        } else {
            binding.LvText.setText(getText("0", "%"));
        }
    }

    /**
     * The span covers only the first time.length() characters, so the number is drawn at 40dp and
     * the suffix keeps the default size; "75" plus "%" enlarges only "75".
     */
    private SpannableStringBuilder getText(String time, String Type) {
        int length = time.length();
        String text = time + Type;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(40, true);
        spannableString.setSpan(absoluteSizeSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only leftImage is handled; clicks from other ids are ignored.
        switch (v.getId()){
            case R.id.leftImage:
                finish();
                break;
        }
    }
}
