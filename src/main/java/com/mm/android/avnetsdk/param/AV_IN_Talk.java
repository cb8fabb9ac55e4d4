/*
 * Talk audio format; nSampleRate and nBits also configure the microphone.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_Talk {
	public int nEncodeType, nSampleRate, nBits;
}
