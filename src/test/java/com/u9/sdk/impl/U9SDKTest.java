/*
 * Judges each U9SDK call only by what reaches the listener, collected in results and logins, and
 * by what SDKEntry and U9SDK log. start re-inits the shared U9SDK with a fresh activity and a
 * listener bound to this test's lists. Two tests put ChannelSDKEntry in as a Robolectric shadow of
 * SDKEntry to reach the failed-login and paid paths.
 */
package com.u9.sdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import com.deepsea.sdk.SDKEntry;
import com.deepsea.sdk.callback.LoginCallback;
import com.deepsea.sdk.callback.PayCallback;
import com.game.GameHelper;
import com.u9.sdk.IU9SDKListener;
import com.u9.sdk.LoginResult;
import com.u9.sdk.PayParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

/**
 * Each SDK call through U9SDK as a game starts it, with the channel SDK's stand-in behind GPSDK.
 */
@RunWith(RobolectricTestRunner.class)
public class U9SDKTest {
    /**
     * Each onResult stored as "code msg", so a test compares the whole sequence with one list
     * equality.
     */
    private final List<String> results = new ArrayList<>();
    private final List<LoginResult> logins = new ArrayList<>();
    private Activity activity;
    private U9SDK u9;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Must be set before login, since the session id checked below ends with v=1.2.3.
        GameHelper.getInstance().setProjVersion("1.2.3");
        u9 = U9SDK.getInstance();
        u9.init(activity, new IU9SDKListener() {
            public void onResult(int code, String msg) {
                results.add(code + " " + msg);
            }

            public void onLoginResult(LoginResult result) {
                logins.add(result);
            }
        });
    }

    /**
     * Messages logged under tag, in logging order, without priority or throwable.
     */
    private List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    @Test
    public void initReachesChannelSDK() {
        assertTrue(logs("SDKEntry").contains("initSDK"));
        assertTrue(logs("U9SDK").contains("初始化成功！------------"));
    }

    @Test
    public void loginGivesSessionWithSettings() {
        u9.getUser().login();
        assertEquals(1, logins.size());
        // uid is SDKEntry's counter, tokenid a UUID of hex and dashes, and v the version set in
        // start; the sId is also the failure message, so a mismatch shows it.
        assertTrue(logins.get(0).getSId(), logins.get(0).getSId().matches("&uid=\\d+&tokenid=[-0-9a-f]+&timestamp=\\d+&v=1\\.2\\.3"));
        assertEquals("gp", logins.get(0).getChannel());
        assertEquals("10001", logins.get(0).getGameId());
    }

    @Test
    public void loginWithoutNetworkGivesCode3() {
        // With the default network inactive, login reports code 3 and delivers no login result.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        u9.getUser().login();
        assertEquals(List.of("3 the network now is unavailable"), results);
        assertTrue(logins.isEmpty());
    }

    /**
     * instrumentedPackages makes Robolectric instrument com.deepsea, which it otherwise leaves
     * alone, so the ChannelSDKEntry shadow can take over SDKEntry's methods.
     */
    @Test
    @Config(shadows = ChannelSDKEntry.class, instrumentedPackages = "com.deepsea.sdk")
    public void failedLoginGivesCode5() {
        u9.getUser().login();
        // Code 7 from onLoginFailed is not passed on: both failure kinds arrive as code 5 with
        // their message, in the order called.
        assertEquals(List.of("5 login failed: cancelled", "5 login failed: timeout"), results);
        assertTrue(logins.isEmpty());
    }

    @Test
    public void switchAccountLogsInAgain() {
        u9.getUser().login();
        u9.getUser().logout();
        assertEquals(2, logins.size());
        // Logout leads to a second login; SDKEntry's counter gives the next uid and a new UUID, so
        // the two session ids differ.
        assertNotEquals(logins.get(0).getSId(), logins.get(1).getSId());
    }

    private PayParams order() {
        PayParams pp = new PayParams();
        pp.setAmount(6.99f);
        pp.setOrderId("order1");
        pp.setServerId("s1");
        return pp;
    }

    @Test
    public void unpaidOrderReportsNothing() {
        u9.getPay().pay(order());
        assertTrue(results.isEmpty());
        // SDKEntry answers onPayFailed(-1, ...), which is only logged; nothing reaches the
        // listener.
        assertTrue(logs("U9SDK").contains("onPayFailed！------------ code = -1 msg = unpaid: no billing service here"));
    }

    /** Pays every order and refuses every login, for the paid and failed cases alone. */
    @Implements(SDKEntry.class)
    public static class ChannelSDKEntry {
        /**
         * Static because Robolectric creates the shadow instances itself; holds the last map
         * passed to pay for the test to read.
         */
        static HashMap<String, Object> order;

        @Implementation
        protected void login(Activity context, LoginCallback callback) {
            callback.onLoginFailed(7, "cancelled");
            callback.onLoginError("timeout");
        }

        @Implementation
        protected void pay(HashMap<String, Object> map, PayCallback callback, Activity context) {
            order = map;
            callback.onPaySuccess(0, "paid");
        }
    }

    @Test
    @Config(shadows = ChannelSDKEntry.class, instrumentedPackages = "com.deepsea.sdk")
    public void paidOrderReports402() {
        u9.getPay().pay(order());
        assertEquals(List.of("402 6.99,支付成功"), results);
        // Success code 0 arrives as 402; pay_money carries only the whole part, 6.99 giving "6",
        // and ext joins orderId, serverId and 8001 with underscores.
        assertEquals("6", ChannelSDKEntry.order.get("pay_money"));
        assertEquals("order1_s1_8001", ChannelSDKEntry.order.get("ext"));
    }

    @Test
    public void exitFinishesActivity() {
        // SDKEntry answers exitGame with onExit(true), after which the activity is finishing.
        u9.getUser().extFunc(1001, "");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitRoleUploadsEnterGameOnly() {
        String role = "\"roleId\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"9\",\"serverId\":\"s1\","
                + "\"serverName\":\"S\",\"roleLeftMoney\":\"50\",\"roleVip\":\"2\"}";
        // Only type 3001 with every role field uploads; type 3002, a 3001 lacking fields and text
        // that is not JSON upload nothing and throw nothing. The fields go in the order roleId,
        // roleName, roleLevel, serverId, serverName, roleLeftMoney, roleVip.
        u9.getUser().extFunc(11, "{\"type\":3002," + role);
        u9.getUser().extFunc(11, "{\"type\":3001}");
        u9.getUser().extFunc(11, "not json");
        u9.getUser().extFunc(11, "{\"type\":3001," + role);
        assertEquals(List.of("initSDK", "uploadUserInfo ENTERGAME [r1, Ann, 9, s1, S, 50, 2]"), logs("SDKEntry"));
    }

    @Test
    public void channelLogoutReportsChange() {
        u9.getUser().extFunc(17, "");
        assertEquals(List.of("10 change"), results);
    }

    @Test
    public void lifecycleReachesChannelSDK() {
        u9.onStart();
        u9.onResume();
        u9.onPause();
        u9.onStop();
        u9.onDestroy();
        u9.onBackPressed();
        u9.onActivityResult(7, Activity.RESULT_OK, null);
        // onBackPressed adds no SDKEntry log, so the list has no entry for it; RESULT_OK arrives
        // as -1.
        assertEquals(List.of("initSDK", "sdkOnStart", "sdkOnResume", "sdkOnPause", "sdkOnStop", "sdkOnDestroy",
                "handleResult 7 -1"), logs("SDKEntry"));
    }
}
