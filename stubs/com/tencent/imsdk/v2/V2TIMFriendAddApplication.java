// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, V2TIM API): a friend request.
package com.tencent.imsdk.v2;

/**
 * Unlike the SDK's request, this has no setAddType; the in-memory manager always makes both users
 * friends.
 */
public class V2TIMFriendAddApplication {
    final String userID;
    String addWording = "";
    String friendRemark = "";
    String addSource = "";

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark == null ? "" : friendRemark;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }
}
