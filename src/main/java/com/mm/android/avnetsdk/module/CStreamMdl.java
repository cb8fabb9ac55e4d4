/*
 * Per-handle view operations shared by live view and playback; every method casts the handle to
 * CStream, so a login or capture handle throws ClassCastException.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.param.*;

public class CStreamMdl {
	public boolean snapPicture(AV_HANDLE handle, String strFileName, int nQuality) {
		return ((CStream) handle).snapPicture(strFileName, nQuality);
	}

	public void enableImageScale(AV_HANDLE handle, boolean isScale) {
		((CStream) handle).enableImageScale(isScale);
	}

	public void enableRender(AV_HANDLE handle, boolean bRender) {
		((CStream) handle).enableRender(bRender);
	}

	public boolean startRecord(AV_HANDLE handle, AV_IN_StartRecord inPara, AV_OUT_StartRecord outPara) {
		// Only strFileName is used; a second start while recording returns false.
		return ((CStream) handle).startRecord(inPara.strFileName);
	}

	public boolean stopRecord(AV_HANDLE handle) {
		return ((CStream) handle).stopRecord();
	}
}
