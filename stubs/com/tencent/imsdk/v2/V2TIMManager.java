// Stand-in for the Tencent IM SDK's entry point (com.tencent.imsdk.v2.V2TIMManager). The served imsdk
// cannot initialise off a device (native code), so the IM service is kept in memory in this process:
// each user id has an account with its friends and its conversations (newest first). A login lasts as
// long as the app's process (its Application), as the SDK's does; the accounts outlive it. Callbacks arrive
// on the main thread, as the SDK delivers them. Error codes are the SDK's: 6014 not logged in,
// 6017 invalid parameters, 7003 invalid user id, 70002 empty UserSig.
package com.tencent.imsdk.v2;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final Map<String, Account> accounts = new HashMap<>();
    private String loginUser;
    private Application loginApp;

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
            loginApp = ActivityThread.currentApplication();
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

    static Account loggedIn() {
        return instance.loginApp != ActivityThread.currentApplication() ? null : accounts.get(instance.loginUser);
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
