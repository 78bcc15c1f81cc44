// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, V2TIM API): one entry of a friend list.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String friendRemark;

    V2TIMFriendInfo(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public String getFriendRemark() {
        return friendRemark;
    }
}
