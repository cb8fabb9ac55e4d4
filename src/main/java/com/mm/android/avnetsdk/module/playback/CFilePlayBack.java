/*
 * Playback stream opened from a record file instead of a time span.
 */
package com.mm.android.avnetsdk.module.playback;

import java.net.Socket;

public class CFilePlayBack extends CPlayBack {
	public CFilePlayBack(Socket socket) {
		super(socket);
	}
}
