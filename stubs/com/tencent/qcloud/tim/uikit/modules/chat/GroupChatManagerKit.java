// Stand-in for TUIKit's GroupChatManagerKit (com.tencent.qcloud.tim.uikit), which no registry serves.
// The app only takes the instance; there are no group chats here.
package com.tencent.qcloud.tim.uikit.modules.chat;

public class GroupChatManagerKit {
    private static final GroupChatManagerKit instance = new GroupChatManagerKit();

    private GroupChatManagerKit() {
    }

    public static GroupChatManagerKit getInstance() {
        return instance;
    }
}
