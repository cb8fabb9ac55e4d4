/*
 * Old-style config input; nType and nChannelID also form the path.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_Config {
	public int nType, nChannelID;
	public String strConfig;
}
