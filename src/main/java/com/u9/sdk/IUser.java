/*
 * Account calls the game makes through U9SDK.getUser; extFunc pairs a code with text.
 */
package com.u9.sdk;

public interface IUser {
    void initSDK();

    void login();

    void logout();

    void extFunc(int code, String data);
}
