/*
 * Keeps two static integer offsets in one place, both starting at zero.
 */
package com.me.kbz;

public class Tools {
	public static int setOffX = 0, setOffY = 0; // 屏幕偏移
}
