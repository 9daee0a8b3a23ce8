// Stand-in for the channel's sign-in and billing SDK (com.deepsea), which is not rebuilt here.
package com.deepsea.sdk.callback;

import com.deepsea.login.LoginResult;

public interface LoginCallback {
    void onLoginSuccess(int code, LoginResult loginResult);
    void onLoginFailed(int code, String msg);
    void onLoginError(String msg);
}
