/*
 * Finds and reconfigures devices on the LAN over UDP by sending one broadcast datagram to the
 * configured search address and port. A background thread parses search replies into
 * AV_IN_ModifyLanDevice objects, while a modify waits up to nWaitTime for one reply.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.*;
import com.mm.android.avnetsdk.param.*;
import java.io.*;
import java.net.*;
import java.util.Properties;

public class CDeviceSearchMdl {
	private DatagramSocket search;

	public static Properties receive(DatagramSocket s, DatagramPacket p) throws IOException {
		s.receive(p);
		return CDevice.parse(new String(p.getData(), 0, p.getLength(), "UTF-8"));
	}

	private static DatagramSocket send(Properties msg) throws IOException {
		AV_IN_NetParam np = CManager.instance().getNetWorkParam();
		byte[] b = CDevice.text(msg).getBytes("UTF-8");
		DatagramSocket s = new DatagramSocket();
		s.setBroadcast(true);
		s.setSoTimeout(np.nWaitTime);
		s.send(new DatagramPacket(b, b.length, InetAddress.getByName(np.strSearchAddress), np.nSearchPort));
		return s;
	}

	public synchronized boolean StartSearchLanDevice(AV_IN_SearchLanDevice inParm, AV_OUT_SearchLanDevice outParam) {
		try {
			DatagramSocket s = send(CDevice.message("Search", "", inParm));
			// The search socket waits with no timeout, so the reader thread runs until
			// StopSearchLanDevice closes the socket and its receive throws.
			s.setSoTimeout(0);
			search = s;
			new Thread(() -> {
				try {
					while (true) {
						AV_IN_ModifyLanDevice device = new AV_IN_ModifyLanDevice();
						// Each datagram is one Properties text of up to 4096 bytes; anything
						// longer is cut off.
						CDevice.fill(receive(s, new DatagramPacket(new byte[4096], 4096)), device);
						outParam.lanDevices.add(device);
					}
				} catch (IOException e) {
				}
			}).start();
			return true;
		} catch (IOException e) {
			CManager.instance().setLastError(AVNetSDK.AV_Network_Error);
			return false;
		}
	}

	public synchronized void StopSearchLanDevice() {
		if (search != null) {
			search.close();
		}
	}

	public boolean ModifyLanDevice(AV_IN_ModifyLanDevice inParm, AV_OUT_ModifyLanDevice outParam) {
		try (DatagramSocket s = send(CDevice.message("Modify", "", inParm))) {
			CDevice.fill(receive(s, new DatagramPacket(new byte[4096], 4096)), outParam);
			return true;
		} catch (SocketTimeoutException e) {
			// No reply within nWaitTime gives AV_NET_WAIT_TIMEOUT rather than AV_Network_Error.
			CManager.instance().setLastError(AVNetSDK.AV_NET_WAIT_TIMEOUT);
		} catch (IOException e) {
			CManager.instance().setLastError(AVNetSDK.AV_Network_Error);
		}
		return false;
	}
}
