// Stand-in for the StartApp ad SDK, which is not served: a blank native ad.
package com.startapp.android.publish.nativead;

import android.content.Context;
import android.util.Log;

public class NativeAdDetails {

	public void sendImpression(Context context) {
		Log.i("StartApp", "sendImpression");
	}
}
