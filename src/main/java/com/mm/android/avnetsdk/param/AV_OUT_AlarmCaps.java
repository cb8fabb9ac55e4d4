/*
 * Counts of alarm inputs and outputs, filled from the reply.
 */
package com.mm.android.avnetsdk.param;

public class AV_OUT_AlarmCaps {
	public int nAlarmInCount, nAlarmOutCount;
}
