// Stand-in for the Tencent IM SDK's entry point (com.tencent.imsdk.v2.V2TIMManager). The served imsdk
// cannot initialise off a device (native code), so the IM service is kept in memory in this process:
// each user id has an account with its friends and its conversations (newest first). Callbacks arrive
// on the main thread, as the SDK delivers them. Error codes are the SDK's: 6014 not logged in,
// 6017 invalid parameters, 7003 invalid user id, 70002 empty UserSig.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final Map<String, Account> accounts = new HashMap<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public void login(String userID, String userSig, final V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID)) {
            post(() -> callback.onError(7003, "invalid userID"));
        } else if (TextUtils.isEmpty(userSig)) {
            post(() -> callback.onError(70002, "userSig is empty"));
        } else {
            loginUser = userID;
            account(userID);
            post(() -> {
                callback.onSuccess();
                conversationManager.syncFinished();
            });
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Sends a text to userID: the sender's conversation moves up, the receiver's gains an unread message. */
    public String sendC2CTextMessage(String text, String userID, final V2TIMValueCallback<V2TIMMessage> callback) {
        Account me = loggedIn();
        if (me == null) {
            post(() -> callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return null;
        }
        if (TextUtils.isEmpty(userID)) {
            post(() -> callback.onError(ERR_INVALID_PARAMETERS, "invalid parameters: userID is empty"));
            return null;
        }
        final V2TIMMessage message = new V2TIMMessage(UUID.randomUUID().toString(), loginUser);
        final boolean created = me.find(userID) == null;
        final V2TIMConversation mine = me.touch(userID);
        account(userID).touch(loginUser).unreadCount++;
        post(() -> {
            callback.onSuccess(message);
            conversationManager.changed(mine, created);
        });
        return message.getMsgID();
    }

    static Account loggedIn() {
        return instance.loginUser == null ? null : accounts.get(instance.loginUser);
    }

    static Account account(String userID) {
        Account account = accounts.get(userID);
        if (account == null) {
            account = new Account();
            accounts.put(userID, account);
        }
        return account;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** What the service keeps for one user. */
    static final class Account {
        final Map<String, V2TIMFriendInfo> friends = new LinkedHashMap<>();
        final List<V2TIMConversation> conversations = new ArrayList<>();

        V2TIMConversation find(String userID) {
            for (V2TIMConversation conversation : conversations) {
                if (conversation.userID.equals(userID)) return conversation;
            }
            return null;
        }

        /** The conversation with userID, created if absent, moved to the top and named after the friend's remark. */
        V2TIMConversation touch(String userID) {
            V2TIMConversation conversation = find(userID);
            if (conversation == null) conversation = new V2TIMConversation(userID);
            conversations.remove(conversation);
            conversations.add(0, conversation);
            V2TIMFriendInfo friend = friends.get(userID);
            conversation.showName = friend == null || TextUtils.isEmpty(friend.getFriendRemark()) ? userID : friend.getFriendRemark();
            return conversation;
        }
    }
}
