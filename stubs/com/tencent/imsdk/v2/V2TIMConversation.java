// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, V2TIM API): a one-to-one conversation, shown
// under the friend's remark (or the peer's user id) with its count of unread messages (still 0 here: the
// app sends no messages and no peer runs in this process).
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    final String userID;
    String showName;
    int unreadCount;

    V2TIMConversation(String userID) {
        this.userID = userID;
        this.showName = userID;
    }

    public String getShowName() {
        return showName;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
