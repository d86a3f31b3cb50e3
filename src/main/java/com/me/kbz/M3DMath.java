package com.me.kbz;

public class M3DMath {
	public static int GetDistance(int x1, int y1, int x2, int y2) { return 0; }
}
