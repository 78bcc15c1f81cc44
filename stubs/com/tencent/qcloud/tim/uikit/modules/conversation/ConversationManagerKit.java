// Stand-in for TUIKit's ConversationManagerKit (com.tencent.qcloud.tim.uikit), which no registry serves.
// Only the members the app calls: watchers are told the total of unread messages over the logged-in
// user's conversations in the IM service, when added and whenever the conversations change;
// destroyConversation drops the watchers.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class ConversationManagerKit {

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> unreadWatchers = new ArrayList<>();

    private ConversationManagerKit() {
        V2TIMManager.getConversationManager().setConversationListener(new V2TIMConversationListener() {
            @Override
            public void onSyncServerFinish() {
                loadUnread();
            }

            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                loadUnread();
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadUnread();
            }
        });
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!unreadWatchers.contains(watcher)) {
            unreadWatchers.add(watcher);
            loadUnread();
        }
    }

    public void destroyConversation() {
        unreadWatchers.clear();
    }

    private void loadUnread() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                int total = 0;
                for (V2TIMConversation conversation : result.getConversationList()) {
                    total += conversation.getUnreadCount();
                }
                for (MessageUnreadWatcher watcher : new ArrayList<>(unreadWatchers)) {
                    watcher.updateUnread(total);
                }
            }

            @Override
            public void onError(int code, String desc) {
                // Not logged in yet: the watchers hear the total after the login's sync.
            }
        });
    }
}
