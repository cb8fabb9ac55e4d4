/*
 * Serial number, version and channel count, filled from the reply.
 */
package com.mm.android.avnetsdk.param;

public class AV_OUT_SysInfo {
	public String strSerialNo, strVersion;
	public int nChannelCount;
}
