/*
 * Computes the distance between two integer points, truncated to an int.
 */
package com.me.kbz;

public class M3DMath {
	// 两点距离, 取整
	public static int GetDistance(int x1, int y1, int x2, int y2) {
		return (int) Math.sqrt((double) (x2 - x1) * (x2 - x1) + (double) (y2 - y1) * (y2 - y1));
	}
}
