/*
 * Adds and deletes a GPS entry on a device; the handle keeps the login so stopGPSAlarm addresses
 * the same device.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.param.*;

public class CAlarmMdl {
	static class CGPSAlarm extends AV_HANDLE {
		final AV_HANDLE hLoginID;

		CGPSAlarm(AV_HANDLE hLoginID) {
			this.hLoginID = hLoginID;
		}
	}

	public AV_HANDLE sendGPSAlarm(AV_HANDLE hLoginID, AV_IN_GPS inParam, AV_OUT_GPS outParam) {
		return CDevice.request(hLoginID, "Add", "GPS", inParam, outParam) ? new CGPSAlarm(hLoginID) : null;
	}

	public void stopGPSAlarm(AV_HANDLE hGpsHandle) {
		// A handle of any other type throws ClassCastException.
		CDevice.request(((CGPSAlarm) hGpsHandle).hLoginID, "Delete", "GPS", null, null);
	}
}
