package com.me.kbz;

import com.me.haopu.GameEnemy;

/**
 * Rectangles are left-bottom based: (x, y, w, h) covers x..x+w and y-h..y.
 */
public class GameHit {
	public static boolean hit(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 - h1 < y2 && y2 - h2 < y1;
	}

	// 爆头: 当前帧的头部框
	public static boolean hit2(int x, int y, int w, int h, GameEnemy e) {
		e.setBox();
		return hitBox(x, y, w, h, e, e.attackBox);
	}

	// 身体: 当前帧的身体框
	public static boolean hit3(int x, int y, int w, int h, GameEnemy e) {
		e.setBox();
		return hitBox(x, y, w, h, e, e.coxBox);
	}

	// 框 {x, 底边高度, w, h} 相对脚下 (en_x, en_y), 加屏幕偏移 SX/SY
	private static boolean hitBox(int x, int y, int w, int h, GameEnemy e, int[] b) {
		return hit(x, y, w, h, (int) (e.en_x + b[0] * e.scalex + GameInterface.SX),
				(int) (e.en_y - b[1] * e.scaley + GameInterface.SY), (int) (b[2] * e.scalex), (int) (b[3] * e.scaley));
	}
}
