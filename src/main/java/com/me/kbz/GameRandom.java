package com.me.kbz;

public class GameRandom {
	public static int result(int n) { return 0; }
	public static int result(int min, int max) { return min; }
}
