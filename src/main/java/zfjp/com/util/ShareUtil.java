/*
 * Builds a WeChat web-page message from the link, title, description and optional thumbnail, then
 * sends it to a chat or to the moments.
 */
package zfjp.com.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信网页分享
 */
public class ShareUtil {

    /**
     * Shares url as a web page to a WeChat chat, or to the moments when timeline is true.
     */
    public static void shareWeb(Activity activity, boolean timeline, String url, String title, String description, Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            // Without a thumbnail the message goes out with none.
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix gives each request its own transaction id, which the response carries
        // back.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Session means a single chat, Timeline the moments feed.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
