/*
 * Named config input whose bare strName is the request path.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_NewConfigEx {
	public String strName, strConfig;
}
