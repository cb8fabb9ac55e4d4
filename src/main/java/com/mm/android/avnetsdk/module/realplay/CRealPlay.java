/*
 * Live view stream that adds nothing to CStream's frame reading.
 */
package com.mm.android.avnetsdk.module.realplay;

import com.mm.android.avnetsdk.module.CStream;
import java.net.Socket;

public class CRealPlay extends CStream {
	public CRealPlay(Socket socket) {
		super(socket);
	}
}
