/*
 * Static front door of a network SDK for video devices: each public method forwards its arguments
 * to one module taken from the CManager singleton (device, real-time play, playback, control, I/O,
 * alarm, capture, talk, push, config, user, LAN search or system operation) and returns that
 * module's result unchanged. AV_Startup must run first, because AV_Login refuses to work until the
 * manager reports it is initialised, and AV_Cleanup tears the shared state down again. Most calls
 * take the AV_HANDLE returned by AV_Login as hLoginID, while media calls take the handle returned
 * by a play start. Methods that accept either kind of media handle choose a module by the handle's
 * runtime class. Failures are reported through return values plus a last-error code held by the
 * manager and read with AV_GetLastError.
 */
package com.mm.android.avnetsdk;

import com.mm.android.avnetsdk.module.playback.CFilePlayBack;
import com.mm.android.avnetsdk.module.playback.CPlayBack;
import com.mm.android.avnetsdk.module.realplay.CRealPlay;
import com.mm.android.avnetsdk.param.AV_HANDLE;
import com.mm.android.avnetsdk.param.AV_IN_AlarmCaps;
import com.mm.android.avnetsdk.param.AV_IN_Capture;
import com.mm.android.avnetsdk.param.AV_IN_Config;
import com.mm.android.avnetsdk.param.AV_IN_ConfigCaps;
import com.mm.android.avnetsdk.param.AV_IN_GPS;
import com.mm.android.avnetsdk.param.AV_IN_IOControl;
import com.mm.android.avnetsdk.param.AV_IN_Login;
import com.mm.android.avnetsdk.param.AV_IN_ModifyLanDevice;
import com.mm.android.avnetsdk.param.AV_IN_NetParam;
import com.mm.android.avnetsdk.param.AV_IN_NewConfig;
import com.mm.android.avnetsdk.param.AV_IN_NewConfigEx;
import com.mm.android.avnetsdk.param.AV_IN_OperateAccount;
import com.mm.android.avnetsdk.param.AV_IN_PTZ;
import com.mm.android.avnetsdk.param.AV_IN_Pause;
import com.mm.android.avnetsdk.param.AV_IN_PlayBackByFile;
import com.mm.android.avnetsdk.param.AV_IN_PlayBackByTime;
import com.mm.android.avnetsdk.param.AV_IN_ProductDefinition;
import com.mm.android.avnetsdk.param.AV_IN_PushAlarm;
import com.mm.android.avnetsdk.param.AV_IN_PushAlarmStop;
import com.mm.android.avnetsdk.param.AV_IN_QueryIOControlState;
import com.mm.android.avnetsdk.param.AV_IN_QueryUserInfo;
import com.mm.android.avnetsdk.param.AV_IN_RealPlay;
import com.mm.android.avnetsdk.param.AV_IN_SearchLanDevice;
import com.mm.android.avnetsdk.param.AV_IN_Seek;
import com.mm.android.avnetsdk.param.AV_IN_StartRecord;
import com.mm.android.avnetsdk.param.AV_IN_SysInfo;
import com.mm.android.avnetsdk.param.AV_IN_Talk;
import com.mm.android.avnetsdk.param.AV_IN_TalkFormat;
import com.mm.android.avnetsdk.param.AV_Login_ErrorCode;
import com.mm.android.avnetsdk.param.AV_OUT_AlarmCaps;
import com.mm.android.avnetsdk.param.AV_OUT_Capture;
import com.mm.android.avnetsdk.param.AV_OUT_Config;
import com.mm.android.avnetsdk.param.AV_OUT_ConfigCaps;
import com.mm.android.avnetsdk.param.AV_OUT_GPS;
import com.mm.android.avnetsdk.param.AV_OUT_Login;
import com.mm.android.avnetsdk.param.AV_OUT_ModifyLanDevice;
import com.mm.android.avnetsdk.param.AV_OUT_NewConfig;
import com.mm.android.avnetsdk.param.AV_OUT_NewConfigEx;
import com.mm.android.avnetsdk.param.AV_OUT_OperateAccount;
import com.mm.android.avnetsdk.param.AV_OUT_PTZ;
import com.mm.android.avnetsdk.param.AV_OUT_Pause;
import com.mm.android.avnetsdk.param.AV_OUT_PlayBackByFile;
import com.mm.android.avnetsdk.param.AV_OUT_PlayBackByTime;
import com.mm.android.avnetsdk.param.AV_OUT_ProductDefinition;
import com.mm.android.avnetsdk.param.AV_OUT_PushAlarm;
import com.mm.android.avnetsdk.param.AV_OUT_QueryIOControlState;
import com.mm.android.avnetsdk.param.AV_OUT_QueryUserInfo;
import com.mm.android.avnetsdk.param.AV_OUT_RealPlay;
import com.mm.android.avnetsdk.param.AV_OUT_SearchLanDevice;
import com.mm.android.avnetsdk.param.AV_OUT_Seek;
import com.mm.android.avnetsdk.param.AV_OUT_StartRecord;
import com.mm.android.avnetsdk.param.AV_OUT_SysInfo;
import com.mm.android.avnetsdk.param.AV_OUT_Talk;
import com.mm.android.avnetsdk.param.AV_OUT_TalkFormat;
import com.mm.android.avnetsdk.param.RecordFileInfo;
import com.mm.android.avnetsdk.utilty.CheckMac;
import com.mm.android.avplaysdk.AVPlaySDK;

import java.io.InputStream;

/**
 * Has only static members and no instance state; every call reaches the same CManager instance, so
 * all callers share one login, playback and error context.
 */
public class AVNetSDK {
    
    /**
     * Generic success value; the int-returning calls here pass through whatever their module
     * returns, so compare against this rather than assuming a sign convention.
     */
    public static final int AV_OK = 0;
    
    /**
     * Plain negative generic codes, kept apart from the AV_EC family below, which all have the top
     * bit set.
     */
    public static final int AV_Error = -1;
    
    public static final int AV_Error_Unknow = -2;
   
    // SDK error codes carry the high bit set
    private static final int AV_EC(int errorCode) {
        // ORing with 0x80000000 sets the sign bit, so every derived code is a negative int; for
        // example AV_EC(0x06) gives 0x80000006, which is -2147483642. Because the inputs here are
        // all far below 0x80000000, the OR behaves like addition and the codes cannot clash with
        // AV_Error or AV_Error_Unknow.
        return 0x80000000|errorCode;
    }
    
    /**
     * Stored as the last error when a null handle reaches the snapshot, scale, render or record
     * dispatchers in this class.
     */
    public static final int AV_Invalid_Handle = AV_EC(0x01);
  
    /**
     * Stored as the last error by AV_OpenAudio and AV_CloseAudio for a null or unrecognised
     * handle, where the other dispatchers use AV_Invalid_Handle for null.
     */
    public static final int AV_Illegal_Param = AV_EC(0x02);
    
    public static final int AV_Unsupport_Error = AV_EC(0x03);
    
    public static final int AV_Init_Error = AV_EC(0x04);
    
    public static final int AV_Unit_Error = AV_EC(0x05);
    
    public static final int AV_Network_Error = AV_EC(0x06);
    
    public static final int AV_Connect_Error = AV_EC(0x07);
    
    public static final int AV_NET_WAIT_TIMEOUT = AV_EC(0x08);
    
    public static final int AV_NO_Record = AV_EC(0x09); 
    
    public static final int AV_NO_PERMISSION =AV_EC(0x0a); 
    
    public static final int AV_CAN_NOT_SET_NOW =AV_EC(0x0b); 
    
    public static final int AV_DEV_DISCONNECT =AV_EC(0x0c); 
    
    public static final int AV_DEV_HAVE_LOGOUT =AV_EC(0x0d); 
    
    public static final int AV_ALARM_OUT_NULL =AV_EC(0x0e);
    
    public static final int AV_ALARM_NOT_SUPPORT =AV_EC(0x0f);     
    
    /**
     * This code and the next two start a second block at 0xc8 (200), separate from the small
     * sequential codes above.
     */
    public static final int AV_ReturnData_Error =AV_EC(0xc8); 
  
    public static final int AV_GetSession_Error =AV_EC(0xc9); 
    
    public static final int AV_OUT_OF_MEMORY = AV_EC(0xca);
    
    /**
     * The player library is started only when a package name is given, so passing null skips it,
     * but the manager startup always runs and alone decides the return value.
     */
    public static final boolean AV_Startup(String strAppPackage) {
        if(strAppPackage != null) {
            AVPlaySDK.startup(strAppPackage);
        }
        return CManager.instance().startup(); 
    }
    
    /**
     * Clears the MAC data loaded through AV_LoadMAC before the manager shuts down, so a later
     * AV_Startup must load it again if it is needed.
     */
    public static final void AV_Cleanup() { 
        CheckMac.clean();
        CManager.instance().cleanup();
    }
    
    /**
     * Reports the same init flag that AV_Login checks, so a false result here means AV_Login will
     * fail at once.
     */
    public static final boolean AV_SDKInit() {
        return CManager.instance().getInit(); 
    }
    
    public static final void AV_SetLogicControler(LogicControler logicControler) { 
        CManager.instance().setLogicControler(logicControler);
    } 
    
    public static final int AV_SetNetworkParam(AV_IN_NetParam refInParam) { 
        return CManager.instance().setNetWorkParam(refInParam);
    }
    
    /**
     * When the SDK is not initialised, this writes AV_Login_Error into refOutParam and returns
     * null without calling the device module or setting the last error. refOutParam must therefore
     * be non-null, and callers should test both the returned handle and emErrorCode.
     */
    public static final AV_HANDLE AV_Login(AV_IN_Login refInParam, AV_OUT_Login refOutParam) {
        if(!CManager.instance().getInit()) {
            refOutParam.emErrorCode = AV_Login_ErrorCode.AV_Login_Error;
            return null;
        }
        return CManager.instance().getDeviceMdl().login(refInParam, refOutParam);
    }
    
    /**
     * Forwards without a null or init check; whatever the device module does with a null or stale
     * handle applies here.
     */
    public static final void AV_Logout(AV_HANDLE lLoginID) { 
        CManager.instance().getDeviceMdl().logout(lLoginID);
    }
    
    /**
     * A fixed constant that the code does not read from any device or module.
     */
    public static final int AV_GetSDKVersion() {
        return 0x01000000;
    }
    
    /**
     * Returns the manager's stored code, such as AV_Invalid_Handle set by the dispatchers below,
     * so read it right after a failing call, before another call can overwrite it.
     */
    public static final int AV_GetLastError() {
        return CManager.instance().getLastError();
    }  
    
    /**
     * The handle returned here is what the snapshot, render, record and audio calls accept; it is
     * not a login handle.
     */
    public static final AV_HANDLE AV_RealPlay(AV_HANDLE hLoginID,
            AV_IN_RealPlay refInParam, AV_OUT_RealPlay refOutParam) {    
        return CManager.instance().getRealPlayMdl().startRealPlay(hLoginID, refInParam, refOutParam); 
     }
     
     /**
      * Pass the handle from AV_RealPlay; a login handle is not the same kind of handle.
      */
     public static final boolean  AV_StopRealPlay(AV_HANDLE hRealHandle) {     
        return CManager.instance().getRealPlayMdl().stopRealPlay(hRealHandle); 
        
     }  
    
     /**
      * Routes by the handle's runtime class: CRealPlay goes to the real-play module, and CPlayBack
      * or CFilePlayBack goes to the playback module. A null handle sets AV_Invalid_Handle and
      * returns false, while a handle of any other class, such as a login handle, returns false
      * without setting a last error.
      */
     public static final boolean AV_SnapPicture(AV_HANDLE handle, String strFileName, int nQuality) {
         if(handle == null) {
             CManager.instance().setLastError(AV_Invalid_Handle);
             return false;
         }
         if(handle instanceof CRealPlay) {
             return CManager.instance().getRealPlayMdl().snapPicture(handle, strFileName, nQuality);
         } else if (handle instanceof CPlayBack || handle instanceof CFilePlayBack){
             return CManager.instance().getPlayBackMdl().snapPicture(handle, strFileName, nQuality);
         } else {
             return false;
         }
     }         
    
     /**
      * Same routing as AV_SnapPicture, but with no return value, so a handle of any other class is
      * silently ignored and only null leaves a trace in the last error.
      */
     public static final void AV_EnableImageScale(AV_HANDLE handle, boolean isScale) {
         if(handle == null) {
             CManager.instance().setLastError(AV_Invalid_Handle);
             return;
         }
         if(handle instanceof CRealPlay) {
             CManager.instance().getRealPlayMdl().enableImageScale(handle, isScale);
         } else if(handle instanceof CPlayBack || handle instanceof CFilePlayBack) {
             CManager.instance().getPlayBackMdl().enableImageScale(handle, isScale);
         }
     }
     
    
     /**
      * Routes like AV_EnableImageScale; an unrecognised handle class does nothing and reports
      * nothing.
      */
     public static final void AV_EnableRender(AV_HANDLE handle, boolean bRender){
         if(handle == null) {
             CManager.instance().setLastError(AV_Invalid_Handle);
             return;
         }
         
         if(handle instanceof CRealPlay) {
             CManager.instance().getRealPlayMdl().enableRender( handle,  bRender);
         } else if(handle instanceof CPlayBack || handle instanceof CFilePlayBack) {
             CManager.instance().getPlayBackMdl().enableRender( handle,  bRender);
         }
     }
     
     /**
      * Chooses the real-play or playback module by handle class. Null sets AV_Invalid_Handle; any
      * other class returns false with the last error unchanged.
      */
     public static final boolean AV_StartRecord(AV_HANDLE handle, AV_IN_StartRecord inPara, AV_OUT_StartRecord outPara) {
         if(handle == null) {
             CManager.instance().setLastError(AV_Invalid_Handle);
             return false;
         }
         if(handle instanceof CRealPlay) {
             return CManager.instance().getRealPlayMdl().startRecord(handle, inPara, outPara);
         } else if(handle instanceof CPlayBack || handle instanceof CFilePlayBack) {
             return CManager.instance().getPlayBackMdl().startRecord(handle, inPara, outPara);
         } else {
             return false;
         }
     }
     
     /**
      * Must get the same handle that was given to AV_StartRecord, so that the class test picks the
      * same module that began the recording.
      */
     public static final boolean AV_StopRecord(AV_HANDLE hHandle) {
         if(hHandle == null) {
             CManager.instance().setLastError(AV_Invalid_Handle);
             return false;
         }
         if(hHandle instanceof CRealPlay) {
             return CManager.instance().getRealPlayMdl().stopRecord(hHandle);
         } else if(hHandle instanceof CPlayBack || hHandle instanceof CFilePlayBack) {
             return CManager.instance().getPlayBackMdl().stopRecord(hHandle);
         } else {
             return false;
         }
     }
     
    
     /**
      * Takes the login handle, not a play handle, and returns the control module's result
      * directly.
      */
     public static final boolean AV_ControlPTZ(AV_HANDLE hLoginID, AV_IN_PTZ pInParam, AV_OUT_PTZ outParam)
     {
       return CManager.instance().getCtrlMdl().ControlPTZ(hLoginID, pInParam, outParam);
     }
     
    
     /**
      * Unlike the other media dispatchers, this calls openAudio on the handle object itself
      * instead of going through a module. CPlayBack is tested before CRealPlay and CFilePlayBack,
      * and a null or unmatched handle sets AV_Illegal_Param and returns false.
      */
     public static final boolean AV_OpenAudio(AV_HANDLE handle)
     {
       boolean bRet=false;
       if(handle == null) {
         CManager.instance().setLastError(AV_Illegal_Param);
         return bRet;
       }if(handle instanceof CPlayBack)
       {
	 // The cast is safe only because the instanceof test just above it matched.
	 bRet=((CPlayBack)handle).openAudio();
       }
       else if(handle instanceof CRealPlay)
       {
	 bRet=((CRealPlay)handle).openAudio();
       }
       else if(handle instanceof CFilePlayBack)
       {
	 bRet=((CFilePlayBack)handle).openAudio();
       }
       else
       {
         CManager.instance().setLastError(AV_Illegal_Param);
       }
       
       return bRet;
     }
     
     
     /**
      * Mirrors AV_OpenAudio, with the same class order and the same AV_Illegal_Param on null or an
      * unknown class; bRet stays false on those paths.
      */
     public static final boolean AV_CloseAudio(AV_HANDLE handle)
     {
       boolean bRet=false;
       if(handle == null) {
         CManager.instance().setLastError(AV_Illegal_Param);
         return bRet;
       }if(handle instanceof CPlayBack)
       {
	 bRet=((CPlayBack)handle).closeAudio();
       }
       else if(handle instanceof CRealPlay)
       {
	 bRet=((CRealPlay)handle).closeAudio();
       }
       else if(handle instanceof CFilePlayBack)
       {
	 bRet=((CFilePlayBack)handle).closeAudio();
       }
       else
       {
         CManager.instance().setLastError(AV_Illegal_Param);
       }
       return bRet;
     }
     
    
     /**
      * Starts playback of a time range on the device behind hLoginID; the returned handle drives
      * the speed, seek, pause, frame and download calls below.
      */
     public static final AV_HANDLE AV_PlayBackByTime(AV_HANDLE hLoginID, AV_IN_PlayBackByTime refInParam, AV_OUT_PlayBackByTime refOutParam) {
         return CManager.instance().getPlayBackMdl().AV_PlayBackByTime(hLoginID, refInParam, refOutParam);
     }
     
    
     /**
      * Takes no login handle, so everything needed to open the file travels in refInParam.
      */
     public static final AV_HANDLE AV_PlayBackByFile(AV_IN_PlayBackByFile refInParam,
        AV_OUT_PlayBackByFile refOutParam){
         return CManager.instance().getPlayBackMdl().AV_PlayBackByFile(refInParam, refOutParam);
     }
     
    
     /**
      * Pass a handle from AV_PlayBackByTime or AV_PlayBackByFile.
      */
     public static final void AV_StopPlayBack(AV_HANDLE hPlayBackHandle) {
         CManager.instance().getPlayBackMdl().AV_StopPlayBack(hPlayBackHandle);
     }
     
     
     /**
      * Works on an existing playback handle, so a playback must have been started before a
      * download can begin.
      */
     public static final boolean AV_StartDownloadFile(AV_HANDLE hPlayBackHandle,RecordFileInfo recordFileInfo){
         return CManager.instance().getPlayBackMdl().AV_StartDownloadFile(hPlayBackHandle,recordFileInfo);
     }
     
    
     public static final boolean AV_StopDownloadFile(AV_HANDLE hPlayBackHandle){
         return CManager.instance().getPlayBackMdl().AV_StopDownloadFile(hPlayBackHandle);
     }
     
    
     /**
      * Switches the playback into a frame-stepping mode; AV_PlayOneFrame then advances a single
      * frame in that mode.
      */
     public static final void AV_SetPlayOneFrameMode(AV_HANDLE hPlayBackHandle, boolean byFrame) {
         CManager.instance().getPlayBackMdl().AV_SetPlayOneFrameMode(hPlayBackHandle, byFrame);
     }
     
    
     public static final void AV_PlayOneFrame(AV_HANDLE hPlayBackHandle) { 
         CManager.instance().getPlayBackMdl().AV_PlayOneFrame(hPlayBackHandle);
     }
     
     
     /**
      * The speed value is passed on unchanged; the playback module decides which values it
      * accepts, and AV_getPlaySpeed reads the current one back.
      */
     public static final boolean AV_SetPlaySpeed(AV_HANDLE hPlayBackHandle, int nMultiSpeed) {
         return CManager.instance().getPlayBackMdl().AV_SetPlaySpeed(hPlayBackHandle, nMultiSpeed);
     }
     
    
     public static final int AV_getPlaySpeed(AV_HANDLE hPlayBackHandle){
         return CManager.instance().getPlayBackMdl().AV_getPlaySpeed(hPlayBackHandle);
     }
     
    
     /**
      * Returns an int from the playback module rather than a boolean, so compare the result with
      * the codes above instead of testing it for true.
      */
     public static final int AV_SeekPlayBack(AV_HANDLE hPlayBackHandle, AV_IN_Seek refInParam, AV_OUT_Seek pOutParam) {
         return CManager.instance().getPlayBackMdl().AV_SeekPlayBack(hPlayBackHandle, refInParam, pOutParam);
     }
     
    
     public static final boolean AV_PausePlayBack(AV_HANDLE hPlayBackHandle, AV_IN_Pause refInParam, AV_OUT_Pause refpOutParam){
         return CManager.instance().getPlayBackMdl().AV_PausePlayBack(hPlayBackHandle, refInParam, refpOutParam);
     }

     
    /**
     * Delegates to the system-info module using the login handle.
     */
    public static boolean AV_QuerrySystemInfo(AV_HANDLE hLoginID, AV_IN_SysInfo inParam, AV_OUT_SysInfo outParam) {
        return CManager.instance().getSysInfoMdl().getSystemInfo(hLoginID, inParam, outParam); 
      }
     /**
      * Hands the stream to CheckMac; the loaded data stays until AV_Cleanup calls CheckMac.clean.
      */
     public static final void AV_LoadMAC(InputStream in) {
         
            CheckMac.LoadMac(in);
        }
     
     
     /**
      * Reuses the time-range playback start and reduces its handle to a boolean, so success means
      * only that a non-null handle came back; the caller gets no handle from this call.
      */
     public static final boolean AV_DownLoadFileByTime(AV_HANDLE hLoginID, AV_IN_PlayBackByTime refInParam, AV_OUT_PlayBackByTime refOutParam){
    	 return CManager.instance().getPlayBackMdl().AV_PlayBackByTime(hLoginID, refInParam, refOutParam)!= null;
     }
     
    
     /**
      * Reads I/O states into outParam, and AV_IOControl below sets them; both go through the same
      * I/O module with the login handle.
      */
     public static final boolean AV_QueryIOControlState(AV_HANDLE hLoginID, AV_IN_QueryIOControlState inParam, AV_OUT_QueryIOControlState outParam){
         return CManager.instance().getIOCtrMdl().QueryIOControlState(hLoginID, inParam, outParam);
     }
     
    
     public static final boolean AV_IOControl(AV_HANDLE hLoginID, AV_IN_IOControl inParam){
         return CManager.instance().getIOCtrMdl().IOControl(hLoginID, inParam);
     }
     
     
     /**
      * Returns a GPS handle that AV_StopGPSAlarm needs later to end the reporting.
      */
     public static final AV_HANDLE AV_SendGPSAlarm(AV_HANDLE hLoginID, AV_IN_GPS inParam, AV_OUT_GPS outParam){
         return CManager.instance().getAlarmMdl().sendGPSAlarm(hLoginID, inParam, outParam);
     }
     
     
     public static final void AV_StopGPSAlarm(AV_HANDLE hGpsHandle){
         CManager.instance().getAlarmMdl().stopGPSAlarm(hGpsHandle);
     }
     
    
     /**
      * Capture works in three steps: create a handle here, start it with AV_StartCapture, then
      * stop it with AV_StopCapture.
      */
     public static final AV_HANDLE AV_CreateCapture(AV_HANDLE hLoginID,AV_IN_Capture inParam, AV_OUT_Capture outParam){
         return CManager.instance().getCaptureMdl().createCapture(hLoginID, inParam, outParam);
     }
     
    
     /**
      * Returns an int from the capture module rather than a boolean.
      */
     public static final int AV_StartCapture(AV_HANDLE cHandle){
         return CManager.instance().getCaptureMdl().startCapture(cHandle);
     }
     
    
     /**
      * Besides the capture handle, stopping needs the cmdSerial value that the caller passes in.
      */
     public static final boolean AV_StopCapture(AV_HANDLE cHandle,int cmdSerial){
         return CManager.instance().getCaptureMdl().stopCapture(cHandle,cmdSerial);
     }
     
     
     /**
      * The returned talk handle, not the login handle, is what AV_StopTalk takes.
      */
     public static final AV_HANDLE AV_StartTalk(AV_HANDLE hLoginID, AV_IN_Talk inParam, AV_OUT_Talk outParam){
         return CManager.instance().getTalkMdl().AV_StartTalk(hLoginID, inParam, outParam);
     }
     
    
     public static final void AV_StopTalk(AV_HANDLE hTalkHandle)
     {
        CManager.instance().getTalkMdl().AV_StopTalk(hTalkHandle);
     }
    
     /**
      * Served by the config module rather than the talk module, so it can run before any talk
      * session exists.
      */
     public static final boolean AV_QueryTalkFormat(AV_HANDLE hLoginID, AV_IN_TalkFormat inParam, AV_OUT_TalkFormat outParam)
     {
       return CManager.instance().getConfigMdl().AV_QueryTalkFormat(hLoginID, inParam, outParam);
     }
         
     /**
      * Push alarms are keyed by the login handle; no separate push handle is returned.
      */
     public static final boolean AV_StartPushAlarm(AV_HANDLE hLoginID, AV_IN_PushAlarm inParam,AV_OUT_PushAlarm outParam) {
        
     	 return CManager.instance().getPushMdl().AV_StartPushAlarm(hLoginID, inParam, outParam); 
     }
     
     
     /**
      * Stops with the same login handle plus a stop parameter object, since start returned no
      * handle.
      */
     public static final boolean AV_StopPushAlarm(AV_HANDLE hLoginID, AV_IN_PushAlarmStop inParam) {
       return CManager.instance().getPushMdl().AV_StopPushAlarm(hLoginID, inParam);
      }
     
     
     /**
      * The classic get and set pair below shares the AV_IN_Config and AV_OUT_Config types; the New
      * and NewEx pairs each use their own parameter types.
      */
     public static boolean AV_GetDeviceConfig(AV_HANDLE hLoginID, AV_IN_Config inParam, AV_OUT_Config outParam) {
         return CManager.instance().getConfigMdl().AV_GetDeviceConfig(hLoginID, inParam, outParam);
       } 
     
     
     public static final boolean AV_SetDeviceConfig(AV_HANDLE hLoginID, AV_IN_Config inParam, AV_OUT_Config outParam) {
       return CManager.instance().getConfigMdl().AV_SetDeviceConfig(hLoginID, inParam, outParam);
      }
     
     
     /**
      * Reads configuration through the New parameter types; AV_SetNewDeviceConfig below writes
      * with the same types.
      */
     public static boolean AV_GetNewDeviceConfig(AV_HANDLE hLoginID, AV_IN_NewConfig inParam, AV_OUT_NewConfig outParam) {
        return CManager.instance().getConfigMdl().AV_GetNewDeviceConfig(hLoginID, inParam, outParam);
      } 
     
     
     public static final boolean AV_SetNewDeviceConfig(AV_HANDLE hLoginID, AV_IN_NewConfig inParam, AV_OUT_NewConfig outParam) {
        return CManager.instance().getConfigMdl().AV_SetNewDeviceConfig(hLoginID, inParam, outParam);
     }
          
    
     /**
      * The Ex variant has its own parameter types; its setter, AV_SetNewDeviceConfigEx, comes
      * after the capability queries.
      */
     public static boolean AV_GetNewDeviceConfigEx(AV_HANDLE hLoginID,AV_IN_NewConfigEx inParam, AV_OUT_NewConfigEx outParam) {
        return CManager.instance().getConfigMdl().AV_GetNewDeviceConfigEx(hLoginID, inParam, outParam);
      } 
     
     /**
      * Capability queries for config and alarms both go through the config module using the login
      * handle.
      */
     public static boolean AV_GetConfigCaps(AV_HANDLE hLoginID,AV_IN_ConfigCaps inParam, AV_OUT_ConfigCaps outParam) {
	        return CManager.instance().getConfigMdl().AV_GetConfigCaps(hLoginID, inParam, outParam);
	      } 
     
     public static boolean AV_GetAlarmCaps(AV_HANDLE hLoginID,AV_IN_AlarmCaps inParam, AV_OUT_AlarmCaps outParam) {
	        return CManager.instance().getConfigMdl().AV_GetAlarmCaps(hLoginID, inParam, outParam);
	      } 
     
    
     public static final boolean AV_SetNewDeviceConfigEx(AV_HANDLE hLoginID, AV_IN_NewConfigEx inParam, AV_OUT_NewConfigEx outParam) {
        return CManager.instance().getConfigMdl().AV_SetNewDeviceConfigEx(hLoginID, inParam, outParam);
     }
     
    /**
     * Forwards to the user-info module's hasPermission, so the boolean result comes from that
     * permission check.
     */
    public static boolean AV_QuerryUserInfo(AV_HANDLE hLoginID, AV_IN_QueryUserInfo inParam, AV_OUT_QueryUserInfo outParam) {
        return CManager.instance().getUserInfoMdl().hasPermission(hLoginID, inParam, outParam);
      }  
    
    /**
     * Account operations use the same user-info module as the query above.
     */
    public static boolean AV_OperateAccount(AV_HANDLE hLoginID, AV_IN_OperateAccount inParam, AV_OUT_OperateAccount outParam) {
        return CManager.instance().getUserInfoMdl().operateUser(hLoginID, inParam, outParam);
      }  
     
     /**
      * LAN search needs no login handle; it works on the local network through the device-search
      * module.
      */
     public static boolean AV_StartSearchLanDevice(AV_IN_SearchLanDevice inParm, AV_OUT_SearchLanDevice outParam)
     {
    	 return CManager.instance().getDeviceSearchMdl().StartSearchLanDevice(inParm, outParam);
     }
     
     /**
      * Takes no arguments, so it ends whatever search the device-search module has running.
      */
     public static void AV_StopSearchLanDevice()
     {
    	CManager.instance().getDeviceSearchMdl().StopSearchLanDevice();
     }
     
     /**
      * Also needs no login handle; the target device is identified only through inParm.
      */
     public static boolean AV_ModifyLanDevice(AV_IN_ModifyLanDevice inParm, AV_OUT_ModifyLanDevice outParam)
     {
    	 return CManager.instance().getDeviceSearchMdl().ModifyLanDevice(inParm, outParam);
     }
     
     /**
      * Answers the device-type query through the system-operation module for the device behind
      * hLoginID.
      */
     public static boolean AV_GetDeviceType(AV_HANDLE hLoginID, AV_IN_ProductDefinition inParam, AV_OUT_ProductDefinition outParam)
     {
    	 return CManager.instance().getSysOperationMdl().getDeviceType(hLoginID, inParam, outParam);
     }
     
     
  }
