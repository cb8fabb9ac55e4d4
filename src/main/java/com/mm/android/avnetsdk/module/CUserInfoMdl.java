/*
 * Checks the rights of the logged-in user and adds, deletes or changes accounts.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.param.*;

public class CUserInfoMdl {
	/**
	 * Indexed by nOperateType: ADD 0, DELETE 1 and MODIFY_PASSWORD 2 map to Add, Delete and Set;
	 * any other value throws ArrayIndexOutOfBoundsException.
	 */
	private static final String[] COMMANDS = {"Add", "Delete", "Set"};

	// Looks strRight up in the rights of the logged-in user
	public boolean hasPermission(AV_HANDLE hLoginID, AV_IN_QueryUserInfo inParam, AV_OUT_QueryUserInfo outParam) {
		CDevice d = CDevice.device(hLoginID);
		AV_IN_OperateAccount user = new AV_IN_OperateAccount();
		if (d == null || !CDevice.request(d, "Get", "User." + d.user, null, user)) {
			return false;
		}
		// Commas around both sides match whole names only: the rights Monitor,Account contain
		// Account but not Acc.
		outParam.bHasRight = ("," + user.strRights + ",").contains("," + inParam.strRight + ",");
		return true;
	}

	public boolean operateUser(AV_HANDLE hLoginID, AV_IN_OperateAccount inParam, AV_OUT_OperateAccount outParam) {
		return CDevice.request(hLoginID, COMMANDS[inParam.nOperateType], "User." + inParam.strName, inParam, outParam);
	}
}
