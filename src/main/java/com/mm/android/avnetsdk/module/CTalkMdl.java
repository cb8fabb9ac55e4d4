/*
 * Opens a Talk stream and starts a CTalk on it; stopping closes that stream.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.param.*;
import java.net.Socket;

public class CTalkMdl {
	public AV_HANDLE AV_StartTalk(AV_HANDLE hLoginID, AV_IN_Talk inParam, AV_OUT_Talk outParam) {
		Socket s = CDevice.openStream(hLoginID, "Talk", inParam);
		// A refused stream returns null with the error already set.
		return s == null ? null : new CTalk(s, inParam).start();
	}

	public void AV_StopTalk(AV_HANDLE hTalkHandle) {
		((CStream) hTalkHandle).stop();
	}
}
