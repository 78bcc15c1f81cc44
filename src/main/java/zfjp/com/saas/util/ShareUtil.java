/*
 * Sends one WeChat auth request for the snsapi_userinfo scope and returns at once, with no result.
 */
package zfjp.com.saas.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录: the answer comes back to WXEntryActivity.onResp.
 */
public class ShareUtil {

    public static void wxLogin(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        // This scope asks for the user's profile, not only a silent login.
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }
}
