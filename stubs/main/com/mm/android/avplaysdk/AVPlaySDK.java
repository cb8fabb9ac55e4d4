// Stand-in for the separate play library that decodes, draws and sounds streams: a player keeps the last frame
// in place of drawing it, and shows its frame, scale and sound in public fields.
package com.mm.android.avplaysdk;

import java.io.*;

public class AVPlaySDK {
	public static String appPackage;
	public volatile byte[] frame;
	public volatile boolean scale, sound;

	public static boolean startup(String strAppPackage) {
		appPackage = strAppPackage;
		return true;
	}

	public void inputData(byte[] data) {
		frame = data;
	}

	public boolean snapPicture(String strFileName, int nQuality) {
		byte[] f = frame;
		if (f == null) {
			return false;
		}
		try (OutputStream out = new FileOutputStream(strFileName)) {
			out.write(f);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public void setScale(boolean isScale) {
		scale = isScale;
	}

	public boolean playSound() {
		return sound = true;
	}

	public boolean stopSound() {
		sound = false;
		return true;
	}
}
