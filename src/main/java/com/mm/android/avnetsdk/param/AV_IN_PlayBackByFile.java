/*
 * The login to use and the record file to play back.
 */
package com.mm.android.avnetsdk.param;

public class AV_IN_PlayBackByFile {
	public AV_HANDLE hLoginID;
	public RecordFileInfo stRecordFile;
}
