/*
 * Shows the appointment layout with click routing only. The radio group toggles the coach row, and
 * taps open the campus list, the coach list or the payment screen without passing data or reading
 * results. The left header image closes the screen.
 */
package zfjp.com.saas.promissory.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityPromissoryLayoutBinding;
import zfjp.com.saas.promissory.presenter.PromissoryPresenter;
import zfjp.com.saas.school.activity.CoachListActivity;
import zfjp.com.saas.school.activity.SchoolListActivity;

public class PromissoryChockDateActivity extends BaseActivity<PromissoryPresenter> {
    private ActivityPromissoryLayoutBinding binding;
    @Override
    protected PromissoryPresenter createPresenter() {
        return new PromissoryPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding= ActivityPromissoryLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        // radio1 hides the coach row and radio2 shows it; no other state is kept.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radio1:
                        binding.jialianRelative.setVisibility(View.GONE);
                        break;
                    case R.id.radio2:
                        binding.jialianRelative.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.leftImage:
                finish();
                break;
            case R.id.schoolNameText:
                // Both lists are started without a request code, so their choices are not received
                // here.
                startActivity(new Intent(this,SchoolListActivity.class));
                break;
            case R.id.coachNameText:
                startActivity(new Intent(this,CoachListActivity.class));
                break;
            case R.id.commitBu:
                // The payment screen opens with no extras, unlike PromissoryActivity, which passes
                // the response and a PrommissorBasicValue.
                startActivity(new Intent(this,PromissoryPayActivity.class));
                break;
        }
    }
}
