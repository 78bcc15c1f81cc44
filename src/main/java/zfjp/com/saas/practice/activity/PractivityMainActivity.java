/*
 * Runs the theory-study home screen: it shows practice progress and the mock-exam pass rate for
 * the selected subject, and opens the practice screens. The subject code in km starts at 1,
 * changes with the radio group, and is sent by every navigation click as the "data" extra.
 * queryCountALL reads the question counts and exam records through DBhelper and writes both
 * progress bars and their labels. It runs on first data load, after each subject switch and on
 * every restart, so the figures pick up work done in the screens opened from here.
 */
package zfjp.com.saas.practice.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityPractiveMainLayoutBinding;
import zfjp.com.saas.databinding.HeaderViewLayoutBinding;
import zfjp.com.saas.db.DBhelper;
import zfjp.com.saas.practice.base.From;
import zfjp.com.saas.practice.presenter.ViewPresenter;

public class PractivityMainActivity extends BaseActivity<ViewPresenter>
        implements View.OnClickListener {
    ActivityPractiveMainLayoutBinding binding;
    HeaderViewLayoutBinding headerView;
    private Intent intent;
    /**
     * Subject code, sent to DBhelper as a string and to child screens as the "data" extra; only 1
     * and 2 are ever set here, one for each radio button.
     */
    private int km = 1;

    @Override
    protected ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityPractiveMainLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    /**
     * Builds percent followed by sbText and draws only the leading percent part at 20 dip, e.g.
     * "67%" plus "\n已完成题库" enlarges just the first three characters.
     */
    private SpannableStringBuilder getText(String percent, String sbText) {
        int length = percent.length();
        SpannableStringBuilder style = new SpannableStringBuilder(percent + sbText);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);//字体大小
        style.setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小区间
        return style;
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerView.leftImage.setOnClickListener(this);
        binding.headerView.titleText.setText("理论学习");
        binding.lxProgress.setSecondColor(Color.parseColor("#FBCE00"));
        binding.moniProgress.setSecondColor(Color.parseColor("#56B8F7"));

        binding.zhangjieLinear.setOnClickListener(this);
        binding.suijiLinear.setOnClickListener(this);
        binding.zhuangxiangLinear.setOnClickListener(this);
        binding.cuotiLinear.setOnClickListener(this);
        binding.lianxiLinear.setOnClickListener(this);
        binding.kaoshiLinear.setOnClickListener(this);
        binding.lianxilogLinear.setOnClickListener(this);
        binding.moniLinear.setOnClickListener(this);


        // Switching subject stores the new code before requerying, so later clicks and restarts
        // use the same subject the bars show.
        binding.kemuGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdoBtn1:///科目一
                        km = 1;
                        queryCountALL(km);
                        break;
                    case R.id.rdoBtn2:///科目四
                        km = 2;
                        queryCountALL(km);
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        queryCountALL(km);
    }

    /**
     * Recomputes when the user comes back from a child screen, since those screens can change the
     * stored answer states shown here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        queryCountALL(km);
    }

    /**
     * 查找数据库中各部分总数量
     */
    private void queryCountALL(int km) {
        DBhelper dBhelper = new DBhelper();
        // Keys 0, 1 and 2 carry the three counts read below; a missing key leaves its count at
        // zero instead of unboxing a null.
        HashMap<Integer, Integer> paramsMap = dBhelper.queryCountALL(this, "" + km);

        ///未练习数量
        int lxCount = 0;
        if (paramsMap.containsKey(0)) {
            lxCount = paramsMap.get(0);
        }
        ///正确数量
        int rightCount = 0;
        if (paramsMap.containsKey(1)) {
            rightCount = paramsMap.get(1);
        }
        ///错误数量
        int errorCount = 0;
        if (paramsMap.containsKey(2)) {
            errorCount = paramsMap.get(2);
        }
        NumberFormat numberFormat = NumberFormat.getInstance();

        // 不保留小数
        numberFormat.setMaximumFractionDigits(0);
        // Progress is the answered share (right plus wrong) of all questions; e.g. 10 right, 5
        // wrong and 25 left give 15/40 = 37.5, which the formatter rounds half-even to "38".
        String percent = numberFormat.format((float) (rightCount + errorCount) / (float) (lxCount + rightCount + errorCount) * 100);
        // The formatter keeps no fractional digits, so the string is a plain integer from 0 to 100
        // that parseInt can read back for the bar.
        int progress = Integer.parseInt(percent);
        binding.lxProgress.setProgress(progress, true);/// 进度

        binding.logText.setText(getText(percent + "%", "\n已完成题库"));/// 进度显示
        // Exam records are loaded for the same subject code and feed only the mock-exam bar.
        ArrayList<From> data = dBhelper.querykaoshi(this, "" + km);
        setKaoshiView(data);///设置考试内容

    }

    /**
     * Derives the mock-exam pass rate from the exam records, counting a record as passed when its
     * count is at least 90.
     */
    private void setKaoshiView(ArrayList<From> data) {

        int kaoshiTotal = data.size();
        int kaoshiSuccconnt = 0;
        if (kaoshiTotal > 0) {
            for (From from : data) {
                if (from.count >= 90) {
                    kaoshiSuccconnt++;
                }
            }
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(0);
            // E.g. 3 passing records out of 4 give 75.0, shown as "75%"; an empty list takes the
            // else branch, so the division never sees a zero total.
            String percent = numberFormat.format((float) kaoshiSuccconnt / (float) kaoshiTotal * 100);
            int progress = Integer.parseInt(percent);
            binding.moniText.setText(getKaoshiText(percent + "%"));
            binding.moniProgress.setProgress(progress, true);
        } else {
            binding.moniText.setText(getKaoshiText("0%"));
            binding.moniProgress.setProgress((int) 0, true);
        }
    }

    /**
     * Unlike getText, the 20 dip span runs from the end of the percent to the end of the string,
     * so the label after it is enlarged and the percent keeps the view's own size.
     */
    private SpannableStringBuilder getKaoshiText(String percent) {
        int length = percent.length();
        String all = percent + "\n \u6A21\u62DF\u8003\u8BD5";
        int alllength = all.length();
        SpannableStringBuilder style = new SpannableStringBuilder(all);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);//字体大小
        style.setSpan(span, length, alllength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小区间
        return style;

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each navigation branch below passes km as "data" so the opened screen works on the
        // subject currently shown; the intent field is simply overwritten on each click.
        switch (view.getId()) {
            case R.id.leftImage:///返回键
                finish();
                break;
            case R.id.zhangjieLinear:///按章节进行
                intent = new Intent(this, PractivityZhangjieActivity.class);
                intent.putExtra("data", km);
                startActivity(intent);
                break;
            case R.id.suijiLinear:///随机考试
                intent = new Intent(this, PractiveActivity.class);
                intent.putExtra("data", km);
                // This branch and the mock-exam branch both open PractiveActivity and differ only
                // in the "stats" extra, 4 here and 1 there.
                intent.putExtra("stats", 4);
                startActivity(intent);
                break;
            case R.id.zhuangxiangLinear:///按照专项区分
                intent = new Intent(this, PractivityItemActivity.class);
                intent.putExtra("data", km);
                startActivity(intent);
                break;
            case R.id.cuotiLinear:///错题收藏
                intent = new Intent(this, EnshrineActivity.class);
                intent.putExtra("data", km);
                startActivity(intent);
                break;
            case R.id.lianxiLinear:///统计分析
                intent = new Intent(this, StatisticsActivity.class);
                intent.putExtra("data", km);
                startActivity(intent);


                break;
            case R.id.kaoshiLinear://考试记录
                intent = new Intent(this, PractivityKoushiLogActivity.class);
                intent.putExtra("data", km);
                startActivity(intent);


                break;
            case R.id.lianxilogLinear:////顺序练习
                intent = new Intent(this, PractivitySequenceActivity.class);
                intent.putExtra("data", km);
                startActivity(intent);
                break;
            case R.id.moniLinear://模拟考试
                intent = new Intent(this, PractiveActivity.class);
                intent.putExtra("data", km);
                intent.putExtra("stats", 1);
                startActivity(intent);
                break;
        }


    }
}
