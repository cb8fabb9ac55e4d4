// Stand-in for the network video device: answers the SDK's protocol on 127.0.0.1 (TCP for requests and streams,
// UDP for search) from entries "<path>.<field>" that start as stubs/device.properties.
package standin;

import com.mm.android.avnetsdk.module.*;
import java.io.*;
import java.net.*;
import java.util.*;
import static com.mm.android.avnetsdk.AVNetSDK.*;

public class Device {
	public final Properties entries = new Properties();
	private final ServerSocket tcp = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
	private final DatagramSocket udp = new DatagramSocket(0, InetAddress.getLoopbackAddress());
	private final Thread acceptor = new Thread(this::accept);

	public Device(InputStream factory) throws IOException {
		entries.load(factory);
		acceptor.start();
		new Thread(this::answerSearch).start();
	}

	public int getPort() {
		return tcp.getLocalPort();
	}

	public int getUdpPort() {
		return udp.getLocalPort();
	}

	// The listener is closed once its thread has left accept
	public void close() throws Exception {
		tcp.close();
		udp.close();
		acceptor.join();
	}

	private Properties entry(String path) {
		Properties fields = new Properties();
		for (String key : entries.stringPropertyNames()) {
			if (key.startsWith(path + ".") && key.indexOf('.', path.length() + 1) < 0) {
				fields.setProperty(key.substring(path.length() + 1), entries.getProperty(key));
			}
		}
		return fields;
	}

	private void write(String path, Properties msg) {
		msg.remove("cmd");
		msg.remove("path");
		msg.forEach((k, v) -> entries.put(path + "." + k, v));
	}

	private static long number(Properties msg, String field) {
		return Long.parseLong(msg.getProperty(field, "0"));
	}

	// Answers a request into reply: its error code
	private synchronized int answer(String cmd, Properties msg, Properties reply) {
		String path = msg.getProperty("path");
		Properties entry = entry(path);
		switch (cmd) {
			case "Login":
				String password = entries.getProperty("User." + msg.getProperty("strUsername") + ".strPassword");
				reply.setProperty("emErrorCode", password == null ? "AV_Login_User_NotExist"
						: password.equals(msg.getProperty("strPassword")) ? "AV_Login_Success" : "AV_Login_Password_Error");
				return AV_OK;
			case "Get":
				reply.putAll(entry);
				return entry.isEmpty() ? AV_Illegal_Param : AV_OK;
			case "Set":
			case "Add":
				if (entry.isEmpty() == cmd.equals("Set")) {
					return AV_Illegal_Param;
				}
				write(path, msg);
				return AV_OK;
			case "Delete":
				entry.forEach((k, v) -> entries.remove(path + "." + k));
				return entry.isEmpty() ? AV_Illegal_Param : AV_OK;
			case "PlayBack":
				long start = number(msg, "nStartTime");
				return start >= number(msg, "nEndTime") || start > System.currentTimeMillis() / 1000 ? AV_NO_Record : AV_OK;
			case "Talk":
				return number(msg, "nSampleRate") == number(entries, "TalkFormat.nSampleRate") ? AV_OK : AV_Unsupport_Error;
			default:
				return number(msg, "nChannelID") < number(entries, "SysInfo.nChannelCount") ? AV_OK : AV_Illegal_Param;
		}
	}

	private void accept() {
		try {
			while (true) {
				Socket s = tcp.accept();
				new Thread(() -> serve(s)).start();
			}
		} catch (IOException e) {
		}
	}

	// One request; a stream keeps the connection until it ends
	private void serve(Socket s) {
		try (Socket c = s) {
			DataInputStream in = new DataInputStream(c.getInputStream());
			DataOutputStream out = new DataOutputStream(c.getOutputStream());
			Properties msg = CDevice.receive(in), reply = new Properties();
			String cmd = msg.getProperty("cmd"), ch = "CH" + msg.getProperty("nChannelID") + " ";
			int error = answer(cmd, msg, reply);
			reply.setProperty("error", "" + error);
			CDevice.send(out, reply);
			boolean playBack = cmd.equals("PlayBack"), talk = cmd.equals("Talk");
			for (long t = number(msg, "nStartTime"), speed = 1; error == AV_OK && (!playBack || t <= number(msg, "nEndTime")); t += speed) {
				byte[] b = talk ? CStream.readFrame(in) : (ch + (playBack ? t : System.currentTimeMillis() / 1000)).getBytes();
				out.writeInt(b.length);
				out.write(b);
				error = cmd.equals("Capture") ? AV_Error : error;
				Thread.sleep(talk ? 0 : 40);
				while (playBack && in.available() > 0) {
					Properties control = CDevice.receive(in);
					t = control.containsKey("nTime") ? number(control, "nTime") - speed : t;
					speed = control.containsKey("nMultiSpeed") ? number(control, "nMultiSpeed") : speed;
				}
			}
		} catch (Exception e) {
		}
	}

	private void answerSearch() {
		try {
			while (true) {
				DatagramPacket p = new DatagramPacket(new byte[4096], 4096);
				Properties msg = CDeviceSearchMdl.receive(udp, p);
				if (msg.getProperty("cmd").equals("Modify")) {
					if (!entries.getProperty("Network.strMac").equals(msg.getProperty("strMac"))) {
						continue;
					}
					write("Network", msg);
				}
				byte[] b = CDevice.text(entry("Network")).getBytes("UTF-8");
				udp.send(new DatagramPacket(b, b.length, p.getSocketAddress()));
			}
		} catch (IOException e) {
		}
	}
}
