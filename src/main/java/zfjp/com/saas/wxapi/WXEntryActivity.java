/*
 * Receives WeChat open-SDK callbacks for login, exchanges the authorization code through
 * LoginPresenter, and stores the returned user data in preferences. initData builds the IWXAPI and
 * hands it the launching intent, which leads to a call to onReq or onResp. A successful auth
 * response passes its code to presenter.wxLogin; a "wxLogin" result arriving in onSuccess is
 * parsed and saved, then the activity finishes. Every other response path ends by finishing the
 * activity, either directly or through the handler.
 */
package zfjp.com.saas.wxapi;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import zfjp.com.config.AppDataConfig;
import zfjp.com.mvp.baseimp.BaseActivity;
import zfjp.com.saas.databinding.ActivityStartMainLayoutBinding;
import zfjp.com.saas.login.base.UserInfo;
import zfjp.com.saas.login.presenter.LoginPresenter;
import zfjp.com.saas.promissory.base.Report;
import zfjp.com.util.JsonUtil;
import zfjp.com.util.LogUtil;
import zfjp.com.util.PreferencesUtils;

public class WXEntryActivity extends BaseActivity<LoginPresenter> implements IWXAPIEventHandler {

    private IWXAPI api;
    ActivityStartMainLayoutBinding   binding ;
    /**
     * Any message finishes the activity; it is used for successful responses that are not login
     * responses, so their finish runs on this thread's looper rather than inside onResp.
     */
    Handler handler = new Handler() {
        public void  handleMessage(Message message) {
            super .handleMessage (message) ;
            finish();
        }};
    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter (this);
    }

    @Override
    protected View onSetCreateView() {
        binding =ActivityStartMainLayoutBinding.inflate(LayoutInflater.from( this ));
        return  binding. getRoot ();
    }

    @Override
    public void initData() {
        super.initData();
        // handleIntent parses the SDK data in the launching intent and calls back onReq or onResp
        // on this object.
        api = WXAPIFactory.createWXAPI(this, null);
        api.handleIntent(this.getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.logDubug("WXTestonResp OK");
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                LogUtil.logDubug("WXTestonResp OK");
                // Only a SendAuth.Resp carries an authorization code; the activity is not finished
                // on this path until the "wxLogin" result reaches onSuccess.
                if (resp instanceof SendAuth.Resp) {

                    String code = ((SendAuth.Resp) resp).code;
                    presenter.wxLogin(this,code);
                } else {

                    handler .sendMessage (new Message()) ;

                }
                break;
            // User cancel, denied auth and any other error code only log and finish, so no request
            // is made and nothing is stored.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LogUtil.logDubug("WXTestonResp ERR_USER_CANCEL ");

                this.finish();

                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                LogUtil.logDubug("WXTestonResp ERR_AUTH_DENIED");

                this.finish();

                break;
            default:
                LogUtil.logDubug("WXTestonResp default errCode " + resp.errCode);

                this.finish();
                break;
        }
    }

    @Override
    public void onSuccess(String method, String data) {
        super.onSuccess(method, data);
        // Only a result tagged "wxLogin" is handled here and finishes the activity; other methods
        // get only the base handling.
        if(method .equals( "wxLogin" ))
        {
            String tokenString = JsonUtil. getStringData (data, "token" );
            PreferencesUtils. putString (this , AppDataConfig. USER_TOKEN ,tokenString) ;

            String stringAccount = JsonUtil. getStringData (data, "account" );
            // Gson maps the nested account JSON onto UserInfo, whose fields are then saved under
            // one key each.
            UserInfo   userInfo = new Gson().fromJson (stringAccount , UserInfo. class )  ;

            PreferencesUtils. putString (this , AppDataConfig. USER_NAME ,userInfo. nickname ) ;
            PreferencesUtils. putString (this , AppDataConfig. USER_IOC ,userInfo. avatar ) ;

            PreferencesUtils. putString (this , AppDataConfig. USER_ID ,userInfo. id ) ;

            PreferencesUtils. putString (this , AppDataConfig. USER_WX_UNIONID ,userInfo. unionid) ;
            PreferencesUtils. putString (this , AppDataConfig. USER_UNIQUE_ID ,userInfo. uniqueId ) ;

            // Extended profile data is saved only when uniqueId is present and non-empty;
            // otherwise only the token and account fields are written and USER_REPORT_TYPE is not
            // touched.
            if(userInfo. uniqueId !=null && !userInfo. uniqueId .equals( "" ))
            {

                String  userInfoString = JsonUtil. getStringData (data, "userInfo" );

                if(!userInfoString . equals ( "" ))
                {
                    // userSignup is stored as raw JSON and also read for its bisStatus and level
                    // integers.
                    String  userSignup  = JsonUtil. getStringData (userInfoString, "userSignup" );
                    PreferencesUtils. putString (this , AppDataConfig. USER_SIGNUP ,userSignup) ;
                    PreferencesUtils. putInt (this , AppDataConfig. USER_DATA_BIS_STATUS , JsonUtil. getIntData (userSignup, "bisStatus" )) ;
                    PreferencesUtils. putInt (this , AppDataConfig. USER_DATA_LEVEL , JsonUtil. getIntData (userSignup, "level" )) ;

                    PreferencesUtils. putInt (this , AppDataConfig. USER_DATA_BIS_SEX , JsonUtil. getIntData (userInfoString, "sex" )) ;
                    PreferencesUtils. putString (this , AppDataConfig. USER_DATA_IDCARD , JsonUtil. getStringData (userInfoString, "idCard" )) ;
                    PreferencesUtils. putString (this , AppDataConfig. USER_DATA_NAME , JsonUtil. getStringData (userInfoString, "name" )) ;
                    PreferencesUtils. putString (this , AppDataConfig. USER_DATA_ID , JsonUtil. getStringData (userInfoString, "id" )) ;

                    PreferencesUtils. putString (this , AppDataConfig. USER_MOBILE , JsonUtil. getStringData (userInfoString, "mobile" )) ;

                    // A non-empty exams array is parsed into Report objects and reduced by
                    // getReportType; an empty exams string, a null Gson result or an empty
                    // userInfo each store 0 instead, so exams "" gives report type 0.
                    String exams = JsonUtil. getStringData (userInfoString, "exams" ) ;
                    //空的字符
                    if(!exams. equals ("" ))
                    {
                        ArrayList<Report>  reportArrayList =  new Gson().fromJson(exams,new TypeToken<ArrayList<Report>>(){}.getType());
                        if(reportArrayList!=null) {
                            int  type = getReportType(reportArrayList) ;
                            PreferencesUtils. putInt (this , AppDataConfig. USER_REPORT_TYPE ,type) ;
                        }else{
                            PreferencesUtils. putInt (this , AppDataConfig. USER_REPORT_TYPE ,0) ;
                        }
                    }else{
                        PreferencesUtils. putInt (this , AppDataConfig. USER_REPORT_TYPE ,0) ;
                    }

               }else{

                    PreferencesUtils. putInt (this , AppDataConfig. USER_REPORT_TYPE ,0) ;

               }

            }

            // Finishing only after every write means the activity closes with the token and
            // profile already stored.
            finish() ;

        }
    }
}
