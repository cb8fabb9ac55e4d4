/*
 * Sets alarm output nIndex open or closed, as bOpen says.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_IOControl {
	public int nIndex;
	public boolean bOpen;
}
