/*
 * Maps each config call to one device request whose path names the value:
 * Config.<nType>.<nChannelID>, <strName>.<nChannelID>, the bare strName, or ConfigCaps.<strName>.
 * Get and Set build the same path, so a value that is set is read back from the same key, and
 * reply fields are copied into the out object when one is given.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.param.*;

public class CConfigMdl {
	public boolean AV_QueryTalkFormat(AV_HANDLE hLoginID, AV_IN_TalkFormat inParam, AV_OUT_TalkFormat outParam) {
		return CDevice.request(hLoginID, "Get", "TalkFormat", inParam, outParam);
	}

	public boolean AV_GetDeviceConfig(AV_HANDLE hLoginID, AV_IN_Config inParam, AV_OUT_Config outParam) {
		// With nType=1 and nChannelID=0 the path is Config.1.0; inParam must not be null because
		// its fields build the path.
		return CDevice.request(hLoginID, "Get", "Config." + inParam.nType + "." + inParam.nChannelID, inParam, outParam);
	}

	public boolean AV_SetDeviceConfig(AV_HANDLE hLoginID, AV_IN_Config inParam, AV_OUT_Config outParam) {
		return CDevice.request(hLoginID, "Set", "Config." + inParam.nType + "." + inParam.nChannelID, inParam, outParam);
	}

	public boolean AV_GetNewDeviceConfig(AV_HANDLE hLoginID, AV_IN_NewConfig inParam, AV_OUT_NewConfig outParam) {
		return CDevice.request(hLoginID, "Get", inParam.strName + "." + inParam.nChannelID, inParam, outParam);
	}

	public boolean AV_SetNewDeviceConfig(AV_HANDLE hLoginID, AV_IN_NewConfig inParam, AV_OUT_NewConfig outParam) {
		return CDevice.request(hLoginID, "Set", inParam.strName + "." + inParam.nChannelID, inParam, outParam);
	}

	public boolean AV_GetNewDeviceConfigEx(AV_HANDLE hLoginID, AV_IN_NewConfigEx inParam, AV_OUT_NewConfigEx outParam) {
		return CDevice.request(hLoginID, "Get", inParam.strName, inParam, outParam);
	}

	public boolean AV_SetNewDeviceConfigEx(AV_HANDLE hLoginID, AV_IN_NewConfigEx inParam, AV_OUT_NewConfigEx outParam) {
		return CDevice.request(hLoginID, "Set", inParam.strName, inParam, outParam);
	}

	public boolean AV_GetConfigCaps(AV_HANDLE hLoginID, AV_IN_ConfigCaps inParam, AV_OUT_ConfigCaps outParam) {
		return CDevice.request(hLoginID, "Get", "ConfigCaps." + inParam.strName, inParam, outParam);
	}

	public boolean AV_GetAlarmCaps(AV_HANDLE hLoginID, AV_IN_AlarmCaps inParam, AV_OUT_AlarmCaps outParam) {
		// inParam may be null here, since message skips a null object and sends only cmd and path.
		return CDevice.request(hLoginID, "Get", "AlarmCaps", inParam, outParam);
	}
}
