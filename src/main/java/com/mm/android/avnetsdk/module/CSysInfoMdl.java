/*
 * Fills AV_OUT_SysInfo from one Get request on the path SysInfo.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.param.*;

public class CSysInfoMdl {
	public boolean getSystemInfo(AV_HANDLE hLoginID, AV_IN_SysInfo inParam, AV_OUT_SysInfo outParam) {
		return CDevice.request(hLoginID, "Get", "SysInfo", inParam, outParam);
	}
}
