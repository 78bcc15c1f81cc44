/*
 * Previews a set of images in a pager. initView reads the data string-array extra and hands it to
 * an ImageAdapter on the imagePager.
 */
package zfjp.com.saas.common.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.saas.common.adapter.ImageAdapter;
import zfjp.com.saas.databinding.ActivityImagesLayoutBinding;

/**
 * 描述: 图片预览
 */

public class ImageActivity extends BaseActivity<BasePresenter> {

    private ActivityImagesLayoutBinding binding;
    private ImageAdapter imageAdapter;
    private String[] imageArray = null;
    private Intent intent;


    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityImagesLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.titleText.setText("预览");
        intent = getIntent();
        imageArray = intent.getStringArrayExtra("data");
        // A launch without the extra gives an empty array, so the adapter gets zero pages instead
        // of null.
        if (imageArray == null) {
            imageArray = new String[0];
        }
        // The adapter is created and attached once; if initView runs again while an adapter
        // exists, only a refresh is requested.
        if (imageAdapter == null) {
            imageAdapter = new ImageAdapter(this, imageArray);
            binding.imagePager.setAdapter(imageAdapter);
        } else {
            imageAdapter.notifyDataSetChanged();
        }
    }
}
