/*
 * Token of the push registration to delete.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_PushAlarmStop {
	public String strToken;
}
