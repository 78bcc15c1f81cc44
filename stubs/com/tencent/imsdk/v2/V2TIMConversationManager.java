// Stand-in for the Tencent IM SDK's conversation manager (com.tencent.imsdk.v2), in memory (see
// V2TIMManager): the logged-in user's conversations, newest first, and one listener for their changes.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {
    private V2TIMConversationListener listener;

    V2TIMConversationManager() {
    }

    public void setConversationListener(V2TIMConversationListener listener) {
        this.listener = listener;
    }

    public void getConversationList(long nextSeq, int count, final V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager.Account me = V2TIMManager.loggedIn();
        if (me == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        // Here nextSeq is used as a plain index into the list, and the page carries no next cursor
        // or finished flag, unlike the SDK's result, which reports both.
        int from = (int) Math.min(Math.max(nextSeq, 0), me.conversations.size());
        int to = (int) Math.min((long) from + Math.max(count, 0), me.conversations.size());
        final V2TIMConversationResult result = new V2TIMConversationResult(new ArrayList<>(me.conversations.subList(from, to)));
        V2TIMManager.post(() -> callback.onSuccess(result));
    }

    void syncFinished() {
        if (listener != null) listener.onSyncServerFinish();
    }

    void changed(V2TIMConversation conversation, boolean created) {
        if (listener == null) return;
        if (created) {
            listener.onNewConversation(Collections.singletonList(conversation));
        } else {
            listener.onConversationChanged(Collections.singletonList(conversation));
        }
    }
}
