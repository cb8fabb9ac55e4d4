/*
 * Sends one PTZ command as a Set on the path PTZ.<nChannelID>.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.param.*;

public class CCtrlMdl {
	public boolean ControlPTZ(AV_HANDLE hLoginID, AV_IN_PTZ pInParam, AV_OUT_PTZ outParam) {
		return CDevice.request(hLoginID, "Set", "PTZ." + pInParam.nChannelID, pInParam, outParam);
	}
}
