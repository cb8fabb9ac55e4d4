/*
 * Synchronized list that the search thread appends found devices to.
 */
package com.mm.android.avnetsdk.param;

import java.util.*;

public class AV_OUT_SearchLanDevice {
	public final List<AV_IN_ModifyLanDevice> lanDevices = new Vector<>();
}
