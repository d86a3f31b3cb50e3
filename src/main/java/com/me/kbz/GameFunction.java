package com.me.kbz;

public class GameFunction {
	public static int getPoint(int[][] area, int x, int y) { return -1; }
	public static void drawTime(int x, int y, int time, int type, int layer, int img) {}
}
