/*
 * Holds a start string and an end string, nothing else.
 */
package com.mm.android.avnetsdk.utilty;

public class MacBean {
	public String start, end;
}
