/*
 * Tracks the player's heart rate, which rises by level: a floor of 65, a raised-gun value that
 * grows with the gun's `kg`, and a jump of 35 on each shot. After a shot, the rate decays back to
 * the raised-gun value. `runXinTiaoLv` sets the level, and `move` applies the decay once every 30
 * frames. `drawXinTiao` shows a looping animation whose frame range depends on the rate band, plus
 * the reading with a small random jitter.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;

public class GameXinTiao extends GameInterface {
	/**
	 * Holds the jitter values −3 to 4 that `xinTiaoFanWei` fills in.
	 */
	public int[] xinTiaoFuDu = new int[8];

	/**
	 * 行动引起心跳浮动最大距离
	 */
	public static final int xtFuDong_MaxJuli = 4;

	/*心跳最大值*/
	public static final int MAX_XINTIAO = 150;
	
	public int xinTiao;
	public int xinTiaoLv;
	public static final int XINTIAOLV_0 = 65;
	public static final int XINTIAOLV_1 = 64;
	public static final int XINTIAOLV_2 = 35;
	public int juqiang_xt;
	/**
	 * 本次开枪时满心跳最大值
	 */
	public int Kq_Max_xt;
	int index;
	int[] motion;
	public int indexTime = 0;
	public int curIndex = 0;
	//心跳下降速度
	public static final int DOWNSPEED = 10;
	public boolean is_down;
	public int xtFuDong;//xtFuDong_MaxJuli

	public GameXinTiao() {
		init();
	}
	
	@Override
	public void init(){
		Kq_Max_xt = 0;
		juqiang_xt = 0;
		xinTiao = 0;
		runXinTiaoLv(0);
		xinTiaoFanWei();
		is_down = false;
		indexTime = 0;
		curIndex = 0;
		index = 0;
		motion = new int[] { 0, 1, 2, 3, 4, 5, 6,7, 8, 9,10, 11, 12, 13, 14, 15, 16, 17, 18, 19,20};
	}
	public void xinTiaoFanWei() {
		for (int i = -3; i <= 4; i++) {
			xinTiaoFuDu[i + 3] = i;
		}
	}


	public void runXinTiaoLv(int lv) {
		this.xinTiaoLv = lv;
		switch (xinTiaoLv) {
		case 0:// 心跳不能低于XINTIAOLV_0
			if (xinTiao <= XINTIAOLV_0) {
				xinTiao = XINTIAOLV_0;
			}
			break;
		case 1:
			if (juqiang_xt == 0) {
				// Raised-gun rate is 64 + kg·8/15; for example, kg 15 gives 72. It is only
				// replaced when the current rate is not above the stored value, so raising the gun
				// again mid-decay keeps the higher rate.
				xinTiao = (int) (XINTIAOLV_1 + role.qiang.kg * 8.0f / 15);
				juqiang_xt = xinTiao;
			} else {// 已有举枪心跳，心跳不高于它时重新设置
				if (xinTiao <= juqiang_xt) {
					xinTiao = (int) (XINTIAOLV_1 + role.qiang.kg
							* 8.0f / 15);
					juqiang_xt = xinTiao;
				}
			}
			break;
		case 2:
			// A shot adds 35, capped at 150. For example, 72 becomes 107, then decays through 97,
			// 87 and 77 to 72.
			xinTiao = xinTiao + XINTIAOLV_2;
			if (xinTiao >= MAX_XINTIAO) {
				xinTiao = MAX_XINTIAO;
			}
			Kq_Max_xt = xinTiao;
			is_down = true;
			break;
		}
	}



	@Override
	public void move() {
		// 开枪后 (is_down) 每秒 (30帧) 降 DOWNSPEED, 读数在 xinTiaoFuDu 里浮动; 降回举枪心跳就停
		if (is_down && ++index % 30 == 0) {
			xinTiao = Math.max(xinTiao - DOWNSPEED, juqiang_xt);
			is_down = xinTiao > juqiang_xt;
			xtFuDong = is_down ? xinTiaoFuDu[GameRandom.result(xinTiaoFuDu.length)] : 0;
		}
	}

	public void drawXinTiao(int lev) {
		// The animation advances one frame every second draw call; the band is chosen again only
		// when a cycle ends.
		if (indexTime++ % 2 == 0) {
			curIndex++;
		}
		if (curIndex > motion.length - 1) {
			curIndex = 0;
			// Bands: ≤ 80, 81–100, 101–120 and above 120 each use their own frame range in
			// `data_55`.
			if (xinTiao <= 80) {
				motion = null;
				motion = new int[] { 0, 1, 2, 3, 4, 5, 6,
						7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 };
			} else if (xinTiao <= 100 && xinTiao > 80) {
				motion = null;
				motion = new int[] { 21, 22, 23, 24, 25, 26, 27, 28, 29, 30,
						31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44,
						45, 46 };
			} else if (xinTiao <= 120 && xinTiao > 100) {
				motion = null;
				motion = new int[] { 47, 48, 49, 50, 51, 52, 53, 54, 55, 56,
						57, 58, 59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70,
						71, 72, 73, 74, 75 };
			} else {
				motion = null;
				motion = new int[] { 76, 77, 78, 79, 80, 81, 82, 83, 84, 85,
						 86, 87, 88, 89, 90, 91, 92, 93, 94, 95, 96,
						97, 98, 99, 100, 101, 102, 103, 104, 105, 106, 107,
						108, 109, 110, 111, 112 };
			}
		}

		GameDraw.renderAnimPic2(PAK_IMAGES.IMG_55, motion[curIndex], 500, 25, GameData.data_55,
				false, lev);// 画心跳动画
		GameNumber.drawNumber2(PAK_IMAGES.IMG_NUM_XINTIAO, xinTiao + xtFuDong, 436, 27, 7, 0, 0, lev,
				12, 0);
		GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 440, 23, GamePlay.POINT_UI[19], 0, 0, lev);
	}

	@Override
	public void paint() {
	}

}
