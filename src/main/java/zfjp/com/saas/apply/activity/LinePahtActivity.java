/*
 * Captures a drawn signature and uploads it. initData requests upload credentials with
 * getUpload(…, 2), and onSuccess stores AccessKeyId, AccessKeySecret, SecurityToken and dir from
 * the "getUpload" reply. The confirm button saves pathView's drawing to external storage and
 * passes that file, with those values, to openOssFile. When the "ossService" reply arrives, the
 * activity returns it to its caller as a RESULT_OK result and finishes, so it is meant to be
 * started for a result.
 */
package zfjp.com.saas.apply.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.io.IOException;

import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.R;
import zfjp.com.saas.apply.presenter.ApplyPresenter;
import zfjp.com.saas.databinding.ActivityLinePahtLayoutBinding;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.util.JsonUtil;

public class LinePahtActivity extends BaseActivity<ApplyPresenter> {

    ActivityLinePahtLayoutBinding binding;
    Intent intent;
    /**
     * These stay empty until the "getUpload" reply arrives; hasUploadCredentials checks
     * AccessKeyId before any save or upload is attempted.
     */
    private String AccessKeyId = "";
    private String AccessKeySecret = "";
    private String SecurityToken = "";
    private String dir = "";

    @Override
    protected ApplyPresenter createPresenter() {
        return new ApplyPresenter(this);
    }

    @Override
    protected View onSetCreateView() {
        binding = ActivityLinePahtLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.head.rightText.setText("确定");
        binding.head.titleText.setText("签名");
        binding.head.rightText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        presenter.getUpload(LinePahtActivity.this, 2);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rightText:
                hideLoading();
                if (!hasUploadCredentials(AccessKeyId, 2)) {
                    break;
                }
                // fileName is the object name passed to openOssFile, while filePath names the
                // local copy; each one reads the clock separately.
                String fileName = System.currentTimeMillis() + ".png";
                try {
                    String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                    String filePathForm = path + "/zfjp/line/";
                    File file = new File(filePathForm);
                    // Creates the zfjp/line directory under external storage the first time it is
                    // needed.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    String filePath = filePathForm + System.currentTimeMillis() + ".jpg";
                    // save writes the drawing to filePath; if it throws IOException, the upload is
                    // skipped and a save-failure toast is shown.
                    binding.pathView.save(filePath, false, 50);
                    openOssFile(LinePahtActivity.this, LinePahtActivity.this, AccessKeyId, AccessKeySecret, SecurityToken,
                            dir, fileName, filePath);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.showToast(this, "签名保存失败");
                }
                break;
            case R.id.clearViewBu:
                binding.pathView.clear();
                break;
        }
    }

    @Override
    public void onSuccess(String tag, String data) {
        super.onSuccess(tag, data);
        if (tag.equals("getUpload")) {
            AccessKeyId = JsonUtil.getStringData(data, "AccessKeyId");
            AccessKeySecret = JsonUtil.getStringData(data, "AccessKeySecret");
            SecurityToken = JsonUtil.getStringData(data, "SecurityToken");
            dir = JsonUtil.getStringData(data, "dir");
        } else if (tag.equals("ossService")) {
            Intent intent = getIntent();
            intent.putExtra("data", data);
            // The caller gets the upload reply in the "data" extra.
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
