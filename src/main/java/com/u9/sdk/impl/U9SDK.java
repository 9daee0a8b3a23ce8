/*
 * One shared instance ties the game's listener, the settings and the two plug-ins together. init
 * must run first: it stores the activity and listener, reads the settings, then builds GPUser and
 * GPPay with that activity. After that, lifecycle calls go to whichever ActivityCallbackAdapter
 * was registered last, and onResult and onLoginResult pass straight to the listener.
 */
package com.u9.sdk.impl;

import android.app.Activity;
import android.content.Intent;

import com.u9.sdk.ActivityCallbackAdapter;
import com.u9.sdk.IPay;
import com.u9.sdk.IU9SDKListener;
import com.u9.sdk.IUser;
import com.u9.sdk.LoginResult;
import com.u9.sdk.SDKConfigData;
import com.u9.sdk.plugin.gp.GPPay;
import com.u9.sdk.plugin.gp.GPUser;
import com.u9.sdk.utils.SDKTools;

/**
 * The SDK's core: the game starts it with init, calls the plug-in through getUser and getPay,
 * hands on its activity's events, and hears the results through its listener.
 */
public class U9SDK {
    private static U9SDK instance;
    private Activity context;
    private IU9SDKListener listener;
    private SDKConfigData sdkParams;
    private ActivityCallbackAdapter activityCallback;
    private IUser user;
    private IPay pay;

    private U9SDK() {

    }

    public static U9SDK getInstance() {
        // Created on the first call and kept afterwards; a later init on it replaces every field,
        // as U9SDKTest does before each test.
        if (instance == null) {
            instance = new U9SDK();
        }
        return instance;
    }

    /**
     * Reads the settings from the asset u9sdk_config.json, then creates the plug-in, which inits
     * the channel SDK.
     */
    public void init(Activity context, IU9SDKListener listener) {
        this.context = context;
        this.listener = listener;
        // Settings are read before the plug-ins are built, so a plug-in constructor can already
        // read them through getSDKParams.
        this.sdkParams = new SDKConfigData(SDKTools.getAssetConfigs(context, "u9sdk_config.json"));
        this.user = new GPUser(context);
        this.pay = new GPPay(context);
    }

    public SDKConfigData getSDKParams() {
        return sdkParams;
    }

    public IUser getUser() {
        return user;
    }

    public IPay getPay() {
        return pay;
    }

    public void setActivityCallback(ActivityCallbackAdapter callback) {
        this.activityCallback = callback;
    }

    public void onStart() {
        // Needs setActivityCallback to have run; with no callback registered, activityCallback is
        // null and each lifecycle method throws NullPointerException.
        activityCallback.onStart();
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }

    public void onBackPressed() {
        activityCallback.onBackPressed();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Before init, listener is null, so this and onLoginResult throw NullPointerException.
     */
    public void onResult(int code, String msg) {
        listener.onResult(code, msg);
    }

    public void onLoginResult(LoginResult result) {
        listener.onLoginResult(result);
    }

    public void exitGame() {
        context.finish();
    }
}
