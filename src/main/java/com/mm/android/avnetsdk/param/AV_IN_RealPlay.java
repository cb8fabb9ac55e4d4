/*
 * Channel and sub type sent when opening live view.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_RealPlay {
	public int nChannelID, nSubType;
}
