/*
 * Reads and sets alarm output nIndex through the path AlarmOut.<nIndex>; IOControl discards reply
 * fields.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.param.*;

public class CIOCtrMdl {
	public boolean QueryIOControlState(AV_HANDLE hLoginID, AV_IN_QueryIOControlState inParam, AV_OUT_QueryIOControlState outParam) {
		return CDevice.request(hLoginID, "Get", "AlarmOut." + inParam.nIndex, inParam, outParam);
	}

	public boolean IOControl(AV_HANDLE hLoginID, AV_IN_IOControl inParam) {
		return CDevice.request(hLoginID, "Set", "AlarmOut." + inParam.nIndex, inParam, null);
	}
}
