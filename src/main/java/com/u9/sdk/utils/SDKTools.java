/*
 * Static helpers for reading an asset file as text, checking for a connected network, and making
 * HTTP GET or POST requests. httpGet and httpPost start a MyTask and call get() on it, so the
 * caller waits for the response. Any failure gives null.
 */
package com.u9.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class SDKTools {
    /**
     * Lines are joined with no separator, so "a\nb" comes back as "ab". On an IOException the text
     * read so far is returned, which may be empty.
     */
    public static String getAssetConfigs(Activity context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (InputStreamReader inputReader = new InputStreamReader(context.getAssets().open(fileName))) {
            BufferedReader bufReader = new BufferedReader(inputReader);

            String line = "";

            while ((line = bufReader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("U9SDK", "err", e);
        }
        return sb.toString();
    }

    /**
     * Returns true as soon as any network reports CONNECTED. A null manager or a null network
     * array gives false.
     */
    public static boolean isNetworkAvailable(Activity context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo[] networkinfo = manager.getAllNetworkInfo();
            if (networkinfo != null) {
                for (int i = 0; i < networkinfo.length; i++) {
                    if (networkinfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns the response body only for status 200. Other statuses, and exceptions from the task
     * or from get(), give null.
     */
    public static String httpGet(String url) {
        String result = null;
        try {
            result = new MyTask().execute(url).get();
        } catch (Exception e) {
            Log.e("U9SDK", "err", e);
        }
        return result;
    }

    /**
     * datas has the form "k1=v1&k2=v2". It is split into form fields and sent URL-encoded as
     * UTF-8.
     */
    public static String httpPost(String url, String datas) {
        String result = null;
        try {
            result = new MyTask().execute(url, datas).get();
        } catch (Exception e) {
            Log.e("U9SDK", "err", e);
        }
        return result;
    }

    public static class MyTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            DefaultHttpClient client = new DefaultHttpClient();
            try {
                HttpResponse res = null;
                // Exactly two parameters select POST with params[1] as the form data. Any other
                // count sends a GET to params[0].
                if (params.length == 2) {//post
                    HttpPost request = new HttpPost(params[0]);
                    List<BasicNameValuePair> datas = new ArrayList<BasicNameValuePair>();
                    for (String data : params[1].split("&")) {
                        String[] in_str = data.split("=");
                        // Only pieces with exactly one '=' and a non-empty value are kept.
                        // "a=1&b&c=x=y&d=" sends just a=1.
                        if (in_str.length == 2) {
                            datas.add(new BasicNameValuePair(in_str[0], in_str[1]));
                        }
                    }
                    request.setEntity(new UrlEncodedFormEntity(datas, "UTF-8"));
                    res = client.execute(request);
                } else {
                    res = client.execute(new HttpGet(params[0]));
                }
                if (res != null) {
                    if (res.getStatusLine().getStatusCode() == 200) {
                        return EntityUtils.toString(res.getEntity());
                    }
                }
            } catch (Exception e) {
                Log.e("U9SDK", "err", e);
            } finally {
                // Runs on every path, including errors and non-200 responses, so each request's
                // client is shut down.
                client.getConnectionManager().shutdown();
            }
            return null;
        }
    }
}
