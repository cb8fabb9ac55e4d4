/*
 * Playback stream that also keeps the last speed the device accepted.
 */
package com.mm.android.avnetsdk.module.playback;

import com.mm.android.avnetsdk.module.CStream;
import java.net.Socket;

public class CPlayBack extends CStream {
	volatile int speed = 1;

	public CPlayBack(Socket socket) {
		super(socket);
	}
}
