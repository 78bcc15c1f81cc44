package zfjp.com.tencent.utils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;

/**
 * Static helpers around the Tencent IM login.
 */
public class TuserKit {

    /**
     * Logs in to IM with the user's IM id and the signature the server issued for it.
     */
    public static void imLogin(String userId, String userSig, final IUIKitCallBack callBack) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError("TuserKit", code, desc);
            }
        });
    }

    /**
     * Checks the IM session by asking for the friend list: onError when no session is usable.
     */
    public static void isOpenIm(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.getFriendshipManager().getFriendList(callback);
    }
}
