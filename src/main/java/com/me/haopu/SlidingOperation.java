package com.me.haopu;

public class SlidingOperation {
	public float sx;

	public static SlidingOperation getSo(int type) { return new SlidingOperation(); }
	public void setMoveDistance(int d) {}
	public void setMoveIndexLen(int len) {}
	public void run() {}
	public void onTouch(int action, int x, int y) {}
	public int getIndex() { return 0; }
}
