/*
 * Record file span; strFileName also names the download target.
 */
package com.mm.android.avnetsdk.param;

public class RecordFileInfo {
	public int nChannelID;
	public long nStartTime, nEndTime;
	public String strFileName;
}
