// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, V2TIM API): a sent message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String msgID;
    private final String sender;

    V2TIMMessage(String msgID, String sender) {
        this.msgID = msgID;
        this.sender = sender;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }
}
