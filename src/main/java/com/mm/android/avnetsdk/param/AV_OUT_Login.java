/*
 * Login result, preset to AV_Login_Error before the request.
 */
package com.mm.android.avnetsdk.param;

public class AV_OUT_Login {
	public AV_Login_ErrorCode emErrorCode;
}
