/*
 * Lets the user pick an image and uploads it with credentials fetched when the screen starts.
 * initData requests the credentials, and onSuccess stores the four values from the "getUpload"
 * reply. The button opens the picture selector, and onActivityResult passes the first picked
 * item's cut path and file name, together with the stored values, to openOssFile.
 */
package zfjp.com.saas.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.databinding.ActivityLoginLayoutBinding;
import zfjp.com.saas.main.presenter.MainPresenter;
import zfjp.com.util.JsonUtil;

public class FileActivity extends BaseActivity<MainPresenter> {
    ActivityLoginLayoutBinding binding;
    /**
     * These four fields stay empty strings until the getUpload reply has been stored.
     */
    private String AccessKeyId = "";
    private String AccessKeySecret = "";
    private String SecurityToken = "";
    private String dir = "";

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityLoginLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.loginBu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPictureSelector(FileActivity.this, 1);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the upload values; the reply comes back to onSuccess under "getUpload".
        presenter.getUpload(this, 0);
    }

    @Override
    public void onSuccess(String moduleCode, String result) {
        super.onSuccess(moduleCode, result);
        // Only the getUpload reply fills the fields; any other moduleCode leaves them as they are.
        if (moduleCode.equals("getUpload")) {
            AccessKeyId = JsonUtil.getStringData(result, "AccessKeyId");
            AccessKeySecret = JsonUtil.getStringData(result, "AccessKeySecret");
            SecurityToken = JsonUtil.getStringData(result, "SecurityToken");
            dir = JsonUtil.getStringData(result, "dir");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Checks the stored AccessKeyId before any upload starts, so a pick made before
                // the getUpload reply uploads nothing.
                if (!hasUploadCredentials(AccessKeyId, 0)) {
                    return;
                }
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used; its cut path gives both the upload source
                // and, through File.getName, the uploaded file name.
                String cutPath = selectList.get(0).getCutPath();
                File sPhoto = new File(cutPath);
                openOssFile(this, this, AccessKeyId, AccessKeySecret, SecurityToken, dir, sPhoto.getName(), cutPath);
            }
        }
    }
}
