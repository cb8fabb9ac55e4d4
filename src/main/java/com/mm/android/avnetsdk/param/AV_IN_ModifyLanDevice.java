/*
 * LAN device identity and address, also filled from search replies.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_ModifyLanDevice {
	public String strMac, strIP;
	public int nPort;
}
