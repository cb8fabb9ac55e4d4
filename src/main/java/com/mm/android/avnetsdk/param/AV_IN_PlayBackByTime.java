/*
 * Time span of a channel to play back, optionally recorded to strFileName.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_PlayBackByTime {
	public int nChannelID;
	public long nStartTime, nEndTime;
	public String strFileName;
}
