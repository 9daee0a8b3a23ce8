/*
 * Drives U9SDK as a game would: set the version, init with a printing listener, then log in, pay,
 * submit a role, log out, send codes 17 and 1001, and close the lifecycle.
 */
package com.game;

import android.app.Activity;

import com.u9.sdk.IU9SDKListener;
import com.u9.sdk.LoginResult;
import com.u9.sdk.PayParams;
import com.u9.sdk.impl.U9SDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The game's part, run by hand (mvn -q test -Dtest=GameExample): it starts the SDK and uses each
 * call once, printing what the SDK reports and logs. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // Sends android.util.Log output to the console, so SDK log lines print beside the
        // listener's results.
        ShadowLog.stream = System.out;
        // setup runs the activity through create, start and resume, giving init a live Activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before login; U9SDKTest shows this version ending the session id as v=.
        GameHelper.getInstance().setProjVersion("1.0.0");
        U9SDK u9 = U9SDK.getInstance();
        u9.init(activity, new IU9SDKListener() {
            public void onResult(int code, String msg) {
                System.out.println("game got: code " + code + ", " + msg);
            }

            public void onLoginResult(LoginResult result) {
                System.out.println("game got login: " + result.getSId() + ", channel " + result.getChannel()
                        + ", game id " + result.getGameId());
            }
        });
        u9.onStart();
        u9.onResume();
        u9.getUser().login();
        PayParams pp = new PayParams();
        pp.setAmount(6.99f);
        pp.setOrderId("order-1");
        pp.setWaresid(1);
        pp.setProductName("60 diamonds");
        pp.setProductDesc("a pack of 60 diamonds");
        pp.setRoleId("r1");
        pp.setRoleName("Ann");
        pp.setRoleLevel("9");
        pp.setServerId("s1");
        pp.setServerName("Server 1");
        // SDKEntry here answers onPayFailed, which U9SDKTest shows reaches the listener as
        // nothing.
        u9.getPay().pay(pp);
        // Type 3001 with every role field is the case U9SDKTest sees uploaded as ENTERGAME.
        u9.getUser().extFunc(11, "{\"type\":3001,\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"9\","
                + "\"serverId\":\"s1\",\"serverName\":\"Server 1\",\"roleLeftMoney\":\"50\",\"roleVip\":\"2\"}");
        u9.getUser().logout();
        u9.getUser().extFunc(17, "");
        // Code 1001 finishes the activity, so the next line prints true.
        u9.getUser().extFunc(1001, "");
        System.out.println("activity finishing: " + activity.isFinishing());
        u9.onPause();
        u9.onStop();
        u9.onDestroy();
    }
}
