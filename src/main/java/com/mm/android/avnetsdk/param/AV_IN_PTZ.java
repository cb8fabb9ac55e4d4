/*
 * PTZ command for a channel; nStep starts at 1 when not set.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_PTZ {
	public static final int UP = 0, DOWN = 1, LEFT = 2, RIGHT = 3, ZOOM_IN = 4, ZOOM_OUT = 5;
	public int nChannelID, nType, nStep = 1;
}
