// Stand-in for the channel's sign-in and billing SDK (com.deepsea), which is not rebuilt here.
// It answers at once: init succeeds, login gives a new guest account, pay stays unpaid, exit and
// logout succeed; the rest logs what it got under the tag SDKEntry.
package com.deepsea.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.deepsea.constant.UploadType;
import com.deepsea.login.LoginResult;
import com.deepsea.sdk.callback.ExitCallback;
import com.deepsea.sdk.callback.InitCallback;
import com.deepsea.sdk.callback.LoginCallback;
import com.deepsea.sdk.callback.LogoutCallback;
import com.deepsea.sdk.callback.PayCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

public class SDKEntry {
    private static final String TAG = "SDKEntry";
    private static SDKEntry instance;
    private int guests;

    public static SDKEntry getInstance(Activity context) {
        if (instance == null) {
            instance = new SDKEntry();
        }
        return instance;
    }

    public void initSDK(Activity context, boolean debug, InitCallback callback, boolean a, boolean b) {
        Log.d(TAG, "initSDK");
        callback.onInitSuccess(0, "init success");
    }

    public void login(Activity context, LoginCallback callback) {
        String uid = String.valueOf(++guests);
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        callback.onLoginSuccess(0, new LoginResult(uid, "guest" + uid, UUID.randomUUID().toString(), timeStamp));
    }

    public void pay(HashMap<String, Object> order, PayCallback callback, Activity context) {
        callback.onPayFailed(-1, "unpaid: no billing service here");
    }

    public void uploadUserInfo(UploadType type, Activity context, String... info) {
        Log.d(TAG, "uploadUserInfo " + type + " " + Arrays.toString(info));
    }

    public void exitGame(Activity context, ExitCallback callback) {
        callback.onExit(true);
    }

    public void logOut(Activity context, LogoutCallback callback) {
        callback.onLogoutSuccess();
    }

    public void sdkOnStart(Activity context) {
        Log.d(TAG, "sdkOnStart");
    }

    public void sdkOnResume(Activity context) {
        Log.d(TAG, "sdkOnResume");
    }

    public void sdkOnPause(Activity context) {
        Log.d(TAG, "sdkOnPause");
    }

    public void sdkOnStop(Activity context) {
        Log.d(TAG, "sdkOnStop");
    }

    public void sdkOnDestroy(Activity context) {
        Log.d(TAG, "sdkOnDestroy");
    }

    public void handleResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "handleResult " + requestCode + " " + resultCode);
    }
}
