/*
 * Shared network settings; the timeouts are milliseconds for socket calls.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_NetParam {
	public int nConnectTimeout = 5000, nWaitTime = 5000;
	public String strSearchAddress = "255.255.255.255";
	public int nSearchPort = 5050;
}
