/*
 * Index of the alarm output whose state is read.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_QueryIOControlState {
	public int nIndex;
}
