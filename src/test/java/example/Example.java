package example;

import static com.mm.android.avnetsdk.AVNetSDK.*;

import com.mm.android.avnetsdk.param.*;
import java.io.*;
import java.nio.file.*;
import standin.Device;

public class Example {
	public static void main(String[] args) throws Exception {
		Device device = new Device(new FileInputStream("stubs/device.properties"));
		AV_Startup("example");
		AV_IN_Login in = new AV_IN_Login();
		in.strDevIP = "127.0.0.1";
		in.nDevPort = device.getPort();
		in.strUsername = in.strPassword = "admin";
		AV_OUT_Login out = new AV_OUT_Login();
		AV_HANDLE login = AV_Login(in, out);
		AV_OUT_SysInfo info = new AV_OUT_SysInfo();
		AV_QuerrySystemInfo(login, null, info);
		System.out.println(out.emErrorCode + ", serial " + info.strSerialNo);
		AV_HANDLE live = AV_RealPlay(login, new AV_IN_RealPlay(), null);
		// Gives the live stream time to deliver frames before the snapshot is taken.
		Thread.sleep(300);
		AV_SnapPicture(live, "target/snapshot.jpg", 100);
		System.out.println("snapshot: " + new String(Files.readAllBytes(Paths.get("target/snapshot.jpg"))));
		AV_StopRealPlay(live);
		AV_Cleanup();
		device.close();
	}
}
