/*
 * Callback a caller registers to learn that a logged-in device dropped.
 */
package com.mm.android.avnetsdk;

import com.mm.android.avnetsdk.param.AV_HANDLE;

public interface LogicControler {
	// Called when a request cannot reach a logged-in device
	void onDisConnect(AV_HANDLE hLoginID);
}
