/*
 * Opens a RealPlay stream for a channel and starts its reader; a refused channel returns null with
 * the device's error set.
 */
package com.mm.android.avnetsdk.module.realplay;

import com.mm.android.avnetsdk.module.*;
import com.mm.android.avnetsdk.param.*;
import java.net.Socket;

public class CRealPlayMdl extends CStreamMdl {
	public AV_HANDLE startRealPlay(AV_HANDLE hLoginID, AV_IN_RealPlay refInParam, AV_OUT_RealPlay refOutParam) {
		Socket s = CDevice.openStream(hLoginID, "RealPlay", refInParam);
		return s == null ? null : new CRealPlay(s).start();
	}

	public boolean stopRealPlay(AV_HANDLE hRealHandle) {
		((CStream) hRealHandle).stop();
		// Always true, since stop reports no failure.
		return true;
	}
}
