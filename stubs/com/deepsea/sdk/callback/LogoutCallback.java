// Stand-in for the channel's sign-in and billing SDK (com.deepsea), which is not rebuilt here.
package com.deepsea.sdk.callback;

public interface LogoutCallback {
    void onLogoutSuccess();
    void onLogoutFailed();
}
