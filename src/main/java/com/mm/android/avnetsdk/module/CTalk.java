/*
 * Runs two-way audio on one connection: the inherited reader plays frames from the device with
 * sound turned on, and a second thread sends microphone audio in the same length-prefixed frame
 * format.
 */
package com.mm.android.avnetsdk.module;

import android.media.*;
import com.mm.android.avnetsdk.param.AV_IN_Talk;
import java.io.*;
import java.net.Socket;

public class CTalk extends CStream {
	public CTalk(Socket socket, AV_IN_Talk format) {
		super(socket);
		openAudio();
		new Thread(() -> sendMicrophone(format)).start();
	}

	// Sends the microphone to the device as frames until the connection ends
	private void sendMicrophone(AV_IN_Talk format) {
		// Any nBits other than 8 records 16-bit PCM.
		int encoding = format.nBits == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
		int size = AudioRecord.getMinBufferSize(format.nSampleRate, AudioFormat.CHANNEL_IN_MONO, encoding);
		AudioRecord mic = new AudioRecord(MediaRecorder.AudioSource.MIC, format.nSampleRate,
				AudioFormat.CHANNEL_IN_MONO, encoding, size);
		byte[] buffer = new byte[size];
		mic.startRecording();
		try {
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			// Sending stops when the recorder returns zero or an error code, or when a write fails
			// after the socket closes.
			for (int n; (n = mic.read(buffer, 0, size)) > 0;) {
				out.writeInt(n);
				out.write(buffer, 0, n);
			}
		} catch (IOException e) {
		}
		mic.stop();
		mic.release();
	}
}
