/*
 * Adapts the IUser interface to the GPSDK singleton. Construction initializes the SDK at once with
 * the activity and U9SDK's configuration, and login, logout and extFunc are passed straight
 * through.
 */
package com.u9.sdk.plugin.gp;

import android.app.Activity;

import com.u9.sdk.IUser;
import com.u9.sdk.impl.U9SDK;

public class GPUser implements IUser {
	private Activity context;


	
	public GPUser(Activity context) {
		this.context = context;
		initSDK();
	}

	@Override
	public void initSDK() {
		GPSDK.getInstance().initSDK(context,U9SDK.getInstance().getSDKParams());
	}

	@Override
	public void login() {
		GPSDK.getInstance().login(context,U9SDK.getInstance().getSDKParams());
	}

	@Override
	public void logout() {
		GPSDK.getInstance().ucSdkLogout();
	}

	@Override
	public void extFunc(int code, String data) {
		GPSDK.getInstance().extFunc(code,data);
	}
}
