/*
 * Sends a friend request through the Tencent IM SDK friendship manager and reports the outcome as
 * a toast. addFriend builds the request from the target user ID and remark, then sends it
 * asynchronously. The callback turns either a failed call or the per-request result code into a
 * user message.
 */
package zfjp.com.saas.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import zfjp.com.saas.R;

public class TencentUtil {

    /**
     * The context is used only inside the callback, to load message strings, so it must still be
     * able to resolve resources when the response arrives.
     */
    public static void addFriend(final Context context, String userID, String remarkName) {
        V2TIMFriendAddApplication application = new V2TIMFriendAddApplication(userID);
        // The request carries an empty request note and the fixed source tag "android"; only the
        // remark comes from the caller.
        application.setAddWording(""); //申请说明
        application.setFriendRemark(remarkName); //备注
        application.setAddSource("android");
        // onSuccess is reached even when the request is refused, so the result code has to be
        // checked there, while onError shows the raw error code and description.
        V2TIMManager.getFriendshipManager().addFriend(application, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(V2TIMFriendOperationResult result) {
                // Each listed code maps to its own string resource, shown as a short toast; code 0
                // shows the success string.
                switch (result.getResultCode()) {
                    case 0:
                        ToastUtil.toastShortMessage(context.getString(R.string.success));
                        break;
                    case 30010:
                        ToastUtil.toastShortMessage(context.getString(R.string.friend_limit));
                        break;
                    case 30014:
                        ToastUtil.toastShortMessage(context.getString(R.string.other_friend_limit));
                        break;
                    case 30515:
                        ToastUtil.toastShortMessage(context.getString(R.string.in_blacklist));
                        break;
                    case 30516:
                        ToastUtil.toastShortMessage(context.getString(R.string.forbid_add_friend));
                        break;
                    case 30525:
                        ToastUtil.toastShortMessage(context.getString(R.string.set_in_blacklist));
                        break;
                    case 30539:
                        ToastUtil.toastShortMessage(context.getString(R.string.wait_agree_friend));
                        break;
                    // Code 30001 is split by its result info: only that exact info text selects
                    // the have_be_friend message, and any other info falls back to the
                    // friend_limit message.
                    case 30001:
                        if (TextUtils.equals(result.getResultInfo(), "Err_SNS_FriendAdd_Friend_Exist")) {
                            ToastUtil.toastShortMessage(context.getString(R.string.have_be_friend));
                        } else {
                            ToastUtil.toastShortMessage(context.getString(R.string.friend_limit));
                        }
                        break;
                    // Unlisted codes show the raw code and info, e.g. "12345 someInfo", as a long
                    // toast.
                    default:
                        ToastUtil.toastLongMessage(result.getResultCode() + " " + result.getResultInfo());
                        break;
                }
            }
        });
    }


}
