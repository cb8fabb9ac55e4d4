/*
 * Runs every SDK area against a local Device server built from stubs/device.properties, under
 * Robolectric so the Android audio classes work. Each test starts the SDK and logs in as admin,
 * then calls the public AV_ functions and checks both their results and the last-error codes.
 * Playback checks read the second a snapshot shows, and recordings are read back as text made of
 * frames such as CH2 followed by a second.
 */
package com.mm.android.avnetsdk.module;

import static com.mm.android.avnetsdk.AVNetSDK.*;
import static com.mm.android.avnetsdk.param.AV_Login_ErrorCode.*;
import static org.junit.Assert.*;

import com.mm.android.avnetsdk.param.*;
import com.mm.android.avnetsdk.utilty.CheckMac;
import java.io.*;
import java.nio.file.Files;
import java.util.concurrent.locks.LockSupport;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import standin.Device;

@RunWith(RobolectricTestRunner.class)
public class AVNetSDKTest {
	/**
	 * Created once and reused by every test.
	 */
	static Device device;
	AV_OUT_Login out = new AV_OUT_Login();
	AV_HANDLE login;
	/**
	 * Seconds since the epoch, set back from now; playback spans start here, and shown seconds
	 * must exceed it.
	 */
	long past = System.currentTimeMillis() / 1000 - 9000;

	static Device start() throws Exception {
		return new Device(new FileInputStream("stubs/device.properties"));
	}

	// param with the fields that "name=value ..." gives
	static <T> T p(T param, String fields) throws Exception {
		// Spaces become newlines so each name=value pair is one Properties line, which means
		// values cannot contain spaces.
		CDevice.fill(CDevice.parse(fields.replace(' ', '\n')), param);
		return param;
	}

	AV_HANDLE login(String user, Device d) throws Exception {
		// Extra fields ride in user, so "admin strPassword=admin" also sets the password.
		return AV_Login(p(new AV_IN_Login(), "strDevIP=127.0.0.1 nDevPort=" + d.getPort() + " strUsername=" + user), out);
	}

	static String read(String file) throws Exception {
		return new String(Files.readAllBytes(new File(file).toPath()));
	}

	static String temp() throws Exception {
		return File.createTempFile("avnet", ".dat").getPath();
	}

	// second of the frame shown after 200 ms
	static long shown(AV_HANDLE h) throws Exception {
		// The text after the snapshot file's first four characters is parsed as the second.
		String f = temp();
		Thread.sleep(200);
		assertTrue(AV_SnapPicture(h, f, 90));
		return Long.parseLong(read(f).substring(4));
	}

	@Before
	public void startup() throws Exception {
		// Only the first test starts the server; later tests reuse it.
		device = device == null ? start() : device;
		AV_Startup("test");
		login = login("admin strPassword=admin", device);
	}

	@Test
	public void startsLogsInAndOut() throws Exception {
		assertTrue(AV_SDKInit());
		assertNull(login("admin strPassword=guest", device));
		// A wrong password and an unknown user both return null, with the cause left in out.
		assertEquals(AV_Login_Password_Error, out.emErrorCode);
		assertNull(login("nobody", device));
		assertEquals(AV_Login_User_NotExist, out.emErrorCode);
		AV_HANDLE guest = login("guest strPassword=guest", device);
		AV_Logout(guest);
		// After logout the handle fails before any connection is made, with AV_DEV_HAVE_LOGOUT.
		assertFalse(AV_QuerrySystemInfo(guest, null, null));
		assertEquals(AV_DEV_HAVE_LOGOUT, AV_GetLastError());
		AV_Cleanup();
		// After cleanup the old login fails, and a new login returns null with out left at
		// AV_Login_Error.
		assertFalse(AV_SDKInit() || AV_QuerrySystemInfo(login, null, null));
		assertNull(login("admin strPassword=admin", device));
		assertEquals(AV_Login_Error, out.emErrorCode);
	}

	@Test
	public void tellsControllerOfDisconnect() throws Exception {
		assertEquals(AV_Illegal_Param, AV_SetNetworkParam(null));
		Device other = start();
		AV_HANDLE[] told = new AV_HANDLE[1];
		// The listener records the handle it is told about.
		AV_SetLogicControler(h -> told[0] = h);
		AV_HANDLE h = login("admin strPassword=admin", other);
		// Closing the server after login makes the next request a disconnect rather than a connect
		// error, because the handle is logged in.
		other.close();
		assertFalse(AV_QuerrySystemInfo(h, null, null));
		assertEquals(AV_DEV_DISCONNECT, AV_GetLastError());
		assertSame(h, told[0]);
	}

	@Test
	public void checksLoadedMacs() {
		// MAC values are hex strings; the range 001A00 to 001AFF includes 001AFF but not 001B00,
		// and cleanup forgets the loaded values.
		AV_LoadMAC(new ByteArrayInputStream(
				"<config><mac>AABBCC</mac><macs><start>001A00</start><end>001AFF</end></macs></config>".getBytes()));
		assertTrue(CheckMac.CheckMacValid("AABBCC") && CheckMac.CheckMacValid("001AFF"));
		assertFalse(CheckMac.CheckMacValid("001B00"));
		AV_Cleanup();
		assertFalse(CheckMac.CheckMacValid("AABBCC"));
	}

	@Test
	public void queriesDevice() throws Exception {
		var info = new AV_OUT_SysInfo();
		var type = new AV_OUT_ProductDefinition();
		var caps = new AV_OUT_ConfigCaps();
		var alarm = new AV_OUT_AlarmCaps();
		var format = new AV_OUT_TalkFormat();
		assertTrue(AV_QuerrySystemInfo(login, null, info) && AV_GetDeviceType(login, null, type)
				&& AV_GetConfigCaps(login, p(new AV_IN_ConfigCaps(), "strName=Encode"), caps)
				&& AV_GetAlarmCaps(login, null, alarm) && AV_QueryTalkFormat(login, null, format));
		// One string joins fields from five replies so a single compare checks them all.
		assertEquals("SN0123456789 4 NVR-4CH H.264,H.265 2 8000", info.strSerialNo + " " + info.nChannelCount + " "
				+ type.strDeviceType + " " + caps.strCaps + " " + alarm.nAlarmOutCount + " " + format.nSampleRate);
		// A plain AV_HANDLE is not a CDevice, so the call fails with AV_Invalid_Handle.
		assertFalse(AV_QuerrySystemInfo(new AV_HANDLE(), null, info));
		assertEquals(AV_Invalid_Handle, AV_GetLastError());
	}

	@Test
	public void setsAndGetsConfigs() throws Exception {
		var config = new AV_OUT_Config();
		var newConfig = new AV_OUT_NewConfig();
		var ex = new AV_OUT_NewConfigEx();
		var in = p(new AV_IN_Config(), "nType=1 strConfig=a");
		var newIn = p(new AV_IN_NewConfig(), "strName=VideoColor strConfig=b");
		var exIn = p(new AV_IN_NewConfigEx(), "strName=Encode strConfig=c");
		// Each Set stores strConfig, and the matching Get reads it back through the same path.
		assertTrue(AV_SetDeviceConfig(login, in, null) && AV_GetDeviceConfig(login, in, config)
				&& AV_SetNewDeviceConfig(login, newIn, null) && AV_GetNewDeviceConfig(login, newIn, newConfig)
				&& AV_SetNewDeviceConfigEx(login, exIn, null) && AV_GetNewDeviceConfigEx(login, exIn, ex));
		assertEquals("abc", config.strConfig + newConfig.strConfig + ex.strConfig);
		// nType=9 builds the path Config.9.0, which the device refuses with AV_Illegal_Param.
		assertFalse(AV_GetDeviceConfig(login, p(in, "nType=9"), config));
		assertEquals(AV_Illegal_Param, AV_GetLastError());
	}

	@Test
	public void controlsPtzAndAlarmOutputs() throws Exception {
		assertTrue(AV_ControlPTZ(login, p(new AV_IN_PTZ(), "nChannelID=2 nType=4"), null));
		// The server's entries are keyed by path plus field name, here PTZ.2.nType.
		assertEquals("4", device.entries.getProperty("PTZ.2.nType"));
		var io = p(new AV_IN_IOControl(), "nIndex=1 bOpen=true");
		var query = p(new AV_IN_QueryIOControlState(), "nIndex=1");
		var state = new AV_OUT_QueryIOControlState();
		assertTrue(AV_IOControl(login, io) && AV_QueryIOControlState(login, query, state) && state.bOpen);
		assertTrue(AV_IOControl(login, p(io, "bOpen=false")) && AV_QueryIOControlState(login, query, state));
		// Output index 5 is refused, and state.bOpen shows the earlier close.
		assertFalse(state.bOpen || AV_IOControl(login, p(io, "nIndex=5")));
	}

	@Test
	public void holdsGpsAndPushAlarms() throws Exception {
		AV_HANDLE gps = AV_SendGPSAlarm(login, new AV_IN_GPS(), null);
		// A second add while one GPS entry exists returns null.
		assertNull(AV_SendGPSAlarm(login, new AV_IN_GPS(), null));
		AV_StopGPSAlarm(gps);
		// After a stop, a new add succeeds and is stopped at once.
		AV_StopGPSAlarm(AV_SendGPSAlarm(login, new AV_IN_GPS(), null));
		var stop = p(new AV_IN_PushAlarmStop(), "strToken=t");
		assertTrue(AV_StartPushAlarm(login, p(new AV_IN_PushAlarm(), "strToken=t"), null) && AV_StopPushAlarm(login, stop));
		// Stopping a token that is already deleted fails.
		assertFalse(AV_StopPushAlarm(login, stop));
	}

	@Test
	public void checksRightsAndAccounts() throws Exception {
		var right = p(new AV_IN_QueryUserInfo(), "strRight=Account");
		var has = new AV_OUT_QueryUserInfo();
		// admin has the Account right; guest's query succeeds but finds no such right.
		assertTrue(AV_QuerryUserInfo(login, right, has) && has.bHasRight);
		assertTrue(AV_QuerryUserInfo(login("guest strPassword=guest", device), right, has));
		assertFalse(has.bHasRight);
		var user = p(new AV_IN_OperateAccount(), "strName=op strPassword=1 strRights=Monitor");
		assertTrue(AV_OperateAccount(login, user, null));
		// Adding the same account twice fails the second time.
		assertFalse(AV_OperateAccount(login, user, null));
		// nOperateType=2 maps to Set and changes the password so the new one logs in; type 1 then
		// deletes the account.
		assertTrue(AV_OperateAccount(login, p(user, "nOperateType=2 strPassword=2"), null));
		assertNotNull(login("op strPassword=2", device));
		assertTrue(AV_OperateAccount(login, p(user, "nOperateType=1"), null));
		assertNull(login("op strPassword=2", device));
	}

	@Test
	public void playsLiveView() throws Exception {
		var in = p(new AV_IN_RealPlay(), "nChannelID=7");
		// The device refuses channel 7 with AV_Illegal_Param.
		assertNull(AV_RealPlay(login, in, null));
		assertEquals(AV_Illegal_Param, AV_GetLastError());
		var live = (CStream) AV_RealPlay(login, p(in, "nChannelID=1"), null);
		var record = p(new AV_IN_StartRecord(), "strFileName=" + temp());
		// A second start while recording returns false, and the shown second must be later than
		// past.
		assertTrue(AV_StartRecord(live, record, null) && !AV_StartRecord(live, record, null) && shown(live) > past);
		// lastIndexOf above 0 needs at least two CH1 frames in the file.
		assertTrue(AV_StopRecord(live) && read(record.strFileName).lastIndexOf("CH1 ") > 0);
		AV_EnableImageScale(live, true);
		// player.sound and player.scale expose the player's state to the test.
		assertTrue(AV_OpenAudio(live) && live.player.sound && live.player.scale);
		AV_CloseAudio(live);
		assertFalse(live.player.sound);
		assertTrue(AV_StopRealPlay(live));
	}

	@Test
	public void controlsPlayBack() throws Exception {
		AV_HANDLE h = AV_PlayBackByTime(login,
				p(new AV_IN_PlayBackByTime(), "nChannelID=2 nStartTime=" + past + " nEndTime=" + (past + 5000)), null);
		var pause = p(new AV_IN_Pause(), "bPause=true");
		// Lets some frames through before pausing.
		Thread.sleep(100);
		AV_PausePlayBack(h, pause, null);
		long second = shown(h);
		// While paused, the shown second stays the same across snapshots.
		assertEquals(second, shown(h));
		AV_PausePlayBack(h, p(pause, "bPause=false"), null);
		assertTrue(shown(h) > second);
		AV_SetPlayOneFrameMode(h, true);
		second = shown(h);
		AV_PlayOneFrame(h);
		// In one-frame mode a single playOneFrame advances the shown second by exactly one.
		assertEquals(second + 1, shown(h));
		AV_SetPlayOneFrameMode(h, false);
		AV_EnableRender(h, false);
		second = shown(h);
		// With render off the player gets no frames, so the shown second does not change.
		assertEquals(second, shown(h));
		AV_EnableRender(h, true);
		assertTrue(shown(h) > second && AV_SetPlaySpeed(h, 4));
		assertEquals(4, AV_getPlaySpeed(h));
		var file = p(new RecordFileInfo(), "strFileName=" + temp());
		assertTrue(shown(h) > second && AV_StartDownloadFile(h, file) && shown(h) > second && AV_StopDownloadFile(h));
		String[] frames = read(file.strFileName).split("CH2 ");
		int n = frames.length;
		// At speed 4 the last two recorded frames are four seconds apart.
		assertEquals(4, Long.parseLong(frames[n - 1]) - Long.parseLong(frames[n - 2]));
		assertEquals(AV_OK, AV_SeekPlayBack(h, p(new AV_IN_Seek(), "nTime=" + (past + 3000)), null));
		// After a seek to past+3000 the shown second is at least that value.
		assertTrue(shown(h) >= past + 3000);
		AV_StopPlayBack(h);
	}

	@Test
	public void playsFilesAndDownloads() throws Exception {
		// A span from past to past+2, which gives three frames.
		String span = " nStartTime=" + past + " nEndTime=" + (past + 2) + " strFileName=";
		var in = new AV_IN_PlayBackByFile();
		in.hLoginID = login;
		in.stRecordFile = p(new RecordFileInfo(), "nChannelID=3" + span + temp());
		// The record's own strFileName is the download target.
		assertTrue(AV_StartDownloadFile(AV_PlayBackByFile(in, null), in.stRecordFile));
		var time = p(new AV_IN_PlayBackByTime(), "nChannelID=2" + span + temp());
		assertTrue(AV_DownLoadFileByTime(login, time, null));
		Thread.sleep(300);
		// Three frames one second apart, each written as CH2 and its second with no separator.
		assertEquals("CH2 " + past + "CH2 " + (past + 1) + "CH2 " + (past + 2), read(time.strFileName));
		assertTrue(read(in.stRecordFile.strFileName).endsWith("CH3 " + (past + 2)));
		assertNull(AV_PlayBackByTime(login, p(time, "nStartTime=" + (past + 9999) + " nEndTime=" + (past + 9999 * 2)), null));
		// A span that starts after the current time has no recording, which gives AV_NO_Record.
		assertEquals(AV_NO_Record, AV_GetLastError());
	}

	@Test
	public void captures() throws Exception {
		var in = p(new AV_IN_Capture(), "nChannelID=3 strFileName=" + temp());
		AV_HANDLE c = AV_CreateCapture(login, in, null);
		// Each capture returns the next serial, first 1 and then 2.
		assertEquals(1, AV_StartCapture(c));
		assertEquals(2, AV_StartCapture(c));
		assertTrue(read(in.strFileName).startsWith("CH3 ") && AV_StopCapture(c, 2));
		// Serial 3 was never issued, so stop fails.
		assertFalse(AV_StopCapture(c, 3));
	}

	@Test
	public void talks() throws Exception {
		byte[] voice = "voice".getBytes();
		ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
			@Override
			public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
				// Each microphone read sleeps 20 ms and returns the five bytes of voice.
				LockSupport.parkNanos(20000000);
				System.arraycopy(voice, 0, data, offset, voice.length);
				return voice.length;
			}
		});
		var in = p(new AV_IN_Talk(), "nSampleRate=8000 nBits=16");
		var talk = (CStream) AV_StartTalk(login, in, null);
		Thread.sleep(300);
		assertTrue(talk.player.sound);
		// The player's last frame equals one microphone read, so the audio went out and came back
		// on the same connection.
		assertArrayEquals(voice, talk.player.frame);
		AV_StopTalk(talk);
		assertNull(AV_StartTalk(login, p(in, "nSampleRate=16000"), null));
		// A sample rate of 16000 is refused with AV_Unsupport_Error.
		assertEquals(AV_Unsupport_Error, AV_GetLastError());
	}

	@Test
	public void searchesAndModifiesLanDevices() throws Exception {
		// Searching the loopback address with a short wait lets a refused modify time out quickly.
		assertEquals(AV_OK, AV_SetNetworkParam(p(new AV_IN_NetParam(),
				"strSearchAddress=127.0.0.1 nWaitTime=300 nSearchPort=" + device.getUdpPort())));
		var modify = p(new AV_IN_ModifyLanDevice(), "strMac=00:1A:2B:3C:4D:5E strIP=127.0.0.2 nPort=4000");
		assertTrue(AV_ModifyLanDevice(modify, new AV_OUT_ModifyLanDevice()));
		var found = new AV_OUT_SearchLanDevice();
		assertTrue(AV_StartSearchLanDevice(null, found));
		Thread.sleep(200);
		AV_StopSearchLanDevice();
		// The search finds the address that the modify above set.
		assertEquals("127.0.0.2:4000", found.lanDevices.get(0).strIP + ":" + found.lanDevices.get(0).nPort);
		assertFalse(AV_ModifyLanDevice(p(modify, "strMac=00"), new AV_OUT_ModifyLanDevice()));
		// A MAC that no device has gets no reply, so the modify times out.
		assertEquals(AV_NET_WAIT_TIMEOUT, AV_GetLastError());
	}
}
