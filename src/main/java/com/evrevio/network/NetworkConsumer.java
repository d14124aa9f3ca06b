/*
 * Reports whether the device has an active network that is available and connected or connecting,
 * using the context stored at construction; a missing active network or either failed check gives
 * false.
 */
package com.evrevio.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConsumer {
	Context _context;
	public NetworkConsumer(Context context) {
		_context = context;
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		if(activeNetworkInfo == null || !activeNetworkInfo.isAvailable()
				|| !activeNetworkInfo.isConnectedOrConnecting()) {
			return false;
		}

		return true;
	}
}
