/*
 * Message hub screen with a titled header, whose clicks open either the appointment notification
 * list or the activity notification list.
 */
package zfjp.com.saas.message.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.databinding.ActivityMessageLayoutBinding;
import zfjp.com.saas.message.presenter.MessagePresenter;

public class MessageActivity extends BaseActivity<MessagePresenter> {
    /**
     * Set in onSetCreateView, which must run before initView reads the header.
     */
    private ActivityMessageLayoutBinding binding;

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }


    @Override
    protected View onSetCreateView() {
        binding = ActivityMessageLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("聊天");
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first. The clicked view's id then picks the screen to open, and
        // any other id does nothing here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.applyNeitactionLinear://预约通知
                startActivity(new Intent(this, ApplyNeitactionActivity.class));
                break;
            case R.id.neitactionActivityLinear://活动通知
                startActivity(new Intent(this, NeitactionActivity.class));

                break;
        }
    }
}
