/*
 * Fills AV_OUT_ProductDefinition from one Get request on the path ProductDefinition.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.param.*;

public class CSysOperationMdl {
	public boolean getDeviceType(AV_HANDLE hLoginID, AV_IN_ProductDefinition inParam, AV_OUT_ProductDefinition outParam) {
		return CDevice.request(hLoginID, "Get", "ProductDefinition", inParam, outParam);
	}
}
