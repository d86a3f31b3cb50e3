package com.me.kbz;

import com.me.mygdxgame.MyGdxGame;

public class GameFunction {
	/** Index of the first {x, y, w, h} row holding the touch (screen px, scaled to 800x480), or -1. */
	public static int getPoint(int[][] area, int x, int y) {
		float px = x / MyGdxGame.zoomX, py = y / MyGdxGame.zoomY;
		for (int i = 0; i < area.length; i++) {
			int[] r = area[i];
			if (px >= r[0] && px < r[0] + r[2] && py >= r[1] && py < r[1] + r[3])
				return i;
		}
		return -1;
	}

	// 两位时间: type 1 分钟, 0 秒; 24x27 的数字格, 相隔 18
	public static void drawTime(int x, int y, int time, int type, int layer, int img) {
		int t = type == 1 ? time / 60 : time % 60;
		GameNumber.drawNumber(img, t / 10, x, y, 24, 0, 0, layer, 27, 0);
		GameNumber.drawNumber(img, t % 10, x + 18, y, 24, 0, 0, layer, 27, 0);
	}
}
