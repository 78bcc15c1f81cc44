/*
 * Closes the screens of a finished flow when the confirm view is tapped on this success screen.
 * The caller passes an int extra "data" that names the flow. onClick maps that value to the
 * earlier screens of the flow, asks ScreenManager to finish them, then closes this screen too.
 * initView must run before any click, because it stores the launching intent that onClick reads.
 */
package zfjp.com.saas.apply.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.presenter.ApplyPresenter;
import zfjp.com.saas.databinding.ActivityApplyAccomplishLayoutBinding;
import zfjp.com.saas.main.activity.CurriculumActivity;
import zfjp.com.saas.pay.activity.AboutActivity;
import zfjp.com.saas.pay.activity.AnewActivity;
import zfjp.com.saas.pay.activity.ExamActivity;
import zfjp.com.saas.pay.activity.OvertimePayActivity;
import zfjp.com.saas.promissory.activity.PromissoryActivity;
import zfjp.com.saas.promissory.activity.PromissoryPayActivity;
import zfjp.com.util.ScreenManager;

/**
 * 操作成功
 */
public class ApplyAccomplishActivity extends BaseActivity<ApplyPresenter> {
    ActivityApplyAccomplishLayoutBinding binding;

    /**
     * Launching intent, captured in initView; its "data" extra picks which screens to close.
     */
    Intent intent;

    @Override
    protected ApplyPresenter createPresenter() {
        return new ApplyPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding =ActivityApplyAccomplishLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        intent=getIntent();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId()==R.id.accomplishText){
            // A missing extra reads as 0, which matches no branch, so only this screen closes.
            // Example: the payment screen sends 1, so both the commit screen and the sign-up form
            // are finished.
            int data=intent.getIntExtra("data",0);
            // Screens are closed by class: values 1 and 6 close two screens each, and 2, 3, 4, 5,
            // 7 and 8 close one each.
            if(data==1){
                ScreenManager manager=ScreenManager.getAppManager();
                manager.finishActivity(ApplyCommitActivity.class);
                manager.finishActivity(ApplyActivity.class);
            }else if(data==2){
                ScreenManager manager=ScreenManager.getAppManager();
                manager.finishActivity(AboutActivity.class);
            }else if(data==3){
                ScreenManager manager=ScreenManager.getAppManager();
                manager.finishActivity(ExamActivity.class);
            }else if(data==4){
                ScreenManager manager=ScreenManager.getAppManager();
                manager.finishActivity(CurriculumActivity.class);
            }else if(data==8){
                ScreenManager manager=ScreenManager.getAppManager();
                manager.finishActivity(OvertimePayActivity.class);
            }else if(data==5){
                ScreenManager manager=ScreenManager.getAppManager();
                manager.finishActivity(AnewActivity.class);
            }else if(data==6){
                ScreenManager manager=ScreenManager.getAppManager();
                manager.finishActivity(PromissoryPayActivity.class);
                manager.finishActivity(PromissoryActivity.class);
            }else if(data==7) {
                ScreenManager manager=ScreenManager.getAppManager();
                manager.finishActivity(ApplyUpdateActivity.class);
            }
            // Runs for every value, unmatched ones included, after the flow's own screens are
            // closed.
            finish();
        }
    }

}
