package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;

/**
 * Cover (掩体, status 17). setST(17) sets yantidir 1: the cover rises from the bottom and the
 * charge chongNeng_Index runs down while the game is not paused. The cover button (or an empty
 * charge) sets yantidir 2: the cover goes down and play (7) resumes. The world keeps moving, but
 * enemy shots hit the cover, not the player.
 */
public class GameYanTi extends GameInterface {
	public static int yanti_y = 480;		// 掩体顶部在屏幕上的y
	public static boolean is_AddHuiCeng;	// 敌人的子弹打在掩体上
	public int yantidir;					// 1 下蹲(掩体升起), 2 起身(掩体落下)

	static final int YANTI_TOP = 200, YANTI_SPEED = 40;
	// 各关掩体图 taiti*.jpg, 按gameRank (与场景 changjing 同号)
	static final int[] img_YanTi = { PAK_IMAGES.IMG_TAITI1, PAK_IMAGES.IMG_TAITI1, PAK_IMAGES.IMG_TAITI2, PAK_IMAGES.IMG_TAITI3, PAK_IMAGES.IMG_TAITI4, PAK_IMAGES.IMG_TAITI5, PAK_IMAGES.IMG_TAITI5, PAK_IMAGES.IMG_TAITI7, PAK_IMAGES.IMG_TAITI8, PAK_IMAGES.IMG_TAITI9, PAK_IMAGES.IMG_TAITI10, PAK_IMAGES.IMG_TAITI11, PAK_IMAGES.IMG_TAITI11 };
	// 暂停, 掩体按钮 (与GameRole相同)
	static final int[][] pointPos = { { 732, 59, 70, 53 }, { 1, 377, 105, 105 } };

	public GameYanTi() {
		init();
	}

	/** 不在掩体里: 掩体在屏幕下面, 掩体按钮和枪显示 */
	@Override
	public void init() {
		yanti_y = 480;
		yantidir = 0;
		is_AddHuiCeng = false;
		play_button[1] = 0;
		play_button[5] = 0;
	}

	public void pointerPressed_YANTI(int x, int y) {
		pointMenu = GameFunction.getPoint(pointPos, x, y);
		if (pointMenu == 0) {
			gamelastStatus = gameStatus;
			MyGameCanvas.setST_2((byte) 3);
		}
	}

	public void pointerReleased_YANTI(int x, int y) {
		if (GameFunction.getPoint(pointPos, x, y) == 1 && yantidir == 1)
			yantidir = 2;
	}

	@Override
	public void move() {
		// 躲在掩体里不掉血: 这一帧的伤害打在掩体上 (先加高, 免得引擎判输)
		int hp = role_hp;
		role_hp = hp + 10000;
		MyGameCanvas.engine.move();
		if (role_hp < hp + 10000) {
			is_AddHuiCeng = true;
			eff.addEffect(GameRandom.result(100, 700), 0, GameEffect.EFFECT_YANTIHUICENG);
		}
		role_hp = hp;
		if (gameStatus != 17)
			return;
		if (yantidir == 1) {
			yanti_y = Math.max(YANTI_TOP, yanti_y - YANTI_SPEED);
			if (!is_GamePause) {
				chongNeng_Index -= chongNeng_bili;
				if (chongNeng_Index <= 0) {
					chongNeng_Index = 0;
					yantidir = 2;
				}
			}
		} else if (yantidir == 2) {
			// 新手第20步: 起身后 (按钮或充能用完) 讲下一步
			if (TeachNum == 20) {
				TeachNum = 21;
				TeachNum_Run[19] = 0;
				TeachNum_Run[21] = 1;
				gt.alpha = 0;
			}
			yanti_y += YANTI_SPEED;
			if (yanti_y >= 480) {
				init();
				if (is_mySql)
					mySql.updateData(1, "chongNeng_Index", chongNeng_Index + "");
				MyGameCanvas.setST_2((byte) 7);
			}
		}
	}

	@Override
	public void paint() {
		if (yanti_y < 480) {
			GameDraw.add_Image(img_YanTi[gameRank], 0, yanti_y, 0, 0, 800, 480 - yanti_y, 0, 0, 1500);
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 21, 371, GamePlay.POINT_UI[2], 0, 0, 2001);
		}
	}
}
