package com.me.haopu;

import com.me.mygdxgame.MyGdxGame;

/**
 * A vertical list scroller (the shop's lists). A drag moves sx between 0 and -len*d; a release
 * snaps it to a whole row, which run() reaches over a few frames.
 */
public class SlidingOperation {
	public float sx;		// 当前偏移 (0 到 -len*d)
	int d = 1;				// 一行的距离
	int len;				// 可滚动的行数
	boolean is_press;
	int pressY;				// 按下的位置
	float pressSx;			// 按下时的偏移
	float toSx;				// 松开后停在这里

	/** type 1: 竖直 */
	public static SlidingOperation getSo(int type) {
		return new SlidingOperation();
	}

	public void setMoveDistance(int d) {
		this.d = d;
	}

	public void setMoveIndexLen(int len) {
		this.len = len;
	}

	/** 每帧: 松开后滑向整行 */
	public void run() {
		if (!is_press) {
			sx += (toSx - sx) / 3;
			if (Math.abs(toSx - sx) < 1)
				sx = toSx;
		}
	}

	/** action 0 按下, 1 松开, 2 拖动 */
	public void onTouch(int action, int x, int y) {
		y = (int) (y / MyGdxGame.zoomY);
		switch (action) {
		case 0:
			is_press = true;
			pressY = y;
			pressSx = sx;
			break;
		case 2:
			if (is_press)
				sx = Math.min(0, Math.max(-len * d, pressSx + y - pressY));
			break;
		case 1:
			is_press = false;
			toSx = -getIndex() * d;
			break;
		}
	}

	/** 滚过的整行数 (最近的一行) */
	public int getIndex() {
		return Math.round(-sx / d);
	}
}
