// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, V2TIM API): conversation events of the
// logged-in user (synced after login, a conversation created, a conversation changed).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onSyncServerFinish() {
    }

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
