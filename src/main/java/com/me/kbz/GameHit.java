package com.me.kbz;

import com.me.haopu.GameEnemy;

public class GameHit {
	public static boolean hit(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) { return false; }
	public static boolean hit2(int x, int y, int w, int h, GameEnemy e) { return false; }
	public static boolean hit3(int x, int y, int w, int h, GameEnemy e) { return false; }
}
