/*
 * Holds the process-wide SDK state behind one eagerly created instance: the startup flag, the last
 * error code, the disconnect listener, the network parameters and one module object per feature
 * area. Modules reach the network parameters and the listener through instance() and write the
 * last error there, so all callers share one error slot and the latest failure from any thread
 * wins. startup only sets the flag, while cleanup logs out every device before it clears the flag.
 */
package com.mm.android.avnetsdk;

import com.mm.android.avnetsdk.module.*;
import com.mm.android.avnetsdk.module.playback.CPlayBackMdl;
import com.mm.android.avnetsdk.module.realplay.CRealPlayMdl;
import com.mm.android.avnetsdk.param.AV_IN_NetParam;

public class CManager {
	private static final CManager instance = new CManager();
	private volatile boolean init;
	/**
	 * The shown modules write this only on failure, so read it right after a call that reported
	 * failure.
	 */
	private volatile int lastError;
	private volatile LogicControler logicControler;
	/**
	 * Starts with the AV_IN_NetParam defaults, so timeouts and the search address apply even if
	 * setNetWorkParam is never called.
	 */
	private volatile AV_IN_NetParam netParam = new AV_IN_NetParam();
	private final CDeviceMdl deviceMdl = new CDeviceMdl();
	private final CRealPlayMdl realPlayMdl = new CRealPlayMdl();
	private final CPlayBackMdl playBackMdl = new CPlayBackMdl();
	private final CCtrlMdl ctrlMdl = new CCtrlMdl();
	private final CSysInfoMdl sysInfoMdl = new CSysInfoMdl();
	private final CIOCtrMdl ioCtrMdl = new CIOCtrMdl();
	private final CAlarmMdl alarmMdl = new CAlarmMdl();
	private final CCaptureMdl captureMdl = new CCaptureMdl();
	private final CTalkMdl talkMdl = new CTalkMdl();
	private final CConfigMdl configMdl = new CConfigMdl();
	private final CPushMdl pushMdl = new CPushMdl();
	private final CUserInfoMdl userInfoMdl = new CUserInfoMdl();
	private final CDeviceSearchMdl deviceSearchMdl = new CDeviceSearchMdl();
	private final CSysOperationMdl sysOperationMdl = new CSysOperationMdl();

	public static CManager instance() {
		return instance;
	}

	public boolean startup() {
		init = true;
		return true;
	}

	public void cleanup() {
		// Marks every logged-in device as logged out first, so handles callers still hold then
		// fail with AV_DEV_HAVE_LOGOUT.
		deviceMdl.logoutAll();
		init = false;
	}

	public boolean getInit() {
		return init;
	}

	public void setLogicControler(LogicControler logicControler) {
		this.logicControler = logicControler;
	}

	public LogicControler getLogicControler() {
		return logicControler;
	}

	public int setNetWorkParam(AV_IN_NetParam param) {
		if (param == null) {
			return AVNetSDK.AV_Illegal_Param;
		}
		netParam = param;
		return AVNetSDK.AV_OK;
	}

	public AV_IN_NetParam getNetWorkParam() {
		return netParam;
	}

	public int getLastError() {
		return lastError;
	}

	public void setLastError(int error) {
		lastError = error;
	}

	public CDeviceMdl getDeviceMdl() {
		return deviceMdl;
	}

	public CRealPlayMdl getRealPlayMdl() {
		return realPlayMdl;
	}

	public CPlayBackMdl getPlayBackMdl() {
		return playBackMdl;
	}

	public CCtrlMdl getCtrlMdl() {
		return ctrlMdl;
	}

	public CSysInfoMdl getSysInfoMdl() {
		return sysInfoMdl;
	}

	public CIOCtrMdl getIOCtrMdl() {
		return ioCtrMdl;
	}

	public CAlarmMdl getAlarmMdl() {
		return alarmMdl;
	}

	public CCaptureMdl getCaptureMdl() {
		return captureMdl;
	}

	public CTalkMdl getTalkMdl() {
		return talkMdl;
	}

	public CConfigMdl getConfigMdl() {
		return configMdl;
	}

	public CPushMdl getPushMdl() {
		return pushMdl;
	}

	public CUserInfoMdl getUserInfoMdl() {
		return userInfoMdl;
	}

	public CDeviceSearchMdl getDeviceSearchMdl() {
		return deviceSearchMdl;
	}

	public CSysOperationMdl getSysOperationMdl() {
		return sysOperationMdl;
	}
}
