/*
 * Base screen for the app's MVP views. onCreate registers the activity with the screen manager,
 * builds the presenter, sets the subclass's content view, then runs initView and initData in that
 * order. It implements the view callbacks for the loading dialog, toasts and token refresh, and
 * offers shared helpers for login gating, runtime permissions, camera and album capture, OSS
 * upload and WeChat pay. The uri and photoPath fields carry state from starting a capture to
 * onActivityResult, which passes the decoded bitmap to the overridable resultCamera and
 * resultPhotoAlbum hooks.
 */
package zfjp.com.mvp.baseimp;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import zfjp.com.config.AppConfige;
import zfjp.com.config.AppDataConfig;
import zfjp.com.imp.MyItemDecoration;
import zfjp.com.mvp.presenter.BasePresenter;
import zfjp.com.mvp.util.GlideEngine;
import zfjp.com.mvp.view.BaseView;
import zfjp.com.saas.R;
import zfjp.com.saas.login.activity.LoginActivity;
import zfjp.com.saas.promissory.activity.PromissoryActivity;
import zfjp.com.saas.promissory.activity.PromissoryNotActivity;
import zfjp.com.saas.promissory.activity.PromissoryVeryActivity;
import zfjp.com.saas.promissory.base.Report;
import zfjp.com.saas.register.activity.BindingActivity;
import zfjp.com.saas.util.DateUtils;
import zfjp.com.saas.util.OssServiceUtil;
import zfjp.com.saas.util.ToastUtil;
import zfjp.com.saas.view.WxDialog;
import zfjp.com.util.ImageUtil;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.LogUtil;
import zfjp.com.util.Permission;
import zfjp.com.util.PermissionListener;
import zfjp.com.util.PhotoFromPhotoAlbum;
import zfjp.com.util.PreferencesUtils;
import zfjp.com.util.ScreenManager;
import zfjp.com.util.SystemUtil;
import zfjp.com.util.UriUtil;

public   abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView ,View.OnClickListener{
    public static String mImageFile="";
    /**
     * Created in onCreate before setContentView, so initView and initData can already use it; it
     * is detached in onDestroy.
     */
    protected P presenter;
    public IWXAPI api;
    public Context context;
    public  Toast toast;
    /**
     * Set by goCamera to the file the photo should go to; on Android 7.0 to 9 onActivityResult
     * reads its path back.
     */
    public File cameraSavePath=null;
    /**
     * Written by goCamera or by an album result and read in onActivityResult, so it must keep its
     * value while the other activity is open.
     */
    public Uri uri=null;
    /**
     * The request codes that goCamera and openPhotoAlbum pass to startActivityForResult.
     */
    public int CAMERA_CODE=0X42;
    public int PHOTO_ALBUM=0X29A;
    public String photoPath;
    /**
     * Built once on first showLoading and reused for later calls.
     */
    private Dialog dialog;
    /**
     * Holds only the latest pending permission listener; a second request made before the first
     * result arrives replaces it, and the result then goes to the newer one.
     */
    PermissionListener mlistener;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //去除标题栏的代理
        requestWindowFeature(Window.FEATURE_NO_TITLE); ////没有title一定要在radContentView之前调用
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ScreenManager.getAppManager().addActivity(this);
        context=this;
        // The presenter has to exist before onSetCreateView and initView run, because subclasses
        // may use it there.
        presenter=createPresenter();
        setContentView(onSetCreateView());
        initView();
        initData();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Returns true only when the user may go on; otherwise it opens the next step and returns
     * false. With VERSION_DETAIL 0, a stored user id is enough, and without one LoginActivity
     * opens. With any other value, a missing user id shows WxDialog, and a missing unique id opens
     * BindingActivity. Example: VERSION_DETAIL 1, user id set, unique id empty gives
     * BindingActivity and false.
     */
    public boolean openLogin(){
        int type=PreferencesUtils.getInt(this, AppDataConfig.VERSION_DETAIL);
        if(type==0){
            if(PreferencesUtils.getString(this, AppDataConfig.USER_ID).equals("")){
                startActivity(new Intent(this, LoginActivity.class));
                return false;
            }else{
                return true;
            }
        }else {
            if(PreferencesUtils.getString(this, AppDataConfig.USER_ID).equals("")){
                new WxDialog(this, new Handler() {}, "");
                return false;
            }else{
                if(PreferencesUtils.getString(this, AppDataConfig.USER_UNIQUE_ID).equals("")) {
                    startActivity(new Intent(this, BindingActivity.class));
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
    ;
    private void getOpenInstall(){
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                //获取渠道数据
                String channelCode = appData.getChannel();
//获取自定义数据
                String bindData = appData.getData();
                LogUtil.logDubug("OpenInstallgetInstall : installData = " + appData.toString());
            }
        });
    }
    protected abstract P createPresenter();
    protected abstract View onSetCreateView();
    /**
     * 初始化控件操作
     */
    public void initView() {}
    /**
     * Only the view with id leftImage is handled here, and it closes the screen; clicks on other
     * ids are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftImage:
                finish();
                break;
        }
    }
    /**
     * Sets a vertical linear layout; each call adds one more spacing decoration to the same
     * RecyclerView.
     */
    public void initDepartmentRecylerView(RecyclerView recyclerView,int space){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyItemDecoration(space));
    }
    /**
     * The gallery opens only after storage permission is granted; if it is denied, nothing opens.
     * The selection returns with PictureConfig.CHOOSE_REQUEST, which onActivityResult here does
     * not handle, so an override must read it. Between 1 and num images can be picked.
     */
    public void openPictureSelector(Activity context,int num){
        requestRunTimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new Permission() {
                    @Override
                    public void onGranted() {
                        PictureSelector.create(context)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(num)// 最大图片选择数量
                                .isWeChatStyle(true)// 是否开启微信图片选择风格
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .minSelectNum(1)// 最小选择数量
                                .imageSpanCount(4)// 每行显示个数
                                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                .isPreviewImage(true)// 是否可预览图片
                                .isCamera(true)// 是否显示拍照按钮
                                .isEnableCrop(true)// 是否裁剪
                                .isCompress(true)// 是否压缩
                                .circleDimmedLayer(false)// 是否圆形裁剪
                                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                                .rotateEnabled(false) // 裁剪是否可旋转图片
                                .withAspectRatio(1,2)// 裁剪比例
                                .rotateEnabled(false) // 裁剪是否可旋转图片
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    }

                });
    }

    //初始化数据操作
    public void initData(){};

    /**
     * True once getUpload of this type has filled the credentials. Until then the user is told to
     * retry and the credentials are asked for again.
     */
    protected boolean hasUploadCredentials(String accessKeyId, int uploadType) {
        if (!TextUtils.isEmpty(accessKeyId)) {
            return true;
        }
        ToastUtil.showToast(this, "正在获取上传信息，请稍后重试");
        // The credentials come back asynchronously, so this call returns false at once, and the
        // caller must stop and try again later.
        presenter.getUpload(this, uploadType);
        return false;
    }
    /**
     * 阿里云图片上传
     * @param activity
     * @param baseView
     */
    public void openOssFile(Activity activity,BaseView baseView,String accessKeyId,String accessKeySecret,String securityToken,String type,String name,String filePath){
        OssServiceUtil ossServiceUtil = new OssServiceUtil( activity,baseView,accessKeyId ,accessKeySecret,securityToken,AppConfige.OSS_ENDPOINT,"example-bucket");
        // The OSS client must be initialised before beginupload uses it.
        ossServiceUtil.initOSSClient();
        StringBuffer fileKey = new StringBuffer();
        //拼接云上存储路径：  项目名称/类型/日期/文件名
        fileKey.append("example-bucket")
                .append("/")
                .append(type)
                .append("/")
                .append(DateUtils.getAppDate("yyyy-MM-dd"))
                .append("/")
                .append(name);
        ossServiceUtil.beginupload(activity,fileKey.toString(),filePath);
    }
    /**
     * Same key layout as openOssFile, but it uploads an in-memory bitmap and also passes the bare
     * name to the uploader.
     */
    public void openOssBimapFile(Activity activity,BaseView baseView,String accessKeyId,String accessKeySecret,String securityToken,String type,String name,Bitmap bitmap){
        OssServiceUtil ossServiceUtil = new OssServiceUtil( activity,baseView,accessKeyId ,accessKeySecret,securityToken,AppConfige.OSS_ENDPOINT,"example-bucket");
        ossServiceUtil.initOSSClient();
        StringBuffer fileKey = new StringBuffer();
        //拼接云上存储路径：  项目名称/类型/日期/文件名
        fileKey.append("example-bucket")
                .append("/")
                .append(type)
                .append("/")
                .append(DateUtils.getAppDate("yyyy-MM-dd"))
                .append("/")
                .append(name);
        LogUtil.logDubug("文件制定路径"+fileKey.toString());
        ossServiceUtil.beginuploadBitmap(activity,name,fileKey.toString(),bitmap);
    }
    /**
     * @param info 接收结果
     *
     */
    @Override
    public void onSuccess(String type ,String info) {
        switch (type){
            case "getToken":
                String token=JsonUtil.getStringData(info,"token");
                PreferencesUtils.putString(this, AppDataConfig.USER_TOKEN,token);
                break;
        }
    }
    /**
     * 跳转页面
     */
    @Override
    public void startIntent(int i) {
        if(i==0)
            SystemUtil.outLogin(this);

    }

    @Override
    public void getToken_2(Context context) {
        if(!PreferencesUtils.getString(this, AppDataConfig.USER_ID).equals(""))
        presenter.getToken(context);
    }

    /**
     * 释放唤醒监听
     */
    private void stopInstall() {
        if (wakeUpAdapter != null) {
            wakeUpAdapter = null;
        }
    }
    /**
     * Joins lines with no separator, so line breaks are lost: a file holding "a" and "b" on two
     * lines returns "ab". Any read failure returns "".
     */
    public String getFromAssets(String fileName){
        try {
            InputStreamReader inputReader = new InputStreamReader( getResources().getAssets().open(fileName) );
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line="";
            String Result="";
            while((line = bufReader.readLine()) != null){
                Result += line;
            }
            bufReader.close();
            inputReader.close();

            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Form-encodes with UTF-8, so "a b&c" becomes "a+b%26c". It returns "" if the encoding is
     * unsupported.
     */
    public String encode(String value){
        String replace = "";
        try {
            replace = URLEncoder.encode(value,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return replace;
    }
    /**
     * 获取版本号
     * @return 当前应用的版本号
     */
    public String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a createPresenter that returned null.
        if(presenter!=null)
            presenter.detachView();
    }

    public void showtoast(String message) {
        // OSS upload failures report from the SDK's thread, and a toast needs the main thread.
        runOnUiThread(() -> ToastUtil.showToast(getApplicationContext(),message));
    }

    // 关闭加载框
    private void closeLoadingDialog() {
        // Checking isShowing lets hideLoading run safely even if showLoading never did.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
    // 显示加载框
    private void showLoadingDialog() {
        // The dialog cannot be cancelled by back or by an outside touch, so only hideLoading
        // closes it.
        if (dialog == null) {
            dialog = new Dialog(this, R.style.myDialog);
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_wait, null);
            dialog.setContentView(v);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();

    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    @Override
    public void showError(String info) {
        showtoast(info);
    }

    @Override
    public void showError(String title, String info) {

    }

    @Override
    public Context getMainContext() {
        return this;
    }
    //运行时权限的申请
    protected void requestRunTimePermission(String[] permissions, PermissionListener listener){
        mlistener=listener;
        List<String> permissionList=new ArrayList<>();
        for (String permission:permissions) {
            if(ContextCompat.checkSelfPermission(BaseActivity.this,permission) != PackageManager.PERMISSION_GRANTED){
                permissionList.add(permission);
            }
        }
            if(permissionList.size()>0){
                ActivityCompat.requestPermissions(this,permissionList.toArray(new String[permissionList.size()]),1);
        }else{
                if(listener!=null)
                    listener.onGranted();
            }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 1:
                if(grantResults .length >0) {
                    List<String> deniedList = new ArrayList<>();
                    List<String> gainedList = new ArrayList<>();
                    for (int i = 0; i <grantResults.length ; i++) {
                        int result = grantResults[i];
                        if(result!=PackageManager.PERMISSION_GRANTED){
                            // grantResults and permissions share indexes, so each result is paired
                            // with the permission at the same position.
                            deniedList.add(permissions[i]);
                        }else{
                            gainedList.add(permissions[i]);
                        }
                    }
                    if(deniedList.size()<=0){
                        if(mlistener!=null){
                            mlistener.onGranted();
                        }
                    }else{
                        if(mlistener!=null){
                            mlistener.onDenied(deniedList);
                            mlistener.onGranted(gainedList);
                            mlistener.onDenied();
                        }
                    }
                }break;
            default:
                    break;
        }
    }
    /*
    打开报备，如果登陆了，先判断用户获得权限，跳转用户权限页面
     */
    public void sendPromissory() {
        if (openLogin()) {
            int types = PreferencesUtils.getInt(this, AppDataConfig.USER_REPORT_TYPE);
            if (types == 1) {
                int type_level = PreferencesUtils.getInt(this, AppDataConfig.USER_DATA_LEVEL);
                if(type_level==1||type_level==3||type_level==2)
                    startActivity(new Intent(this, PromissoryActivity.class));
                else if(type_level==0)
                    startActivity(new Intent(this, PromissoryVeryActivity.class));
                else
                    startActivity(new Intent(this, PromissoryNotActivity.class));
            } else {
                startActivity(new Intent(this, PromissoryNotActivity.class));
            }
        }
    }
    public void goCamera() {
        requestRunTimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, new Permission() {
            @Override
            public void onGranted() {
                // The file name is the current time in milliseconds plus ".jpg", so each capture
                // gets a new name.
                cameraSavePath = ImageUtil.saveBitmap(new File(Environment.getExternalStorageDirectory() + "/exampleapp/"), System.currentTimeMillis() + ".jpg");
                LogUtil.logDubug(cameraSavePath.getAbsolutePath());
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The output uri depends on the Android version. Android 10 and up use a new
                // MediaStore entry. Android 7 to 9 use a FileProvider uri for cameraSavePath, with
                // a read grant. Older versions use a plain file uri.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    uri = createImageUri();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //大于等于版本24（7.0）的场合
                    //私有目录被限制访问,适配Android 7.0以上手机拍照
                    uri = FileProvider.getUriForFile(BaseActivity.this, "zfjp.com.domain.fileprovider", cameraSavePath);
                                    /*
                                     * 7.0 以上要添加 Intent.FLAG_GRANT_READ_URI_PERMISSION flag
                                     */
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    //小于7.0的场合
                    uri = Uri.fromFile(cameraSavePath);
                }

                // The write grant applies to every branch so the camera app can write into the
                // uri.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, CAMERA_CODE);
            }
        });
    }
    public void openPhotoAlbum(){
        requestRunTimePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new Permission() {
            @Override
            public void onGranted() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, PHOTO_ALBUM);
            }
        });
    }
    /**
     * Inserts a new image record and returns its uri; the insert can return null. photoPath is set
     * to a Pictures-folder path here, but onActivityResult replaces it with the path resolved from
     * the uri. The external collection is used when storage is mounted, and the internal one
     * otherwise.
     */
    private Uri createImageUri(){
        File storageDir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        if(!storageDir.exists()){
            storageDir.mkdir();
        }
        // 在指定的文件夹中创建文件
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        photoPath = storageDir.getAbsolutePath() + "/" + fileName;

        ContentResolver contentResolver = getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/JPEG");

        // 根据SD卡状态选择存储
        Uri uri;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            uri = contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        return uri;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The bitmap is always decoded from uri, but the reported path depends on the version.
        // Android 10 and up resolve it from the content uri, Android 7 to 9 use cameraSavePath,
        // and older versions use the file uri's path.
        if(requestCode==CAMERA_CODE&&resultCode==RESULT_OK){
            try {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Bitmap bitmap = decodeUri(uri);
                    photoPath = UriUtil.getFilePathFromURI(this, uri);
                    LogUtil.logDubug( photoPath);
                    resultCamera(bitmap, uri, photoPath);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // String.valueOf on a File gives its path string.
                    photoPath = String.valueOf(cameraSavePath);
                    LogUtil.logDubug( photoPath);
                    Bitmap bitmap = decodeUri(uri);
                    resultCamera(bitmap, uri, photoPath);
                } else {
                    //小于7.0的场合
                    photoPath = uri.getEncodedPath();
                    LogUtil.logDubug( photoPath);
                    Bitmap bitmap = decodeUri(uri);
                    resultCamera(bitmap, uri, photoPath);
                }
            } catch (FileNotFoundException e) {
                LogUtil.logDubug(e.getLocalizedMessage());
            }
        }else if(requestCode==PHOTO_ALBUM&& resultCode==RESULT_OK){
            Intent intent = data;
            // An empty pick returns with no callback. A decode failure below leaves bitmap null,
            // but resultPhotoAlbum is still called.
            if(intent.getData()==null)
                return;
            uri = intent.getData();
            photoPath = PhotoFromPhotoAlbum.PhotoFromPhotoAlbum(this,uri);
            Bitmap bitmap = null;
            try {
                bitmap = decodeUri(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            resultPhotoAlbum(bitmap,uri,photoPath);
        }
    }

    /**
     * Throws FileNotFoundException when the uri cannot be opened. decodeStream returns null for
     * data it cannot decode. The finally block closes the stream whether decoding succeeds or
     * throws.
     */
    private Bitmap decodeUri(Uri uri) throws FileNotFoundException {
        InputStream in = getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Empty by default; subclasses override these hooks to receive the bitmap, uri and path.
     */
    public void resultCamera(Bitmap bitmap,Uri uri,String uriPath){

    };

    public void resultPhotoAlbum(Bitmap bitmap,Uri uri,String uriPath){
    };
    /**
     * Logs the OpenInstall wake-up data; stopInstall clears this reference.
     */
    AppWakeUpAdapter wakeUpAdapter = new AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {

            //获取渠道数据
            String channelCode = appData.getChannel();

            //获取绑定数据
            String bindData = appData.getData();
            LogUtil.logDubug("OpenInstallgetWakeUp : wakeupData = " + appData.toString());

        }
    };
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the pay action is handled. A missing Code extra reads as 100 and falls to the
            // default branch.
            if ("zfjp.com.saas.pay".equals(intent.getAction())) {
                int errCode = intent.getIntExtra("Code", 100);
                switch (errCode) {
                    // Only code 0 calls onPaySuccess, with the string "0"; cancel (-1), failure
                    // (-2) and other codes do nothing.
                    case 0://支付成功
                        onPaySuccess(""+errCode);
                        break;

                    case -1://用户取消
                        break;
                    case -2://支付失败
                        break;

                    default:

                        break;
                }
            }
        }
    };
    public void onPaySuccess(String type){
    }
    /**
     * Compares the installed WeChat's supported API level with the pay minimum. Below it, an error
     * toast asks the user to install WeChat. An exception from sendReq shows a toast instead of
     * crashing.
     */
    public void weixingPay(PayReq payReq, IWXAPI api2) {

        boolean isPaySupported = api2.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        if (isPaySupported) {
            //发起请求
            try {
             api2.sendReq(payReq);//发起请求
            } catch (Exception e) {
                ToastUtil.showToast(this, "微信异常：");
            }
        } else {
            showError("请安装微信客户端");
        }
    }
    /**
     * Must run before openWxPayReq, which passes this api to weixingPay. The receiver is
     * registered as not exported, with the highest filter priority.
     */
    public void initPayReceiver(){
        api= WXAPIFactory.createWXAPI(BaseActivity.this,"YOUR_WX_APP_ID");
        IntentFilter filter = new IntentFilter();
        filter.addAction("zfjp.com.saas.pay");
        filter.setPriority(Integer.MAX_VALUE);
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    /**
     * Android throws IllegalArgumentException when unregistering a receiver that was never
     * registered, so call this only after initPayReceiver.
     */
    public void unregisterReceiver(){
        if(receiver!=null)
            unregisterReceiver(receiver);
    }
    /**
     * Builds the pay request from the JSON fields. The package value is read from "package", or
     * from "_package" when "package" is empty. Example: {"_package":"X"} gives packageValue "X".
     */
    public void openWxPayReq(String s){
        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WX_APP_ID";
        payReq.partnerId = JsonUtil.getStringData(s,"partnerid");
        payReq.prepayId = JsonUtil.getStringData(s,"prepayid");
        payReq.nonceStr = JsonUtil.getStringData(s,"noncestr");
        payReq.timeStamp = JsonUtil.getStringData(s,"timestamp");
        String package_=JsonUtil.getStringData(s,"package");
        if(package_.equals(""))
            payReq.packageValue = JsonUtil.getStringData(s,"_package");
        else
            payReq.packageValue = JsonUtil.getStringData(s,"package");
        payReq.sign = JsonUtil.getStringData(s,"sign");
        payReq.extData = "app fee pay";//拓展的内容
        weixingPay(payReq,api);
    }
    /**
     * Returns a fixed message text instead of a version when the package info cannot be read.
     */
    public String getVersion(){
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            String packageInfo = info.versionName;
            return packageInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return "无法获取到版本号";
        }

    }

    /**
     * Returns 0 only when the latest record for subject type 2 and the latest for type 3 both have
     * a nonzero state. getReportStart returns 1 for an empty list, so a missing subject counts as
     * nonzero. Example: type 2 latest state 1 and no type 3 records give 0; type 2 latest state 0
     * gives 1.
     */
    public int getReportType(ArrayList<Report> list) {
        int type = 1;
        ArrayList<Report> list1 = getReport(2, list);
        ArrayList<Report> list2 = getReport(3, list);
        int resultex = getReportStart(list1);
        int resultip = getReportStart(list2);
        if (resultex != 0 && resultip != 0)
            type = 0;
        return type;
    }

    /**
     * 按科目类型筛选报备记录
     *
     * @param type
     * @param list
     * @return
     */

    public ArrayList<Report> getReport(int type, ArrayList<Report> list) {
        ArrayList<Report> list1 = new ArrayList<>();
        for (Report report : list) {
            if (type == report.subjectType)
                list1.add(report);
        }
        return list1;
    }

    /**
     * Sorts the given list in place by examinationDate, oldest first, and returns the state of the
     * newest record. An empty list or a null last element gives 1.
     */
    public int getReportStart(ArrayList<Report> list) {
        int length = list.size();
        if (length > 0) {
            Collections.sort(list, new Comparator<Report>() {
                public int compare(Report o1, Report o2) {
                    // Returns the sign of the long difference instead of casting it to int, so
                    // large date gaps are not cut short and flipped in sign.
                    long diff = o1.examinationDate - o2.examinationDate;
                    if (diff > 0)
                        return 1;
                    if (diff < 0)
                        return -1;
                    return 0;
                }
            });
            if (list.get(length - 1) != null)
                return list.get(length - 1).state;
            return 1;
        }
        return 1;
    }
}
