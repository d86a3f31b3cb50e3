package com.me.haopu;

import com.me.kbz.GameInterface;

public class GameYouTong extends GameInterface {
	public int size, BaoZhaFanWei;

	public GameYouTong(int[] info) {}

	@Override
	public void init() {}

	@Override
	public void move() {}

	@Override
	public void paint() {}
}
