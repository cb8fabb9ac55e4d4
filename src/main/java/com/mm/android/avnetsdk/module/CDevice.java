/*
 * Carries every request to a device over a fresh TCP connection: message turns a param object's
 * public fields into Properties, send and receive frame that text as one UTF string, and fill
 * copies reply values back into an out object. request closes the connection after the reply,
 * while openStream leaves it open for a stream reader; every failure goes to the shared last
 * error.
 */
package com.mm.android.avnetsdk.module;

import com.mm.android.avnetsdk.*;
import com.mm.android.avnetsdk.param.*;
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.Properties;

public class CDevice extends AV_HANDLE {
	final String ip, user;
	final int port;
	/**
	 * loggedIn selects the error kind on IO failure; loggedOut makes every later call fail at
	 * once.
	 */
	volatile boolean loggedIn, loggedOut;

	CDevice(String ip, int port, String user) {
		this.ip = ip;
		this.port = port;
		this.user = user;
	}

	public static String text(Properties msg) throws IOException {
		StringWriter w = new StringWriter();
		msg.store(w, null);
		return w.toString();
	}

	public static Properties parse(String text) throws IOException {
		Properties msg = new Properties();
		msg.load(new StringReader(text));
		return msg;
	}

	public static void send(OutputStream out, Properties msg) throws IOException {
		// writeUTF prefixes a two-byte length, so one message must encode to at most 65535 bytes
		// or it throws UTFDataFormatException.
		new DataOutputStream(out).writeUTF(text(msg));
	}

	public static Properties receive(InputStream in) throws IOException {
		return parse(new DataInputStream(in).readUTF());
	}

	public static Properties message(String cmd, String path, Object param) {
		Properties msg = new Properties();
		msg.setProperty("cmd", cmd);
		msg.setProperty("path", path);
		// Only public instance fields with non-null values are sent; a null param yields just cmd
		// and path.
		for (Field f : param == null ? new Field[0] : param.getClass().getFields()) {
			try {
				if (!Modifier.isStatic(f.getModifiers()) && f.get(param) != null) {
					msg.setProperty(f.getName(), "" + f.get(param));
				}
			} catch (IllegalAccessException e) {
			}
		}
		return msg;
	}

	public static void fill(Properties msg, Object param) {
		for (Field f : param.getClass().getFields()) {
			String v = msg.getProperty(f.getName());
			Class t = f.getType();
			// Static or final fields and keys missing from the reply are skipped, so the out
			// object keeps its earlier values for them.
			if (v == null || (f.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != 0) {
				continue;
			}
			try {
				// Values convert by field type: nPort=4000 becomes 4000 and
				// emErrorCode=AV_Login_Success becomes the enum constant; a value that fails to
				// parse is dropped.
				f.set(param, t == int.class ? (Object) Integer.valueOf(v) : t == long.class ? (Object) Long.valueOf(v)
						: t == boolean.class ? (Object) Boolean.valueOf(v) : t.isEnum() ? Enum.valueOf(t, v) : v);
			} catch (Exception e) {
			}
		}
	}

	// Sends msg on a new connection and reads the reply into reply: the open connection when its error is 0, else null
	Socket call(Properties msg, Properties reply) {
		CManager m = CManager.instance();
		if (loggedOut) {
			m.setLastError(AVNetSDK.AV_DEV_HAVE_LOGOUT);
			return null;
		}
		Socket s = new Socket();
		try {
			AV_IN_NetParam np = m.getNetWorkParam();
			// Timeouts are read on each call, so setNetWorkParam affects the next request.
			s.connect(new InetSocketAddress(ip, port), np.nConnectTimeout);
			s.setSoTimeout(np.nWaitTime);
			send(s.getOutputStream(), msg);
			reply.putAll(receive(s.getInputStream()));
			// A reply without an error key counts as success.
			int error = Integer.parseInt(reply.getProperty("error", "0"));
			if (error == AVNetSDK.AV_OK) {
				return s;
			}
			m.setLastError(error);
		} catch (IOException e) {
			// A timeout after the connection opened means the device did not answer in time; any
			// other failure counts as a dropped device only once logged in, and only then is the
			// controller told.
			if (e instanceof SocketTimeoutException && s.isConnected()) {
				m.setLastError(AVNetSDK.AV_NET_WAIT_TIMEOUT);
			} else if (!loggedIn) {
				m.setLastError(AVNetSDK.AV_Connect_Error);
			} else {
				m.setLastError(AVNetSDK.AV_DEV_DISCONNECT);
				LogicControler lc = m.getLogicControler();
				if (lc != null) {
					lc.onDisConnect(this);
				}
			}
		}
		close(s);
		return null;
	}

	static void close(Closeable c) {
		try {
			c.close();
		} catch (IOException e) {
		}
	}

	// The device of a login handle, else null with AV_Invalid_Handle
	static CDevice device(AV_HANDLE hLoginID) {
		if (hLoginID instanceof CDevice) {
			return (CDevice) hLoginID;
		}
		CManager.instance().setLastError(AVNetSDK.AV_Invalid_Handle);
		return null;
	}

	public static boolean request(AV_HANDLE hLoginID, String cmd, String path, Object in, Object out) {
		CDevice d = device(hLoginID);
		Properties reply = new Properties();
		Socket s = d == null ? null : d.call(message(cmd, path, in), reply);
		if (s == null) {
			return false;
		}
		close(s);
		if (out != null) {
			fill(reply, out);
		}
		return true;
	}

	// Opens stream cmd: the connection once the device accepted it, else null
	public static Socket openStream(AV_HANDLE hLoginID, String cmd, Object in) {
		CDevice d = device(hLoginID);
		return d == null ? null : d.call(message(cmd, "", in), new Properties());
	}
}
