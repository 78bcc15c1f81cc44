/*
 * Shows practice statistics and a predicted pass rate for one subject, together with the stored
 * user name and avatar. initView reads the subject code from the "data" extra, picks the title,
 * loads the name and icon address from preferences, draws the icon as a circle through Glide and
 * then calls queryCountALL. That method turns DBhelper's unanswered, right and wrong counts into a
 * right-answer percentage label, the answered, wrong and remaining counts, and a completion bar.
 */
package zfjp.com.saas.practice.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.text.NumberFormat;
import java.util.HashMap;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.databinding.ActivityPractivityStatisticsLayoutBinding;
import zfjp.com.saas.db.DBhelper;
import zfjp.com.saas.practice.presenter.ViewPresenter;
import zfjp.com.util.PreferencesUtils;

/**
 * 练习统计
 */
public class StatisticsActivity extends BaseActivity<ViewPresenter>
{
    ActivityPractivityStatisticsLayoutBinding binding;
    private Intent intent;
    private int km = 1;
    @Override
    protected ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding =ActivityPractivityStatisticsLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        intent= getIntent();
        km =intent.getIntExtra("data",1);
        // Passing this compiles because the base activity is itself a click listener; onClick
        // below closes the screen on any click.
        binding.leftImage.setOnClickListener(this);

        if(km ==1){
            binding.kmTitleText.setText("预测科目一通过率");
        }else{
            binding.kmTitleText.setText("预测科目四通过率");

        }
        String userName =PreferencesUtils.getString(this,AppDataConfig.USER_NAME);
        String userIoc =PreferencesUtils.getString(this,AppDataConfig.USER_IOC);
        binding.userNameText.setText(userName);
        // Glide loads the stored icon address in the background and crops it to a circle before
        // placing it in userImage.
        Glide.with(this).load(userIoc).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.userImage);



     queryCountALL(km);
    }


    private void queryCountALL(int km) {
        DBhelper dBhelper = new DBhelper();
        // Keys 0, 1 and 2 hold the unanswered, right and wrong counts; a missing key leaves its
        // count at zero.
        HashMap<Integer,Integer> paramsMap=dBhelper.queryCountALL(this,""+km);

        ///未练习数量
        int lxCount =0;
        if(paramsMap.containsKey(0)){
            lxCount =paramsMap.get(0);
        }
        ///正确数量
        int rightCount =0;
        if(paramsMap.containsKey(1)){
            rightCount =paramsMap.get(1);
        }
        ///错误数量
        int errorCount =0;
        if(paramsMap.containsKey(2)){
            errorCount =paramsMap.get(2);
        }
        NumberFormat numberFormat = NumberFormat.getInstance();

        // 不保留小数
        numberFormat.setMaximumFractionDigits(0);
        // rightPercent holds the right-answer share of the full bank, e.g. 5 right of 40 gives
        // 12.5, shown as "12" under half-even rounding. A zero total is divided as one, giving 0.
        String percent=numberFormat.format((float)rightCount/(float)Math.max(lxCount+rightCount+errorCount,1)*100);
        int rightPercent =Integer.parseInt(percent);
        binding.logText.setText(getText(rightPercent+"","%"));/// 进度显示
        // zsText shows the answered total, right plus wrong, while syText below shows the
        // unanswered count.
        binding.zsText.setText((rightCount+errorCount)+"");
        binding.errorTmText.setText(""+errorCount);
        binding.syText.setText(""+lxCount);
        // The completion share uses the same guarded total; e.g. 15 answered of 40 gives 37.5,
        // rounded half-even to "38" for the bar.
        String donePercent=numberFormat.format((float)(rightCount+errorCount)/(float)Math.max(lxCount+rightCount+errorCount,1)*100);
        int progress =Integer.parseInt(donePercent);
        binding.progressBar.setProgress(progress);


    }

    /**
     * Enlarges only the leading number to 40 dip, so for "12" plus "%" the digits are drawn large
     * and the sign keeps the view's size.
     */
    private SpannableStringBuilder getText(String percent,String sbText){
        int length = percent.length();
        SpannableStringBuilder  style = new SpannableStringBuilder(percent+sbText);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(40,true);//字体大小
        style.setSpan(span,0,length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小区间
        return  style;
    }




    @Override
    public void onClick(View view) {
        super.onClick(view);
        finish();
    }
}
