/*
 * Capture input; both fields are sent, and strFileName receives the frame.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_Capture {
	public int nChannelID;
	public String strFileName;
}
