/*
 * Token that names the push registration to add.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_PushAlarm {
	public String strToken;
}
