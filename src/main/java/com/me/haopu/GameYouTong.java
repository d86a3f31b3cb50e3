package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.pak.PAK_IMAGES;

/** 油桶: GameData.YouTongInfo 一行 {x, y, w, h, size, BaoZhaFanWei}; (x, y) 是战场上的左下角 */
public class GameYouTong extends GameInterface {
	// 62.png: 没有别处用到, 紧跟 60.png (空袭爆炸) 和 61.png (油桶爆炸), 当作油桶图
	static final int IMG_YOUTONG = PAK_IMAGES.IMG_62;
	public int size, BaoZhaFanWei;

	public GameYouTong(int[] info) {
		x = info[0];
		y = info[1];
		w = info[2];
		h = info[3];
		size = info[4];
		BaoZhaFanWei = info[5];
	}

	@Override
	public void init() {}

	@Override
	public void move() {}

	@Override
	public void paint() {
		GameDraw.add_ImageScale_point(IMG_YOUTONG, x, y - h, 0, 0, w, h, 0, 0, y, ScaleX, ScaleY, SX, SY);
	}
}
