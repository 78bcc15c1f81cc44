/*
 * Shows ordered-practice progress for one subject and launches the practice screens from it. The
 * subject code arrives as the "data" extra, defaulting to 1. initView keeps the launching intent
 * in the intent field, and initData reads the code from it, sets the title and calls queryCountALL
 * once. queryCountALL turns DBhelper's per-state counts into the percentage label, the total
 * question count and the wrong-answer count. Each click then reuses the intent field for the
 * outgoing intent, forwarding km.
 */
package zfjp.com.saas.practice.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityPractivitSequenceLayoutBinding;
import zfjp.com.saas.db.DBhelper;
import zfjp.com.saas.practice.adapter.SectionAdapter;
import zfjp.com.saas.practice.base.Section;
import zfjp.com.saas.practice.presenter.ViewPresenter;

public class PractivitySequenceActivity extends BaseActivity<ViewPresenter>
        implements View.OnClickListener {

    ActivityPractivitSequenceLayoutBinding binding;
    private ArrayList<Section> data;
    private Intent intent;
    private SectionAdapter sectionAdapter;
    /**
     * Subject code; 1 selects the 科目一 title and any other value the 科目四 title.
     */
    private int km = 1;
    private int stats = 0;

    @Override
    protected ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityPractivitSequenceLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // Kept so initData can read the "data" extra after this method returns; the first button
        // click replaces it with an outgoing intent.
        intent = getIntent();
        binding.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.stratBu.setOnClickListener(this);
        binding.suijiLinear.setOnClickListener(this);
        binding.zhangjieLinear.setOnClickListener(this);
        binding.zhuangxiangLinear.setOnClickListener(this);
        binding.moniLinear.setOnClickListener(this);



    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to 1 when the extra is absent.
        km = intent.getIntExtra("data", 1);
        if (km == 1) {
            binding.titleText.setText("科目一·顺序练习");
        } else {
            binding.titleText.setText("科目四·顺序练习");
        }

        queryCountALL(km);
    }


    private void queryCountALL(int km) {
        DBhelper dBhelper = new DBhelper();
        // Keys 0, 1 and 2 hold the unanswered, right and wrong counts; an absent key leaves its
        // count at zero.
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
        // The shown percentage is the answered (right plus wrong) share of the whole bank, e.g. 5
        // answered of 40 gives 12.5, shown as "12" under half-even rounding. If all counts are zero, 0/0 gives
        // NaN, which Integer.parseInt rejects.
        String percent = numberFormat.format((float) (rightCount + errorCount) / (float) (lxCount + rightCount + errorCount) * 100);
        int progress = Integer.parseInt(percent);
        // Since percent is already a plain integer string, parsing it and re-appending "%" gives
        // the same text as percent + "%".
        binding.logText.setText(getText(progress + "%", " \n已练习"));/// 进度显示

        // The total counts every question state, e.g. 25 + 10 + 5 shows "40", while the next view
        // shows only the wrong count.
        binding.tmCountText.setText((lxCount + rightCount + errorCount) + "");
        binding.errorTmText.setText(errorCount + "");


    }

    /**
     * Same layout as the home screen's label builder, but the leading percent part is enlarged to
     * 40 dip.
     */
    private SpannableStringBuilder getText(String percent, String sbText) {
        int length = percent.length();
        SpannableStringBuilder style = new SpannableStringBuilder(percent + sbText);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(40, true);//字体大小
        style.setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小区间
        return style;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.suijiLinear://随机考试
                intent = new Intent(this, PractiveActivity.class);
                intent.putExtra("data", km);
                intent.putExtra("stats", 4);
                startActivity(intent);
                break;
            case R.id.zhuangxiangLinear://专项练习

                intent = new Intent(this, PractivityItemActivity.class);
                intent.putExtra("data", km);
                startActivity(intent);

                break;
            case R.id.zhangjieLinear://章节练习

                intent = new Intent(this, PractivityZhangjieActivity.class);
                intent.putExtra("data", km);
                startActivity(intent);

                break;
            case R.id.moniLinear://模拟考试
                intent = new Intent(this, PractiveActivity.class);
                intent.putExtra("data", km);
                intent.putExtra("stats", 1);
                startActivity(intent);

                break;
            // Starts practice without any "stats" extra, unlike the random (4) and mock-exam (1)
            // branches.
            case R.id.stratBu://开始练习
                intent = new Intent(this, PractiveActivity.class);
                intent.putExtra("data", km);
                startActivity(intent);
                break;
        }
    }
}
