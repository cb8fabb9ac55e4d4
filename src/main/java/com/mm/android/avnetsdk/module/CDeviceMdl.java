/*
 * Logs in devices and keeps the list of live logins; login succeeds only when the reply sets
 * emErrorCode to AV_Login_Success, which is preset to AV_Login_Error so an unreachable device
 * leaves that code.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.*;
import com.mm.android.avnetsdk.param.*;
import java.util.*;

public class CDeviceMdl {
	private final List<CDevice> devices = new Vector<>();

	public AV_HANDLE login(AV_IN_Login in, AV_OUT_Login out) {
		CDevice d = new CDevice(in.strDevIP, in.nDevPort, in.strUsername);
		out.emErrorCode = AV_Login_ErrorCode.AV_Login_Error;
		CDevice.request(d, "Login", "", in, out);
		if (out.emErrorCode != AV_Login_ErrorCode.AV_Login_Success) {
			return null;
		}
		d.loggedIn = true;
		devices.add(d);
		return d;
	}

	public void logout(AV_HANDLE hLoginID) {
		// An unknown or already removed handle sets AV_Invalid_Handle.
		if (devices.remove(hLoginID)) {
			((CDevice) hLoginID).loggedOut = true;
		} else {
			CManager.instance().setLastError(AVNetSDK.AV_Invalid_Handle);
		}
	}

	public void logoutAll() {
		// Iterates over a copy because logout removes entries from the list.
		for (CDevice d : devices.toArray(new CDevice[0])) {
			logout(d);
		}
	}
}
