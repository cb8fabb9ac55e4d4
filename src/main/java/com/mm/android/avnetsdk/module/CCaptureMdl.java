/*
 * Takes single captures: createCapture only stores the login and parameters, and each startCapture
 * opens a Capture stream, writes one length-prefixed frame to strFileName and returns a rising
 * serial.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.AVNetSDK;
import com.mm.android.avnetsdk.param.*;
import java.io.*;
import java.net.Socket;

public class CCaptureMdl {
	static class CCapture extends AV_HANDLE {
		final AV_HANDLE hLoginID;
		final AV_IN_Capture param;
		int serial;

		CCapture(AV_HANDLE hLoginID, AV_IN_Capture param) {
			this.hLoginID = hLoginID;
			this.param = param;
		}
	}

	public AV_HANDLE createCapture(AV_HANDLE hLoginID, AV_IN_Capture inParam, AV_OUT_Capture outParam) {
		return new CCapture(hLoginID, inParam);
	}

	public int startCapture(AV_HANDLE cHandle) {
		CCapture c = (CCapture) cHandle;
		Socket s = CDevice.openStream(c.hLoginID, "Capture", c.param);
		if (s == null) {
			return AVNetSDK.AV_Error;
		}
		try (Socket open = s; OutputStream out = new FileOutputStream(c.param.strFileName)) {
			out.write(CStream.readFrame(new DataInputStream(open.getInputStream())));
		} catch (IOException e) {
			return AVNetSDK.AV_Error;
		}
		// Serials count successful captures from 1, so the first capture returns 1 and the second
		// returns 2.
		return ++c.serial;
	}

	public boolean stopCapture(AV_HANDLE cHandle, int cmdSerial) {
		// Accepts any serial this handle has already issued and sends nothing to the device.
		return cmdSerial >= 1 && cmdSerial <= ((CCapture) cHandle).serial;
	}
}
