// Stand-in for the channel's sign-in and billing SDK (com.deepsea), which is not rebuilt here.
package com.deepsea.sdk.callback;

public interface InitCallback {
    void onInitSuccess(int code, String msg);
    void onInitFailed(int code, String msg);
    void onInitError(String msg);
}
