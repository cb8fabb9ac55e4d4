/*
 * Set to whether the user's rights list contains the name.
 */
package com.mm.android.avnetsdk.param;

public class AV_OUT_QueryUserInfo {
	public boolean bHasRight;
}
