/*
 * Uploads a local file or an in-memory Bitmap to an OSS bucket using STS temporary credentials,
 * and reports every outcome through the BaseView passed in. The constructor only stores settings,
 * and initOSSClient must run before either upload method because it builds the client both of them
 * use. The loading indicator is shown in initOSSClient and hidden on each exit of an upload: a
 * failed check, success or failure. On success the view receives the object's public URL under the
 * tag "ossService".
 */
package zfjp.com.saas.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;

import zfjp.com.mvp.view.BaseView;
import zfjp.com.util.LogUtil;

public class OssServiceUtil {
    private Context context;
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    /**
     * Set only by initOSSClient; until then it is null, and an upload that reaches asyncPutObject
     * throws NullPointerException.
     */
    private OSS oss;
    BaseView view;

    public OssServiceUtil(Context context, BaseView view, String accessKeyId, String accessKeySecret, String securityToken,String endpoint, String bucketName) {
        this.context = context;
        this.endpoint = endpoint;
        this.bucketName = bucketName;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.view = view;
    }

    /**
     * 初始化OSSClient
     */
    public void initOSSClient() {
        // Loading starts here rather than in the upload methods, which hide it on their early
        // returns and in both callbacks, so init and upload are meant to be called as a pair.
        view.showLoading();
        // The credentials come from the constructor and have no setters, so a client with new
        // credentials needs a new instance and a new call here.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        // 20 * 1000 = 20000 ms, so both connect and read time out after 20 seconds.
        conf.setConnectionTimeout(20 * 1000); // 连接超时
        conf.setSocketTimeout(20 * 1000); // socket超时
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数

        oss = new OSSClient(context, endpoint, credentialProvider, conf);
    }

    /**
     * Stored and returned for callers; neither upload method in this class reads or calls it.
     */
    private ProgressCallback progressCallback;

    public void setProgressCallback(ProgressCallback progressCallback) {
        this.progressCallback = progressCallback;
    }

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }

    /**
     * 上传进度的回调
     */
    public interface ProgressCallback {
        void onProgressCallback(double progress);
    }

    /**
     * objectname is the key in the bucket and file is a local path; an empty key is rejected with
     * a toast before the path is checked.
     */
    public void beginupload(Context context, final String objectname, final String file) {

        if (objectname == null || objectname.equals("")) {
            view.hideLoading();
            ToastUtil.showToast(context, "文件名不能为空");
            return;
        }
// 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, objectname, file);

        // An empty path goes to the view as an error rather than a toast, unlike the empty-key
        // case above.
        if (file == null || file.equals("")) {
            view.showError("请选择图片....");
            view.hideLoading();
            return;
        }
        LogUtil.logDubug("正在上传中....");

        // The call returns at once; the result arrives only through the callback below, so this
        // method has no return value to check.
        oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(final PutObjectRequest request, PutObjectResult result) {

                        view.hideLoading();
                            // The URL is built from bucket and key after a successful put and is
                            // the only data handed back to the view.
                            String url = oss.presignPublicObjectURL(bucketName, objectname);
                        LogUtil.logDubug("UploadSuccess:" + url);
                        view.onSuccess("ossService", url);

                    }

                    @Override
                    public void onFailure(final PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // The generic message is sent first, then one more per non-null exception,
                        // so the view can get two or three showError calls for one failure.
                        view.hideLoading();
                        view.showError("上传失败");
                        // 请求异常
                        if (clientExcepion != null) {
                            view.showError("网络异常");
                            LogUtil.logDubug("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n  " +
                                    "*例如，当网络不可用时，这个异常将被抛出");
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            view.showError("服务网络异常");
                            // 服务异常
                            LogUtil.logDubug("UploadFailure：表示在OSS服务端发生错误");
                            LogUtil.logDubug("ErrorCode" + serviceException.getErrorCode());
                            LogUtil.logDubug("RequestId" + serviceException.getRequestId());
                            LogUtil.logDubug("HostId" + serviceException.getHostId());
                            LogUtil.logDubug("RawMessage" + serviceException.getRawMessage());
                        }
                    }
                });

    }

    /**
     * 将Bitmap转换为PNG字节数组
     */
    public byte[] getBitmapByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100; the whole encoded image is
        // held in memory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * 异步上传Bitmap
     */
    public void beginuploadBitmap(Context context, final String firleName, String fileName, final Bitmap bitmap) {
        // Only the bitmap is checked here; the key firleName is not tested for null or empty as
        // beginupload does.
        if (bitmap == null) {
            view.hideLoading();
            ToastUtil.showToast(context, "文件名不能为空");
            return;
        }
// 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucketName, firleName, getBitmapByte(bitmap));
        // The body sent is the PNG byte array; fileName is only recorded on the request as its
        // upload file path.
        put.setUploadFilePath(fileName);
        oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        view.hideLoading();

                        // The URL uses firleName, the object key, not fileName.
                        String url = oss.presignPublicObjectURL(bucketName, firleName);
                        LogUtil.logDubug("UploadSuccess:" + url);
                        view.onSuccess("ossService", url);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // Failure handling matches beginupload: hide loading, show the generic
                        // error, then the specific messages and logs.
                        view.hideLoading();
                        view.showError("上传失败");
                        // 请求异常
                        if (clientExcepion != null) {
                            view.showError("网络异常");
                            LogUtil.logDubug("UploadFailure：表示向OSS发送请求或解析来自OSS的响应时发生错误。\n  " +
                                    "*例如，当网络不可用时，这个异常将被抛出");
                            clientExcepion.printStackTrace();
                        }
                        if (serviceException != null) {
                            view.showError("服务网络异常");
                            // 服务异常
                            LogUtil.logDubug("UploadFailure：表示在OSS服务端发生错误");
                            LogUtil.logDubug("ErrorCode" + serviceException.getErrorCode());
                            LogUtil.logDubug("RequestId" + serviceException.getRequestId());
                            LogUtil.logDubug("HostId" + serviceException.getHostId());
                            LogUtil.logDubug("RawMessage" + serviceException.getRawMessage());
                        }
                    }
                });
    }
}
