/*
 * Login results; the reply text must match a constant's name exactly.
 */
package com.mm.android.avnetsdk.param;

public enum AV_Login_ErrorCode {
	AV_Login_Success, AV_Login_Error, AV_Login_Password_Error, AV_Login_User_NotExist
}
