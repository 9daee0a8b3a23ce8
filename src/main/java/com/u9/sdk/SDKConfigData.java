/*
 * Parses the JSON text once, then answers key lookups; configs starts empty, so after a failed
 * parse every lookup gives null.
 */
package com.u9.sdk;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's settings, read from the JSON text of its asset.
 */
public class SDKConfigData {
    private JSONObject configs = new JSONObject();

    public SDKConfigData(String json) {
        try {
            configs = new JSONObject(json);
        } catch (JSONException e) {
            Log.e("U9SDK", "bad settings", e);
        }
    }

    /**
     * The value under key, or null when there is none.
     */
    public String getStr(String key) {
        // Android's optString turns a number value into text, so a stored 10001 comes back as
        // "10001".
        return configs.optString(key, null);
    }
}
