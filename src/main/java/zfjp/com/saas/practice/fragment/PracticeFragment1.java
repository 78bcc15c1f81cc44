/*
 * Shows one practice question from a Practice object: its type label, title, an optional image
 * loaded with Glide, and up to four answer options A to D. The question and page number are kept
 * in the fragment arguments so a recreated fragment can read them back. On an unanswered question,
 * the first tap on an option records it as picked and stores right or wrong in isDaan. That tap
 * also reveals the analysis, marks the correct options and reports the result to
 * PractiveActivity.updateFragment; practice.isCommit then blocks further taps. An already answered
 * question is redrawn from its saved flags, with no tap listeners attached.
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

/**
 * 【练习题页面 显示题目与答案选项 选择后显示对错与解析 】
 */
public class PracticeFragment1 extends BaseFragment <ViewPresenter>implements View.OnClickListener{

    /**
     * Assigned in getLayoutId and read by initView and every click and styling method, so those
     * depend on the layout having been inflated.
     */
    FragmentPractiveLayoutBinding binding;
    int wcent=0;
    /**
     * Answer taps change this object in place (isCommit, isDaan and the picked option's isCommit),
     * and it is then passed to the activity.
     */
    Practice practice;


    /**
     * Used when the system recreates the fragment; onCreate then restores the question from the
     * saved arguments.
     */
    public PracticeFragment1() {
    }

    /**
     * Sets the fields directly and also stores the same values as arguments, which onCreate reads
     * back over them.
     */
    public PracticeFragment1(int pageNumber,Practice practice) {
        this.practice=practice;
        this.wcent=pageNumber;
        setArguments(arguments(pageNumber,practice));
    }

    /**
     * The page number and question as arguments, which also reach a fragment that the system
     * recreates through the empty constructor. PracticeFragment2 uses the same form.
     */
    static Bundle arguments(int pageNumber,Practice practice) {
        Bundle bundle=new Bundle();
        bundle.putInt("pageNumber",pageNumber);
        bundle.putSerializable("practice",practice);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloading from the arguments is what lets a fragment built by the empty constructor show
        // its question again.
        practice=(Practice) getArguments().getSerializable("practice");
        wcent=getArguments().getInt("pageNumber");
    }

    @Override
    protected ViewPresenter createPresenter() {
        return new ViewPresenter(this);
    }

    @Override
    protected View getLayoutId(LayoutInflater inflater, ViewGroup root) {
        // Inflated without attaching to root; the returned root view is this fragment's layout.
        binding= FragmentPractiveLayoutBinding.inflate(inflater, root, false);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Answer text is set up front. setanalysis sets it again when a saved answer is redrawn.
        binding.answerText.setText("答案 "+practice.answer);
        // The label from getPracticeType is combined with the title by getText to build the title
        // text; types outside 1 to 3 give an empty label.
        SpannableStringBuilder builder= getText(getPracticeType(practice.practiceType),practice.title);
        binding.titleText.setText(builder);
        // A null or empty imageUrl hides the image view; otherwise Glide loads it and shows the
        // launcher icon if loading fails.
        if (practice.imageUrl==null||practice.imageUrl.equals("")){
            binding.practiceImage.setVisibility(View.GONE);
        }else{
            binding.practiceImage.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(practice.imageUrl).error(R.mipmap.ic_launcher).into(binding.practiceImage);
        }


        //没有做过题目
        if (!practice.isCommit){

            // Options are placed by index: 0 goes to row A and 1 to 3 go to rows B to D. Indexes
            // above 3 match no case, so at most four options appear.
            for (int i = 0; i <practice.dList.size() ; i++) {
                Daan daan=practice.dList.get(i);
                switch (i){
                    case 0:
                        binding.choxAText.setText(daan.box);
                        binding.practiceAText.setText(daan.title);
                        // Index 0 shows A and hides B to D, and each later index shows its own row
                        // and hides the rows after it. With n options (1 to 4), rows A up to the
                        // nth end visible. For example, two options leave A and B shown and C and
                        // D gone.
                        setViewVisibility(binding.practiceALinear,binding.practiceBLinear,binding.practiceCLinear,binding.practiceDLinear);
                        // Tap listeners are attached only in this unanswered branch, not in the
                        // answered branch below.
                        binding.practiceALinear.setOnClickListener(this);
                        break;
                    case 1:
                        binding.choxBText.setText(daan.box);
                        binding.practiceBText.setText(daan.title);
                        setViewVisibility(binding.practiceBLinear,binding.practiceCLinear,binding.practiceDLinear,null);
                        binding.practiceBLinear.setOnClickListener(this);

                        break;
                    case 2:
                        binding.practiceCLinear.setVisibility(View.VISIBLE);
                        binding.choxCText.setText(daan.box);
                        binding.practiceCText.setText(daan.title);
                        setViewVisibility(binding.practiceCLinear,binding.practiceDLinear,null,null);
                        binding.practiceCLinear.setOnClickListener(this);

                        break;
                    case 3:
                        binding.practiceDLinear.setVisibility(View.VISIBLE);
                        binding.choxDText.setText(daan.box);
                        binding.practiceDText.setText(daan.title);
                        setViewVisibility(binding.practiceDLinear,null,null,null);
                        binding.practiceDLinear.setOnClickListener(this);
                        break;
                }
            }

        }else{
            // Already answered: the rows are laid out the same way, but setanalysis styles each
            // option from its saved is and isCommit flags.
            for (int i = 0; i <practice.dList.size() ; i++) {
                Daan daan=practice.dList.get(i);
                switch (i){
                    case 0:
                        binding.choxAText.setText(daan.box);
                        binding.practiceAText.setText(daan.title);
                        setViewVisibility(binding.practiceALinear,binding.practiceBLinear,binding.practiceCLinear,binding.practiceDLinear);
                        setanalysis(daan,binding.choxAText,binding.practiceAText);
                        break;
                    case 1:
                        binding.choxBText.setText(daan.box);
                        binding.practiceBText.setText(daan.title);
                        setViewVisibility(binding.practiceBLinear,binding.practiceCLinear,binding.practiceDLinear,null);
                        setanalysis(daan,binding.choxBText,binding.practiceBText);
                        break;
                    case 2:
                        binding.practiceCLinear.setVisibility(View.VISIBLE);
                        binding.choxCText.setText(daan.box);
                        binding.practiceCText.setText(daan.title);
                        setViewVisibility(binding.practiceCLinear,binding.practiceDLinear,null,null);
                        setanalysis(daan,binding.choxCText,binding.practiceCText);
                        break;
                    case 3:
                        binding.practiceDLinear.setVisibility(View.VISIBLE);
                        binding.choxDText.setText(daan.box);
                        binding.practiceDText.setText(daan.title);
                        setViewVisibility(binding.practiceDLinear,null,null,null);
                        setanalysis(daan,binding.choxDText,binding.practiceDText);
                        break;
                }
            }
        }

    }

    /**
     * Shows the first layout and hides whichever of the others are non-null, so a null lets a
     * caller hide fewer rows.
     */
    private void setViewVisibility(LinearLayout layout,LinearLayout layoutB,LinearLayout layoutC,LinearLayout layoutD) {
        layout.setVisibility(View.VISIBLE);
        if (layoutB!=null)
            layoutB.setVisibility(View.GONE);
        if (layoutC!=null)
            layoutC.setVisibility(View.GONE);
        if (layoutD!=null)
            layoutD.setVisibility(View.GONE);
    }



    @Override
    public void onClick(View view) {
        // Each option row maps to its dList index, A=0 up to D=3. The isCommit check ignores every
        // tap after the first, because setViewBackgroundData sets it.
        switch (view.getId()){
            case R.id.practiceALinear:
                if (practice.isCommit) return;
                // setPracticeView records the pick and its result; setViewBackgroundData then
                // locks the question and marks the correct options.
                setPracticeView(practice.dList.get(0),binding.choxAText,binding.practiceAText);
                setViewBackgroundData(practice.dList);
                break;
            case R.id.practiceBLinear:
                if (practice.isCommit) return;
                setPracticeView(practice.dList.get(1),binding.choxBText,binding.practiceBText);
                setViewBackgroundData(practice.dList);
                break;
            case R.id.practiceCLinear:
                if (practice.isCommit) return;
                setPracticeView(practice.dList.get(2),binding.choxCText,binding.practiceCText);
                setViewBackgroundData(practice.dList);
                break;
            case R.id.practiceDLinear:
                if (practice.isCommit) return;
                setPracticeView(practice.dList.get(3),binding.choxDText,binding.practiceDText);
                setViewBackgroundData(practice.dList);
                break;
        }
    }

    /**
     * Sets practice.isCommit, then gives every correct option the yes_imager mark and the
     * right-answer color. After a wrong pick, both the wrong choice and the correct ones are
     * therefore visible. Options that are not correct keep their current look.
     */
    private void setViewBackgroundData(ArrayList<Daan> dList) {
        practice.isCommit=true;
        for (int i = 0; i <dList.size() ; i++) {
            Daan daan=dList.get(i);
            switch (i){
                case 0:
                    setisCommitViewBackground(daan,binding.choxAText,binding.practiceAText);
                    break;
                case 1:
                    setisCommitViewBackground(daan,binding.choxBText,binding.practiceBText);
                    break;
                case 2:
                    setisCommitViewBackground(daan,binding.choxCText,binding.practiceCText);
                    break;
                case 3:
                    setisCommitViewBackground(daan,binding.choxDText,binding.practiceDText);
                    break;
            }
        }
    }
    /**
     * Redraws one option of a saved answer and shows the answer and analysis panels. A picked
     * correct option gets yes_imager, a picked wrong option gets error_imager with the
     * wrong-answer color, and any unpicked option gets the plain shape and default color. It runs
     * once per option, so the panels are set again with the same values each time.
     */
    private void setanalysis(Daan daan,TextView text,TextView pText){
        binding.answerRelative.setVisibility(View.VISIBLE);
        binding.answerText.setText("答案 "+practice.answer);
        binding.analysisText.setText(practice.analysis);
        binding.analysisRelatice.setVisibility(View.VISIBLE);

        if (daan.isCommit){
            if (daan.is){
                text.setBackgroundResource(R.mipmap.yes_imager);
                text.setText("");
                pText.setTextColor(Color.parseColor("#44b13f"));

            }else{
                text.setBackgroundResource(R.mipmap.error_imager);
                text.setText("");
                pText.setTextColor(Color.parseColor("#FFFF0000"));

            }
        }else{
            text.setBackgroundResource(R.drawable.practive_text_shape);
            text.setText("");
            pText.setTextColor(Color.parseColor("#333333"));

        }
    }

    /**
     * Marks the option as picked and shows the analysis. A wrong pick stores isDaan 2, gets
     * error_imager and the wrong color, and calls updateFragment with 1. A right pick stores
     * isDaan 1 and calls updateFragment with 0; its mark comes from setViewBackgroundData. These
     * isDaan values are the states TmItemAdapter displays, and the cast requires the host activity
     * to be PractiveActivity.
     */
    private void setPracticeView(Daan daan,TextView text,TextView pText){
        binding.answerRelative.setVisibility(View.VISIBLE);
        binding.analysisText.setText(practice.analysis);
        binding.analysisRelatice.setVisibility(View.VISIBLE);
        daan.isCommit=true;

        if (!daan.is){//错误题目
            practice.isDaan=2;
            text.setBackgroundResource(R.mipmap.error_imager);
            text.setText("");
            pText.setTextColor(Color.parseColor("#FFFF0000"));
            ((PractiveActivity)getActivity()).updateFragment(1,practice);

        }else{//正确题目
            practice.isDaan=1;

            ((PractiveActivity)getActivity()).updateFragment(0,practice);

        }
    }
    /**
     * Styles only options whose is flag is true. Any other option is left as it was, so a wrong
     * pick keeps the error mark setPracticeView gave it.
     */
    private void setisCommitViewBackground(Daan daan,TextView text,TextView pText){

        if (daan.is){
            text.setBackgroundResource(R.mipmap.yes_imager);
            text.setText("");
            pText.setTextColor(Color.parseColor("#44b13f"));

        }

    }
    //获取题目题型
    private String getPracticeType(int type){
        // Maps practiceType 1, 2 and 3 to the true/false, single-choice and multiple-choice
        // labels, as Practice's field comment lists them. Type 0 and unknown values return an
        // empty string.
        switch (type){
            case 0:
                return "";
            case 1:
                return " 判断题 ";
            case 2:
                return " 单选题 ";
            case 3:
                return " 多选题 ";
        }
        return "";
    }
}
