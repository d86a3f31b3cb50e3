package com.me.kbz;

import java.util.Random;

public class GameRandom {
	static Random rnd = new Random();

	// [0, n)
	public static int result(int n) {
		return result(0, n);
	}

	// [min, max); max <= min 时为 min
	public static int result(int min, int max) {
		return max <= min ? min : min + rnd.nextInt(max - min);
	}
}
