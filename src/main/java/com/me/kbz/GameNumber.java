package com.me.kbz;

public class GameNumber {
	public static void drawNumber(int img, int num, int x, int y, int w, int jianJu, int anchor, int layer, int h, int trans) {}
	public static void drawNumber2(int img, int num, int x, int y, int w, int jianJu, int anchor, int layer, int h, int trans) {}
	public static void drawNumber_alpha(int img, int num, int x, int y, int w, int jianJu, int anchor, int layer, int h, int trans, int alpha) {}
}
