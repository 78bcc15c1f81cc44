// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, V2TIM API): a callback without a value.
// The served imsdk cannot initialise off a device, so the IM service is an in-memory stand-in.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
