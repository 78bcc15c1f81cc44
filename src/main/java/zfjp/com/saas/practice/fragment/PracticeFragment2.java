/*
 * Shows one practice question as a fragment. initView fills the title, the answer text, an
 * optional image and up to four option rows A to D from the Practice's dList. If the question is
 * still open it wires the rows for tapping; if it was already committed it paints each option's
 * result and shows the analysis. A tap goes through onClick to setPracticeView, which marks the
 * option and ends the question either at once on a wrong pick or, on a right pick, once
 * isAccomplish sees enough picks. Both endings set practice.isCommit, record isDaan and hand the
 * Practice to the hosting PractiveActivity through updateFragment.
 */
package zfjp.com.saas.practice.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import zfjp.com.mvp.baseimp.BaseFragment;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.FragmentPractiveLayoutBinding;
import zfjp.com.saas.practice.activity.PractiveActivity;
import zfjp.com.saas.practice.base.Daan;
import zfjp.com.saas.practice.base.Practice;
import zfjp.com.saas.practice.presenter.ViewPresenter;

public class PracticeFragment2 extends BaseFragment<ViewPresenter> implements View.OnClickListener {
    /**
     * Question shown by this fragment; its isCommit and isDaan, and each Daan's isCommit, are
     * changed in place as the user picks options.
     */
    Practice practice;
    int wcent = 0;
    FragmentPractiveLayoutBinding binding;


    public PracticeFragment2() {
    }

    /**
     * onCreate overwrites both fields from the arguments under the keys practice and pageNumber,
     * so the bundle set here must carry them; the arguments are also what the fields come from
     * when the system recreates the fragment through the no-argument constructor.
     */
    public PracticeFragment2(int pageNumber, Practice practice) {
        this.practice = practice;
        this.wcent = pageNumber;
        setArguments(PracticeFragment1.arguments(pageNumber, practice));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so a fragment built with the no-argument constructor
        // and given no arguments would fail at this line.
        practice = (Practice) getArguments().getSerializable("practice");
        wcent = getArguments().getInt("pageNumber");
    }

    @Override
    protected ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    protected View getLayoutId(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because initView and every later handler reach views
        // through it, so this must run before initView.
        binding = FragmentPractiveLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // '答案' means 'Answer'; practice.answer is shown as given.
        binding.answerText.setText("答案 " + practice.answer);
        SpannableStringBuilder spannableStringBuilder = getText(getPracticeType(practice.practiceType),practice.title);
        binding.titleText.setText(spannableStringBuilder);

        // A null or empty imageUrl hides the image; otherwise Glide loads it and falls back to the
        // launcher icon on error.
        if (practice.imageUrl == null || practice.imageUrl.equals("")) {
            binding.practiceImage.setVisibility(View.GONE);
        } else {
            binding.practiceImage.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(practice.imageUrl).error(R.mipmap.ic_launcher).into(binding.practiceImage);
        }
        // Both branches fill rows the same way: each option index 0 to 3 shows its own row and
        // hides every later row. With two options, i=0 shows A and hides B, C and D, then i=1
        // shows B and hides C and D, leaving C and D gone. Options past index 3 are ignored, and
        // an empty dList leaves the rows as the layout defines them.
        if (!practice.isCommit) {
            for (int i = 0; i < practice.dList.size(); i++) {
                Daan daan = practice.dList.get(i);
                switch (i) {
                    case 0:
                        binding.choxAText.setText(daan.box);
                        binding.practiceAText.setText(daan.title);
                        setViewVisibility(binding.practiceALinear, binding.practiceBLinear, binding.practiceCLinear, binding.practiceDLinear);
                        // Click listeners are attached only while the question is open; the
                        // committed branch below leaves the rows without them.
                        binding.practiceALinear.setOnClickListener(this);
                        break;
                    case 1:
                        binding.choxBText.setText(daan.box);
                        binding.practiceBText.setText(daan.title);
                        setViewVisibility(binding.practiceBLinear, binding.practiceCLinear, binding.practiceDLinear, null);
                        binding.practiceBLinear.setOnClickListener(this);
                        break;
                    case 2:
                        binding.practiceCLinear.setVisibility(View.VISIBLE);
                        binding.choxCText.setText(daan.box);
                        binding.practiceCText.setText(daan.title);
                        setViewVisibility(binding.practiceCLinear, binding.practiceDLinear, null, null);
                        binding.practiceCLinear.setOnClickListener(this);
                        break;
                    case 3:
                        binding.practiceDLinear.setVisibility(View.VISIBLE);
                        binding.choxDText.setText(daan.box);
                        binding.practiceDText.setText(daan.title);
                        setViewVisibility(binding.practiceDLinear, null, null, null);
                        binding.practiceDLinear.setOnClickListener(this);
                        break;
                }
            }
        } else {
            // A committed question is redrawn from saved state: setanalysis shows the analysis and
            // marks each option from its own isCommit and is flags.
            for (int i = 0; i < practice.dList.size(); i++) {
                Daan daan = practice.dList.get(i);
                switch (i) {
                    case 0:
                        binding.choxAText.setText(daan.box);
                        binding.practiceAText.setText(daan.title);
                        setViewVisibility(binding.practiceALinear, binding.practiceBLinear, binding.practiceCLinear, binding.practiceDLinear);
                        setanalysis(daan, binding.choxAText, binding.practiceAText);

                        break;
                    case 1:
                        binding.choxBText.setText(daan.box);
                        binding.practiceBText.setText(daan.title);
                        setViewVisibility(binding.practiceBLinear, binding.practiceCLinear, binding.practiceDLinear, null);

                        setanalysis(daan, binding.choxBText, binding.practiceBText);
                        break;
                    case 2:
                        binding.practiceCLinear.setVisibility(View.VISIBLE);
                        binding.choxCText.setText(daan.box);
                        binding.practiceCText.setText(daan.title);
                        setViewVisibility(binding.practiceCLinear, binding.practiceDLinear, null, null);
                        setanalysis(daan, binding.choxCText, binding.practiceCText);
                        break;
                    case 3:
                        binding.practiceDLinear.setVisibility(View.VISIBLE);
                        binding.choxDText.setText(daan.box);
                        binding.practiceDText.setText(daan.title);
                        setViewVisibility(binding.practiceDLinear, null, null, null);
                        setanalysis(daan, binding.choxDText, binding.practiceDText);
                        break;
                }
            }
        }
    }

    /*
      显示当前选项, 隐藏后面的选项
     */
    private void setViewVisibility(LinearLayout layout1, LinearLayout layout2, LinearLayout layout3, LinearLayout layout4) {
        layout1.setVisibility(View.VISIBLE);
        // A null argument means there is no later row to hide; options B to D pass nulls because
        // fewer rows follow them.
        if (layout2 != null)
            layout2.setVisibility(View.GONE);
        if (layout3 != null)
            layout3.setVisibility(View.GONE);
        if (layout4 != null)
            layout4.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        // Each row id maps to the dList index of its option; clicks are ignored once the question
        // is committed, so no further pick reaches setPracticeView.
        switch (v.getId()) {
            case R.id.practiceALinear:
                if (practice.isCommit)
                    return;
                setPracticeView(practice.dList.get(0), binding.choxAText, binding.practiceAText);
                break;
            case R.id.practiceBLinear:
                if (practice.isCommit)
                    return;
                setPracticeView(practice.dList.get(1), binding.choxBText, binding.practiceBText);
                break;
            case R.id.practiceCLinear:
                if (practice.isCommit)
                    return;
                setPracticeView(practice.dList.get(2), binding.choxCText, binding.practiceCText);
                break;
            case R.id.practiceDLinear:
                if (practice.isCommit)
                    return;
                setPracticeView(practice.dList.get(3), binding.choxDText, binding.practiceDText);
                break;
        }
    }

    /**
     * Runs after a wrong pick: it commits the question and gives every correct option among the
     * first four the correct mark. Wrong options keep their current look, so the picked wrong one
     * keeps its error mark.
     */
    private void setViewBackgroundData(ArrayList<Daan> dk) {
        practice.isCommit = true;
        for (int i = 0; i < dk.size(); i++) {
            Daan daan = dk.get(i);
            switch (i) {
                case 0:
                    setisCommitViewBackground(daan, binding.choxAText, binding.practiceAText);
                    break;
                case 1:
                    setisCommitViewBackground(daan, binding.choxBText, binding.practiceBText);
                    break;
                case 2:
                    setisCommitViewBackground(daan, binding.choxCText, binding.practiceCText);
                    break;
                case 3:
                    setisCommitViewBackground(daan, binding.choxDText, binding.practiceDText);
                    break;
            }
        }
    }

    /**
     * Every call also shows the answer and analysis panes, so calling it once per row repeats the
     * same pane setup. The mark follows three cases: committed and correct gets the yes image,
     * committed and wrong the error image, and uncommitted the plain shape. The label text is
     * cleared in each case so only the image shows.
     */
    private void setanalysis(Daan daan, TextView xuanText, TextView conetxt) {
        binding.answerRelative.setVisibility(View.VISIBLE);
        binding.analysisText.setText(practice.analysis);
        binding.analysisRelatice.setVisibility(View.VISIBLE);
        if (daan.isCommit) {
            if (daan.is) {
                xuanText.setBackgroundResource(R.mipmap.yes_imager);
                xuanText.setText("");
                conetxt.setTextColor(Color.parseColor("#44b13f"));
            } else {
                xuanText.setBackgroundResource(R.mipmap.error_imager);
                xuanText.setText("");
                conetxt.setTextColor(Color.parseColor("#FFFF0000"));
            }
        } else {
            xuanText.setBackgroundResource(R.drawable.practive_text_shape);
            xuanText.setText("");
            conetxt.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * The pick is recorded on the Daan before it is tested, so isAccomplish below counts this
     * option.
     */
    private void setPracticeView(Daan daan, TextView xuanText, TextView conetxt) {
        daan.isCommit = true;
        // A wrong pick ends the question at once with isDaan 2 and updateFragment(1, ...). The
        // getActivity cast requires the fragment to be hosted by PractiveActivity.
        if (!daan.is) {
            //显示解析
            binding.answerRelative.setVisibility(View.VISIBLE);
            binding.analysisText.setText(practice.analysis);
            binding.analysisRelatice.setVisibility(View.VISIBLE);
            practice.isCommit = true;
            practice.isDaan = 2;
            xuanText.setBackgroundResource(R.mipmap.error_imager);
            xuanText.setText("");
            conetxt.setTextColor(Color.parseColor("#FFFF0000"));
            setViewBackgroundData(practice.dList);
            ((PractiveActivity) getActivity()).updateFragment(1, practice);
        } else {
            // A right pick only marks the option. The question ends with isDaan 1 and
            // updateFragment(0, ...) only when isAccomplish reports enough picks, so a
            // multiple-choice question stays open between correct picks.
            xuanText.setBackgroundResource(R.mipmap.yes_imager);
            xuanText.setText("");
            conetxt.setTextColor(Color.parseColor("#44b13f"));
            if (isAccomplish(practice.dList)) {
                practice.isCommit = true;
                practice.isDaan = 1;
                ((PractiveActivity) getActivity()).updateFragment(0, practice);
            }
        }

    }

    /*
         判断是否完成当前page 的的题目
         */
    private boolean isAccomplish(ArrayList<Daan> dList) {
        // Returns true once the number of committed options reaches the number of correct ones.
        // Example: with three correct options, two correct picks give 2 < 3 and the question stays
        // open, and the third gives 3 >= 3. A question with one correct option finishes on its
        // first right pick. Tapping the same option again changes nothing, because isCommit is a
        // flag and each option is counted once.
        int correctCount = 0;
        int committedCount = 0;
        for (Daan d : dList) {
            if (d.is)
                correctCount++;
            if (d.isCommit) {
                committedCount++;
            }
        }
        if (committedCount >= correctCount)
            return true;
        else
            return false;
    }

    /**
     * Only correct options are changed; the others keep whatever mark they already have.
     */
    private void setisCommitViewBackground(Daan daan, TextView xuanText, TextView conetxt) {
        if (daan.is) {
            xuanText.setBackgroundResource(R.mipmap.yes_imager);
            xuanText.setText("");
            conetxt.setTextColor(Color.parseColor("#44b13f"));
        }
    }

    /**
     * Maps 1 to the single-choice label, 2 to true/false and 3 to multiple-choice; any other type
     * yields an empty label.
     */
    private String getPracticeType(int type) {
        String txt = "";
        switch (type) {
            case 1:
                txt = "单选题";
                break;
            case 2:
                txt = "判断题";
                break;
            case 3:
                txt = "多选题";
                break;
        }
        return txt;
    }
}
