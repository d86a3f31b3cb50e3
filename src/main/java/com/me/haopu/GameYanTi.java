package com.me.haopu;

import com.me.kbz.GameInterface;

public class GameYanTi extends GameInterface {
	public static int yanti_y;
	public static boolean is_AddHuiCeng;
	public int yantidir;

	public void pointerPressed_YANTI(int x, int y) {}
	public void pointerReleased_YANTI(int x, int y) {}

	@Override
	public void init() {}

	@Override
	public void move() {}

	@Override
	public void paint() {}
}
