/*
 * Account change input; nOperateType indexes the command list, and rights are comma-separated.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_OperateAccount {
	public static final int ADD = 0, DELETE = 1, MODIFY_PASSWORD = 2;
	public int nOperateType;
	public String strName, strPassword, strRights;
}
