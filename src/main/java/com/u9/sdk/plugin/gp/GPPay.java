/*
 * Forwards each payment request from the IPay interface to the shared GPSDK singleton, along with
 * the activity given at construction.
 */
package com.u9.sdk.plugin.gp;

import android.app.Activity;

import com.u9.sdk.IPay;
import com.u9.sdk.PayParams;

public class GPPay implements IPay {
	private Activity context;

	public GPPay(Activity app) {
		context = app;
	}

	@Override
	public void pay(PayParams pp) {
		GPSDK.getInstance().pay(context,pp);
	}

}
