// Stand-in for the Tencent IM SDK's friendship manager (com.tencent.imsdk.v2), in memory (see V2TIMManager).
// A friend request is accepted at once and makes both users friends (the SDK's default "both" type),
// unless they already are (30001, Err_SNS_FriendAdd_Friend_Exist) or a friend list is full (30010 own,
// 30014 the other's). Such refusals arrive through onSuccess with their result code, as from the SDK.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    static final int FRIEND_LIMIT = 3000;

    V2TIMFriendshipManager() {
    }

    public void addFriend(V2TIMFriendAddApplication application, final V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        V2TIMManager.Account me = V2TIMManager.loggedIn();
        if (me == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        final String userID = application.userID;
        if (TextUtils.isEmpty(userID)) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_INVALID_PARAMETERS, "invalid parameters: userID is empty"));
            return;
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.Account other = V2TIMManager.account(userID);
        final V2TIMFriendOperationResult result;
        V2TIMConversation conversation = null;
        boolean created = false;
        if (me.friends.containsKey(userID)) {
            result = new V2TIMFriendOperationResult(30001, "Err_SNS_FriendAdd_Friend_Exist");
        } else if (me.friends.size() >= FRIEND_LIMIT) {
            result = new V2TIMFriendOperationResult(30010, "your friend list is full");
        } else if (other.friends.size() >= FRIEND_LIMIT) {
            result = new V2TIMFriendOperationResult(30014, "the other user's friend list is full");
        } else {
            other.friends.put(self, new V2TIMFriendInfo(""));
            me.friends.put(userID, new V2TIMFriendInfo(application.friendRemark));
            created = me.find(userID) == null;
            conversation = me.touch(userID);
            result = new V2TIMFriendOperationResult(0, "OK");
        }
        final V2TIMConversation changed = conversation;
        final boolean isNew = created;
        V2TIMManager.post(() -> {
            callback.onSuccess(result);
            if (changed != null) V2TIMManager.getConversationManager().changed(changed, isNew);
        });
    }

    public void getFriendList(final V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        V2TIMManager.Account me = V2TIMManager.loggedIn();
        if (me == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        final List<V2TIMFriendInfo> friends = new ArrayList<>(me.friends.values());
        V2TIMManager.post(() -> callback.onSuccess(friends));
    }
}
