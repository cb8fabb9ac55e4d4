/*
 * Reads length-prefixed frames from a device connection on its own thread and hands each frame to
 * the player and, while recording, to a file. The pause, one-frame and render flags are shared
 * with caller threads under this object's monitor, and every setter notifies so the reader checks
 * them again. stop releases any wait and closes the socket, which ends the reader loop.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.param.AV_HANDLE;
import com.mm.android.avplaysdk.AVPlaySDK;
import java.io.*;
import java.net.Socket;
import java.util.Properties;

public class CStream extends AV_HANDLE implements Runnable {
	protected final Socket socket;
	final AVPlaySDK player = new AVPlaySDK();
	private OutputStream record;
	private boolean render = true, paused, oneFrame;
	private int allowed;

	public CStream(Socket socket) {
		this.socket = socket;
	}

	public CStream start() {
		new Thread(this).start();
		return this;
	}

	public static byte[] readFrame(DataInputStream in) throws IOException {
		// A frame is a big-endian int length followed by that many bytes; end of stream throws
		// EOFException and ends the reader loop.
		byte[] frame = new byte[in.readInt()];
		in.readFully(frame);
		return frame;
	}

	public void run() {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				byte[] frame = readFrame(in);
				synchronized (this) {
					// The frame is already read, so while paused it waits here; in one-frame mode
					// allowed=1 lets exactly one frame through before it drops back to 0.
					while (paused || oneFrame && allowed == 0) {
						wait();
					}
					allowed = Math.max(allowed - 1, 0);
					if (record != null) {
						record.write(frame);
					}
					if (render) {
						player.inputData(frame);
					}
				}
			}
		} catch (IOException | InterruptedException e) {
		}
	}

	public boolean openAudio() {
		return player.playSound();
	}

	public boolean closeAudio() {
		return player.stopSound();
	}

	public boolean snapPicture(String strFileName, int nQuality) {
		return player.snapPicture(strFileName, nQuality);
	}

	public void enableImageScale(boolean isScale) {
		player.setScale(isScale);
	}

	public synchronized void enableRender(boolean bRender) {
		render = bRender;
	}

	public synchronized boolean startRecord(String strFileName) {
		try {
			if (record == null) {
				record = new FileOutputStream(strFileName);
				return true;
			}
		} catch (IOException e) {
		}
		return false;
	}

	public synchronized boolean stopRecord() {
		if (record == null) {
			return false;
		}
		CDevice.close(record);
		record = null;
		return true;
	}

	public synchronized void setPause(boolean bPause) {
		paused = bPause;
		notifyAll();
	}

	public synchronized void setOneFrameMode(boolean byFrame) {
		oneFrame = byFrame;
		allowed = 0;
		notifyAll();
	}

	public synchronized void playOneFrame() {
		allowed++;
		notifyAll();
	}

	// Sends a control message on the stream's connection
	public boolean send(Properties msg) {
		try {
			CDevice.send(socket.getOutputStream(), msg);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public synchronized void stop() {
		// Clearing both flags wakes a waiting reader so it reaches the closed socket and exits.
		paused = oneFrame = false;
		notifyAll();
		CDevice.close(socket);
	}
}
