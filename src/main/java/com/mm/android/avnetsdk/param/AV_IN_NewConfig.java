/*
 * Named config input; strName and nChannelID form the request path.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_NewConfig {
	public String strName;
	public int nChannelID;
	public String strConfig;
}
