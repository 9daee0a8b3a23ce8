/*
 * Connects the game's U9SDK calls to an SDKEntry instance and reports the outcomes back through
 * U9SDK result codes. initSDK has to run first: it stores the config and activity, routes activity
 * lifecycle events to sdk, and creates sdk, which login, pay and extFunc all use. A shared state
 * field follows init and login progress. The uid and uname captured on a successful login are
 * reused by every later pay request. extFunc maps numeric codes to exit, role-info upload and
 * logout.
 */
package com.u9.sdk.plugin.gp;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.deepsea.constant.UploadType;
import com.deepsea.login.LoginResult;
import com.deepsea.sdk.SDKEntry;
import com.deepsea.sdk.callback.ExitCallback;
import com.deepsea.sdk.callback.InitCallback;
import com.deepsea.sdk.callback.LoginCallback;
import com.deepsea.sdk.callback.LogoutCallback;
import com.deepsea.sdk.callback.PayCallback;
import com.game.GameHelper;
import com.u9.sdk.ActivityCallbackAdapter;
import com.u9.sdk.PayParams;
import com.u9.sdk.SDKConfigData;
import com.u9.sdk.impl.U9SDK;
import com.u9.sdk.utils.SDKState;
import com.u9.sdk.utils.SDKTools;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GPSDK {
    private static GPSDK _instance;
    private Activity _context;
    protected boolean mIsLandscape;
    protected String mAccessToken = null;
    private SDKEntry sdk;

    private GPSDK() {

    }

    /**
     * Creates the single instance on first call. GPPay and GPUser both reach the SDK through here,
     * so they share sdk, state, uid and uname.
     */
    public static GPSDK getInstance() {
        if (_instance == null) {
            _instance = new GPSDK();
        }
        return _instance;
    }
    private SDKConfigData sdkParams;
    /**
     * StateDefault becomes StateInited on init success, then StateLogin just before a login
     * request, and StateLogined on a successful login. ucSdkLogout sets it back to StateInited.
     * doSdkLogin only checks for StateIniting.
     */
    private SDKState state = SDKState.StateDefault;

    public void initSDK(Activity context, SDKConfigData sdkParams) {
        this.sdkParams = sdkParams;
        Log.e("U9SDK", "the init sdk ");
        this._context = context;
        // getInstance returns this same object, because instances are only created through
        // getInstance.
        GPSDK.getInstance().doSdkInit(this._context);
    }

    private void doSdkInit(Activity context) {


        // These callbacks read the sdk field at the moment they fire, so they use the instance
        // assigned further down in this method.
        U9SDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {


            @Override
            public void onBackPressed() {
                super.onBackPressed();

            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                sdk.sdkOnDestroy(_context);
            }

            // 此处是activity生命周期的调用, 用来调用对应的sdk周期
            public void onResume() {
                super.onResume();
                sdk.sdkOnResume(_context);
            }

            public void onStop() {
                super.onStop();
                sdk.sdkOnStop(_context);
            }

            public void onPause() {
                super.onPause();
                sdk.sdkOnPause(_context);
            }

            public void onStart() {
                // Unlike the other hooks, onStart forwards to sdk before calling super.
                GPSDK.this.sdk.sdkOnStart(GPSDK.this._context);
                super.onStart();
            }
            public void onActivityResult(int requestCode,int resultCode,Intent data) {
                super.onActivityResult(requestCode,resultCode,data);
                // Passes every activity result on to sdk.handleResult after the adapter's own
                // handling.
                sdk.handleResult(requestCode,resultCode,data);
            }
        });
        sdk = SDKEntry.getInstance(_context);
        // Only onInitSuccess changes state. Failure and error are just logged, so state stays
        // StateDefault and the game is given no result code.
        sdk.initSDK(_context, false, new InitCallback() {

            public void onInitSuccess(int code, String msg) {
                Log.e("U9SDK", "初始化成功！------------");
                state = SDKState.StateInited;
            }

            @Override
            public void onInitFailed(int code, String msg) {
                Log.e("U9SDK", "初始化失败！------------");
            }

            @Override
            public void onInitError(String _strError) {
                Log.e("U9SDK", "初始化错误！------------");
            }
        }, false, false);
    }

    /**
     * Both arguments are ignored. Login uses the _context and sdkParams stored by initSDK, and
     * always passes false.
     */
    public void login(Activity context, SDKConfigData sdkParams) {
        //对于登陆，就登录
        GPSDK.getInstance().doSdkLogin(false);
    }

    // 这个将是实现登录逻辑的函数具体的处理登录操作都调用它
    protected void doSdkLogin(boolean isLandScape) {
        if (state == SDKState.StateIniting) {
            return;
        }
        // With no connected network, the game receives result code 3, and state and sdk are left
        // untouched.
        if (!SDKTools.isNetworkAvailable(_context)) {
            U9SDK.getInstance().onResult(3, "the network now is unavailable");
            return;
        }
        // Set before the callback. A failure or error leaves state at StateLogin and gives the game
        // code 5.
        state = SDKState.StateLogin;
        Log.e("U9SDK","login sdk");
        sdk.login(_context, new LoginCallback() {

            public void onLoginSuccess(int code, LoginResult loginResult) {

                // A success callback with a non-zero code reports nothing, so state stays
                // StateLogin.
                if (code == 0) {

                    state = SDKState.StateLogined;
                    Log.e("U9SDK", "登录成功！------------ code = " + code);
                    uid = loginResult.getUid();
                    uname = loginResult.getUname();
                    // Uid 123, token abc and timestamp 1700 give
                    // "&uid=123&tokenid=abc&timestamp=1700&v=" plus the project version, with a
                    // leading '&'.
                    String sId = "&uid=" + uid + "&tokenid=" + loginResult.getToken() + "&timestamp=" + loginResult.getTimeStamp();
                    sId += "&v=" + GameHelper.getInstance().getProjVersion();
                    // The login result carries sId together with the U9_Channel and UC_GameId
                    // values from the init config.
                    U9SDK.getInstance().onLoginResult(new com.u9.sdk.LoginResult(sId, sdkParams.getStr("U9_Channel"), sdkParams.getStr("UC_GameId")));
                }
            }

            public void onLoginFailed(int code, String msg) {
                Log.e("U9SDK", "登录失败！------------" + "msg = " + msg + " code = " + code);
                U9SDK.getInstance().onResult(5, "login failed: " + msg);
            }

            public void onLoginError(String msg) {
                Log.e("U9SDK", "登录错误------------" + msg);
                U9SDK.getInstance().onResult(5, "login failed: " + msg);
            }


        });


    }

    /**
     * Set only by a successful login. Before that, uid and uname are null, and pay sends them as
     * they are.
     */
    String uid;

    String uname;
    /**
     * Sent unchanged under the "rsa" key of every pay request map.
     */
    String rsa = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAm5Iv8SjIZKXG5Ps6vK7zmOlJr75IJ5/h6YupuEPrZn53CvqbvM8dTSEZNTkOoaZXOqUtVaQQW4Y+o9hJVqnNI1UutcZzkKjjzXqz3QtJgWVlxTxf2MOqhjgWUiWeUkG7iObhGp58F4wKTqG+YWHpdUC1+LmnQeVpY0kG1DN+nY5mFgIW+DdrAaDSOWuAgCxJsfeqY1iudmdBQxa2BiN5Pzq2MYMJ4qV9NL7blbO8BEX3coKIwLn/b0NVdim8yvVvduaQEBFuzTcDvv/Te+NaaH3NfmzfvTmIarI1SWVp09VmXhdoAchTpAF2IteS4hxOaAxVN+WK/3vY3SgritSusQIDAQAB";

    /**
     * Holds the amount from the most recent pay call. The success callback reads this field rather
     * than the PayParams.
     */
    private float payMoney = 0;

    public void pay(final Activity context,final PayParams pp) {


        HashMap<String, Object> map = new HashMap<String, Object>();

        payMoney = pp.getAmount();

        map.put("uid", uid);
        map.put("uname", uname);
        map.put("role_id", pp.getRoleId());
        map.put("role_name", pp.getRoleName());
        map.put("role_level", pp.getRoleLevel());
        map.put("server_id", pp.getServerId());
        map.put("server_name", pp.getServerName());
        map.put("game_no", pp.getOrderId());
        // The cast drops the fraction, so an amount of 6.99 is sent as "6".
        map.put("pay_money", "" + (int) payMoney);
        map.put("order_desc", pp.getProductDesc());
        map.put("order_name", pp.getProductName());
        map.put("product_name", "diamond");
        map.put("rsa", rsa);
        map.put("productId", "" + pp.getWaresid());
        //透传参数
        map.put("ext", pp.getOrderId() + "_" + pp.getServerId()+ "_8001");
        Log.e("U9SDK","支付信息>>>"+map.toString());
        // Only success reaches the game. Failure and error are just logged, so the game receives
        // no result for them.
        sdk.pay(map, new PayCallback() {

            public void onPaySuccess(int code, String msg) {
                Log.e("U9SDK", "onPaySuccess");
                // Float concatenation keeps a decimal, so an amount of 6 is reported as "6.0,支付成功"
                // with code 402.
                U9SDK.getInstance().onResult(402, payMoney + ",支付成功");
            }

            public void onPayFailed(int code, String msg) {
                Log.e("U9SDK", "onPayFailed！------------ code = " + code + " msg = " + msg);
            }

            public void onPayError(String msg) {
                Log.e("U9SDK", "onPayError！------------ msg = " + msg);
            }
        }, _context);


    }


    /**
     * Skips sdk.logOut (extFunc code 17 does that) and starts a new login right away. Resetting
     * state first moves it out of StateLogined, after which doSdkLogin sets StateLogin.
     */
    public void ucSdkLogout() {
        state = SDKState.StateInited;
        doSdkLogin(false);

    }

    /**
     * Expects a JSON object with an integer "type". Type 3001 uploads an ENTERGAME record; any
     * other type is ignored.
     */
    private void callExtendInfoSubmit(String data) {
        Log.e("U9SDK", "提交用户信息 " + data);

        int type = 0;
        JSONObject jo = null;
        try {
            jo = new JSONObject(data);
            type = jo.getInt("type");
            if (type == 3001) {
                sdk.uploadUserInfo(UploadType.ENTERGAME, _context, jo.getString("roleId"), jo.getString("roleName"), jo.getString("roleLevel"), jo.getString("serverId"), jo.getString("serverName"), jo.getString("roleLeftMoney"), jo.getString("roleVip"));
            }
        } catch (JSONException e1) {
            // Malformed JSON or a missing key ends processing here with only a stack trace, so
            // nothing is uploaded for that call.
            e1.printStackTrace();
        }

    }

    /**
     * Code 1001 asks the SDK about exiting, 11 submits role info, and 17 logs out. Every other
     * code is ignored.
     */
    public void extFunc(final int code, final String data) {
        if (code == 1001) {
            sdk.exitGame(_context, new ExitCallback() {
                @Override
                public void onExit(boolean needExit) {
                    // The game exits only when the SDK reports needExit and the activity is not
                    // already finishing.
                    if(needExit){
                        if(!_context.isFinishing()){
                            U9SDK.getInstance().exitGame();
                        }
                    }
                }
            });

        } else if (code == 11) {
            callExtendInfoSubmit(data);
        }  else if (code == 17) {
            sdk.logOut(_context, new LogoutCallback(){
                @Override
                public void onLogoutSuccess() {
                    Log.e("U9SDK", "onLogoutSuccess");
                    // A successful logout sends code 10 with "change" to the game. A failed logout
                    // reports nothing.
                    U9SDK.getInstance().onResult(10,"change");
                }

                @Override
                public void onLogoutFailed() {

                }
            });
        }

    }
}
