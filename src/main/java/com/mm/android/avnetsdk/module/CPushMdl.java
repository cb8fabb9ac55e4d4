/*
 * Adds or deletes a push registration on the path Push.<strToken>, so start and stop must pass the
 * same token.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.param.*;

public class CPushMdl {
	public boolean AV_StartPushAlarm(AV_HANDLE hLoginID, AV_IN_PushAlarm inParam, AV_OUT_PushAlarm outParam) {
		return CDevice.request(hLoginID, "Add", "Push." + inParam.strToken, inParam, outParam);
	}

	public boolean AV_StopPushAlarm(AV_HANDLE hLoginID, AV_IN_PushAlarmStop inParam) {
		return CDevice.request(hLoginID, "Delete", "Push." + inParam.strToken, inParam, null);
	}
}
