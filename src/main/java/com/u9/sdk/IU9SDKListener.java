/*
 * U9SDK's onResult and onLoginResult pass their arguments here unchanged.
 */
package com.u9.sdk;

/**
 * The game's listener: what the SDK reports back.
 */
public interface IU9SDKListener {
    void onResult(int code, String msg);

    void onLoginResult(LoginResult result);
}
