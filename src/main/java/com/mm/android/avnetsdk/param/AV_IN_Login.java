/*
 * Address and credentials; all four fields go into the login request.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_Login {
	public String strDevIP;
	public int nDevPort;
	public String strUsername, strPassword;
}
