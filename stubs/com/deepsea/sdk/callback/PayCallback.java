// Stand-in for the channel's sign-in and billing SDK (com.deepsea), which is not rebuilt here.
package com.deepsea.sdk.callback;

public interface PayCallback {
    void onPaySuccess(int code, String msg);
    void onPayFailed(int code, String msg);
    void onPayError(String msg);
}
