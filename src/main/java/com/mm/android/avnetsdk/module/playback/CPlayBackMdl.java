/*
 * Starts and steers playback streams: playback by time or by record file opens a PlayBack stream
 * and starts its reader thread. Speed and seek go out as control messages on the stream's own
 * connection, while pause, one-frame mode and download act only on the local reader.
 */
package com.mm.android.avnetsdk.module.playback;

import com.mm.android.avnetsdk.AVNetSDK;
import com.mm.android.avnetsdk.module.*;
import com.mm.android.avnetsdk.param.*;
import java.net.Socket;
import java.util.Properties;

public class CPlayBackMdl extends CStreamMdl {
	public AV_HANDLE AV_PlayBackByTime(AV_HANDLE hLoginID, AV_IN_PlayBackByTime refInParam, AV_OUT_PlayBackByTime refOutParam) {
		Socket s = CDevice.openStream(hLoginID, "PlayBack", refInParam);
		if (s == null) {
			return null;
		}
		CPlayBack playBack = new CPlayBack(s);
		// Recording starts before the reader runs, so the file also gets the first frame.
		if (refInParam.strFileName != null) {
			playBack.startRecord(refInParam.strFileName);
		}
		return playBack.start();
	}

	public AV_HANDLE AV_PlayBackByFile(AV_IN_PlayBackByFile refInParam, AV_OUT_PlayBackByFile refOutParam) {
		// The record file's own public fields form the request.
		Socket s = CDevice.openStream(refInParam.hLoginID, "PlayBack", refInParam.stRecordFile);
		return s == null ? null : new CFilePlayBack(s).start();
	}

	public void AV_StopPlayBack(AV_HANDLE hPlayBackHandle) {
		((CStream) hPlayBackHandle).stop();
	}

	public boolean AV_StartDownloadFile(AV_HANDLE hPlayBackHandle, RecordFileInfo recordFileInfo) {
		return ((CStream) hPlayBackHandle).startRecord(recordFileInfo.strFileName);
	}

	public boolean AV_StopDownloadFile(AV_HANDLE hPlayBackHandle) {
		return ((CStream) hPlayBackHandle).stopRecord();
	}

	public void AV_SetPlayOneFrameMode(AV_HANDLE hPlayBackHandle, boolean byFrame) {
		((CStream) hPlayBackHandle).setOneFrameMode(byFrame);
	}

	public void AV_PlayOneFrame(AV_HANDLE hPlayBackHandle) {
		((CStream) hPlayBackHandle).playOneFrame();
	}

	public boolean AV_SetPlaySpeed(AV_HANDLE hPlayBackHandle, int nMultiSpeed) {
		CPlayBack playBack = (CPlayBack) hPlayBackHandle;
		Properties msg = CDevice.message("Speed", "", null);
		msg.setProperty("nMultiSpeed", String.valueOf(nMultiSpeed));
		if (!playBack.send(msg)) {
			return false;
		}
		// Stored only after the message was written, so AV_getPlaySpeed reports 1 until a speed
		// change succeeds.
		playBack.speed = nMultiSpeed;
		return true;
	}

	public int AV_getPlaySpeed(AV_HANDLE hPlayBackHandle) {
		return ((CPlayBack) hPlayBackHandle).speed;
	}

	public int AV_SeekPlayBack(AV_HANDLE hPlayBackHandle, AV_IN_Seek refInParam, AV_OUT_Seek pOutParam) {
		boolean sent = ((CStream) hPlayBackHandle).send(CDevice.message("Seek", "", refInParam));
		// Reports only that the message was written; the device's answer is not read.
		return sent ? AVNetSDK.AV_OK : AVNetSDK.AV_Network_Error;
	}

	public boolean AV_PausePlayBack(AV_HANDLE hPlayBackHandle, AV_IN_Pause refInParam, AV_OUT_Pause refpOutParam) {
		((CStream) hPlayBackHandle).setPause(refInParam.bPause);
		// Always true, since pausing only holds the local reader and sends nothing.
		return true;
	}
}
