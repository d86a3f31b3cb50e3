/*
 * Models the player's sniper rifle: its stats, the magazine, the cycle of firing, cooldown and
 * reloading, the aim sway, and the scope pan toward a chosen enemy. `init` loads the stats from
 * `qiangZhi` for the carried gun type. `kaiQiang` fires a round and sets `status`. Each frame,
 * `move` advances the bullets, counts down the cooldown or reload, recomputes the sway while the
 * gun is raised, and pans the scope. `paint` then draws the gun, the rounds, the timer bar and the
 * crosshair overlays from the same fields. The sway starts only while the heartbeat in `gxt` is
 * above its raised-gun level.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;
import com.me.kbz.SoundPlayerUtil;

import java.util.Vector;
import com.me.pak.PAK_IMAGES;

public class GameQiang extends GameInterface {
	/**
	 * Resting draw position of the round ready to fire; after a shot it moves to (650, 386) and
	 * returns here five ticks before cooldown ends.
	 */
	final static int zdinit_x = 625;
	final static int zdinit_y = 375;

	public static Vector<zidan> zidan = new Vector<zidan>();
	final static int img_qiang[] = { PAK_IMAGES.IMG_QIANG1, PAK_IMAGES.IMG_QIANG3, PAK_IMAGES.IMG_QIANG4, PAK_IMAGES.IMG_QIANG6, PAK_IMAGES.IMG_QIANG7, PAK_IMAGES.IMG_QIANG8, };
	/**
	 * Fade level and latch for the crosshair ring; both are static, so they are shared by every
	 * instance and `init` does not reset them.
	 */
	static int alpha = 0;
	static int alphaAdd = 0;
	int qiang_x;
	int qiang_y;
	// 枪上可以放多少颗子弹
	int zidanNum;
	int attack;
	int kg;
	int Lv;
	int shangTangTime;
	int lengQueTime;
	int zd_x;
	int zd_y;
	int shecheng;
	int paice;// 换子弹排次声音
	// 冷却状态 0/开枪状态1/然后是弹夹上空状态2
	public int status;
	int indexTime;

	/**
	 * Sway state: whether a sway is in progress, its current target point, its radius, which leg
	 * it is on (0 = outward, 1 = returning to centre), and the distance at its start, which sets
	 * the step size.
	 */
	public boolean is_hd_zhong;
	public int qiang_hd_x;
	public int qiang_hd_y;
	public int qiang_hd_r;
	int qiang_hd_Num;
	int qiang_hd_MaxJuli = 0;
	public int XianShiZhunXin = 0;
	/**
	 * Index into `GameEngine.enemy` of the enemy the scope pans toward; -1 means no pan.
	 */
	int juJiJingMove = -1;

	@Override
	public void init() {
		// Level 0 of each gun type stores the current level in column 8; the stats are then read
		// from that level's row.
		Lv = qiangZhi[xieDaiQType][0][8];
		attack = qiangZhi[xieDaiQType][Lv][0];
		kg = qiangZhi[xieDaiQType][Lv][1];
		zidanNum = qiangZhi[xieDaiQType][Lv][2];
		shangTangTime = qiangZhi[xieDaiQType][Lv][3];
		shecheng = qiangZhi[xieDaiQType][Lv][4];
		lengQueTime = qiangZhi[xieDaiQType][Lv][5];
		paice = qiangZhi[xieDaiQType][Lv][6];
		// The first stage of the first rank overrides the table with fixed stats.
		if (gameRank == 0 && xiaoGameRank == 0) {
			shecheng = 700;
			shangTangTime = 30;
			lengQueTime = 20;
			kg = 10;
			attack = 100;
		}
		status = 0;
		indexTime = 0;
		zd_x = zdinit_x;
		zd_y = zdinit_y;
		qiang_x = 400;
		qiang_y = 240;
		is_hd_zhong = false;
		qiang_hd_Num = 0;
		juJiJingMove = -1;
		qiang_hd_MaxJuli = 0;
	}

	/*
	 * 画子弹
	 */
	public void drawZidan(int lev) {
		// Round 0 is drawn at the movable `zd_x`/`zd_y`, and the rest are drawn in a column 10 px
		// apart starting at y = 390.
		for (int i = 0; i < zidanNum; i++) {
			if (i == 0) {
				GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, zd_x, zd_y + i * 10,
						GamePlay.POINT_UI[24], 0, 0, lev);
			} else {
				GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 635, i * 10 + 380,
						GamePlay.POINT_UI[24], 0, 0, lev);
			}
		}
	}

	/*
	 * 要绘制枪部件
	 */
	@Override
	public void paint() {
		int lev = 1900;
		if (qiang_Status != 1) {
			return;
		}

		int x1 = qiang_x;
		int y1 = qiang_y;
		if (status > 0) {
			// While cooling down or reloading, the gun is raised by the recoil radius that
			// `HuangDong_r` sets.
			y1 = y1 - qiang_hd_r;
		}
		GameDraw.add_Image(img_qiang[xieDaiQType], x1, y1, 0, 0, 432, 432, 2,
				0, lev);
		GameDraw.add_Image(PAK_IMAGES.IMG_JUJIJING, x1, y1, 0, 0, 920, 600, 2, 0, lev);
		drawZidan(lev);
		for (int i = 0; i < zidan.size(); i++) {
			zidan zd = zidan.elementAt(i);
			zd.paint();
		}

		// 等于1是再填子弹过程，2是上堂过程
		if (status == 1) {
			// The bar shrinks as the timer runs; for example, with `lengQueTime` 20 and
			// `indexTime` 10, w = 41 and 41 px remain of 82.
			int w = (int) ((82.0f / lengQueTime) * indexTime);
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 674, 392, 361, 8, 19, 82 - w, 0, 0, 2005);
		} else if (status == 2) {
			int w = (int) ((82.0f / shangTangTime) * indexTime);
			GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 674, 392, 361, 8, 19, 82 - w, 0, 0, 2005);
		}
		if (XianShiZhunXin <= 0) {
			return;
		}
		// 展示的是点
		if (XianShiZhunXin == 1 || XianShiZhunXin == 3) {
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_ZHUNXIN, x1 - 9, y1 + 9, 0, 0, 16, 16, 1, 0,
					2005, 255);
		} else if (XianShiZhunXin == 2) {
			GameDraw.add_ImageAlpha(PAK_IMAGES.IMG_ZHUNXIN, x1 - 9 + mingZhongPY[0], y1 + 9
					+ mingZhongPY[1], 0, 0, 16, 16, 1, 0, 2005, alpha);
		}
		// 准星=1时只有点，没有圈
		if (XianShiZhunXin == 1) {
			return;
		}
		// The ring fades in by 10 per frame until it reaches 255 and latches `alphaAdd`; after
		// that it alternates between scaled and unscaled every 5 frames.
		if (alphaAdd == 0) {
			alpha += 10;
		}
		int xzClip[] = new int[4];
		xzClip[2] = 800;
		xzClip[3] = 480;

		if (alpha >= 255) {
			alpha = 255;
			alphaAdd = 1;
			if (play_time % 10 < 5) {
				GameDraw.add_ImageScale1(PAK_IMAGES.IMG_52, 400, 240, xzClip, 2, 0, lev, 1.2f,
						1.2f, 1, 255);
			} else if (play_time % 10 >= 5) {
				GameDraw.add_Image(PAK_IMAGES.IMG_52, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			}
		} else if (alpha < 255) {
			GameDraw.add_ImageScale_alpha(PAK_IMAGES.IMG_52, 400, 240, xzClip, 2, 0, lev,
					1.2f, 1.2f, 1, alpha);
		}
	}

	public int result_code() {
		switch (status) {
		default:
			return status;
		}
	}

	/*
	 * 开枪
	 */
	public void kaiQiang() {
		zidan.addElement(new zidan());
		// If the last round is fired, the gun goes into reload (status 2); otherwise it goes into
		// cooldown (status 1) and the next round is shown shifted.
		zidanNum--;
		if (zidanNum <= 0) {
			// 开枪时弹夹上空
			status = 2;
			indexTime = 0;
			eff.addEffect(400, 320, GameEffect.EFFECT_HUANDAN);
		} else if (zidanNum > 0) {
			status = 1;
			indexTime = 0;
			zd_x = 650;
			zd_y = zdinit_y + 11;
		}
		eff.addEffect(400, 320, GameEffect.EFFECT_HUO);
	}

	/*
	 * 冷却子弹(状态1)与上膛(状态2)计时
	 */
	public void lengQueTime() {
		if (status == 1) {
			// Post-increment: the timer ends once `indexTime` exceeds the limit before the
			// increment, so the phase lasts limit + 2 calls. Ending it unpauses the game and
			// records the current sway distance.
			if (indexTime++ > lengQueTime) {
				status = 0;
				is_GamePause = false;
				is_KaiqiangTiao = true;
				qiang_hd_MaxJuli = M3DMath.GetDistance(qiang_x, qiang_y,
						qiang_hd_x, qiang_hd_y);
			}
			if (indexTime == lengQueTime - 5) {
				zd_x = zdinit_x;
				zd_y = zdinit_y;
			}
		} else if (status == 2) {

			if (indexTime++ > shangTangTime) {
				status = 0;
				// Reloading refills the magazine to the full count for this level from the table.
				zidanNum = qiangZhi[xieDaiQType][Lv][2];
				is_GamePause = false;
				is_KaiqiangTiao = true;
				qiang_hd_MaxJuli = M3DMath.GetDistance(qiang_x, qiang_y,
						qiang_hd_x, qiang_hd_y);
				sound.playSound(11);
			}
			if (indexTime > lengQueTime) {
				is_GamePause = false;
			}
		}
	}

	/*
	 * 枪晃动 设置晃动半径
	 */
	public void HuangDong_r() {
		if (status == 0) {
			if (gameRank == 0 && xiaoGameRank == 0) {
				XianShiZhunXin = 1;
				mingZhongPY[0] = 0;
				mingZhongPY[1] = 0;
			}

			// Sway is skipped while any crosshair mode is shown or while stamina `tili` equals
			// `Ttili`.
			if (XianShiZhunXin != 0 || XianShiZhunXin != 0 || tili == Ttili) {
				return;
			}
			// The sway radius grows as stamina falls and as `kg` grows. For example, tili 55 and
			// kg 10 give (120/12 − 5) × (1 + 1) = 10; tili 115 gives 0.
			qiang_hd_r = (int) ((((175 - tili) / 12.0f - 5) * (kg * 1.5f / 15.0f + 1)));
			huangDong_xy();
			return;
		}
		// Recoil during cooldown: half kick at tick 1, full kick (kg·3 − 15) at tick 3, then a
		// linear decay. For example, kg 10 and lengQueTime 20 give 7, 15, and 7 at tick 10.
		if (indexTime == 1) {
			qiang_hd_r = (kg * 3 - 15) / 2;
		} else if (indexTime == 3) {

			qiang_hd_r = (kg * 3 - 15);
		} else if (indexTime > 7 && indexTime <= lengQueTime) {
			int h = (kg * 3 - 15);
			qiang_hd_r = (int) ((h / (float) lengQueTime) * ((lengQueTime - indexTime)));
		}
	}

	/*
	 * 获取开枪晃动 xy的位置
	 */
	public void huangDong_xy() {
		if (status > 0) {
			return;
		}
		// 没在晃动
		if (!is_hd_zhong) {
			// A new sway target, offset randomly around screen centre (400, 240), is picked only
			// while the heartbeat is above the raised-gun level.
			if (gxt.xinTiao > gxt.juqiang_xt) {
				qiang_hd_x = GameRandom.result(5, qiang_hd_r) + 400;
				qiang_hd_y = GameRandom.result(5, qiang_hd_r) + 240;
				is_hd_zhong = true;
				qiang_hd_Num = 0;
				qiang_hd_MaxJuli = M3DMath.GetDistance(qiang_x, qiang_y,
						qiang_hd_x, qiang_hd_y);
			}

		} else {
			// The aim steps toward the target only every 5th frame.
			if (play_time % 5 == 0) {
				ZhunXinMove();
			}
		}
	}

	/*
	 * 准心移动
	 */
	public void ZhunXinMove() {
		// The gun moves about `sd` px per step along the line to the target. For example, from
		// (400,240) to (410,240), juli = 10 and sd = 2 give x = 402. Reaching the target on the
		// first leg retargets to centre; reaching it on the second leg snaps to centre and ends
		// the sway.
		int juli = M3DMath.GetDistance(qiang_x, qiang_y, qiang_hd_x, qiang_hd_y);
		if (juli <= 2) {
			if (qiang_hd_Num == 0) {
				qiang_hd_Num = 1;
				qiang_hd_x = 400;
				qiang_hd_y = 240;
			} else {
				qiang_x = 400;
				qiang_y = 240;
				is_hd_zhong = false;

			}
			return;
		}
		int sd = 2;
		if (qiang_hd_MaxJuli > 20) {
			sd = 4;
		}
		qiang_x -= ((qiang_x - qiang_hd_x) * sd) / juli;
		qiang_y -= ((qiang_y - qiang_hd_y) * sd) / juli;
		if (qiang_x == qiang_hd_x && qiang_y == qiang_hd_y) {
			if (qiang_hd_Num == 0) {
				qiang_hd_Num = 1;
				qiang_hd_x = 400;
				qiang_hd_y = 240;
			} else {
				qiang_x = 400;
				qiang_y = 240;
				is_hd_zhong = false;
			}
		}
	}

	int[][] dianPoint = new int[][] { new int[2], new int[2], new int[2],
			new int[2], new int[2] };

	/*
	 * 按晃动半径设置点
	 */
	public void randomPoint() {
		// Five offsets: the four diagonal corners at ±r/2 and the centre.
		dianPoint[0][0] = qiang_hd_r / 2;
		dianPoint[0][1] = qiang_hd_r / 2;
		dianPoint[1][0] = -qiang_hd_r / 2;
		dianPoint[1][1] = -qiang_hd_r / 2;
		dianPoint[2][0] = -qiang_hd_r / 2;
		dianPoint[2][1] = qiang_hd_r / 2;
		dianPoint[3][0] = qiang_hd_r / 2;
		dianPoint[3][1] = -qiang_hd_r / 2;
		dianPoint[4][0] = 0;
		dianPoint[4][1] = 0;
	}

	/*
	 * 是否显示准星
	 */
	public void XianShiZhunXin() {
		// Recomputed every frame from the item count and the menu flag, so removing either one
		// turns the mode off.
		XianShiZhunXin = 0;
		// 有子弹校准器: 1, 同时使用淬火冰溪: 3, 只使用淬火冰溪: 2
		if (DaoJuNum[5] == 1) {
			XianShiZhunXin = 1;
			if (menuItem.is_shiYong_bingxi) {
				XianShiZhunXin = 3;
			}
		} else if (menuItem.is_shiYong_bingxi) {
			XianShiZhunXin = 2;
		}
	}

	/*
	 * 狙击镜头移向锁定的敌人
	 */
	public void JuJiJingMove() {
		// Lowering the gun or `is_PushDown` cancels the pan.
		if (qiang_Status == 0 || is_PushDown) {
			juJiJingMove = -1;
		}

		if (juJiJingMove == -1) {
			return;
		}
		GameEnemy e = GameEngine.enemy.elementAt(juJiJingMove);
		int W = 0;
		int x1 = e.en_x - W + SX;
		int H = (int) ((e.attackBox[3] + e.coxBox[3]) * e.scaley);
		int y1 = e.en_y - H + SY;
		int regionW = 2 / 2;
		int regionH = 6 / 2;
		int y2 = 240;
		int x2 = 400;
		if (e.type == 5) {
			regionH = -14;
		}
		// The aim point is the enemy's top edge (`attackBox` plus `coxBox` height, scaled) offset
		// by the scroll `SX`/`SY`; type 5 aims 14 px lower instead of 3 px higher.
		int distance = M3DMath.GetDistance(x1, y1, x2 - 1, y2 - regionH);

		// Within 4 px the enemy's `cilisuoDing` is set to 1, but only if it is still 0.
		if (distance <= 4) {
			if (e.cilisuoDing == 0) {
				e.cilisuoDing = 1;
			}
		} else {

			// Each frame the scroll moves about 8 px toward centre, is copied to `role.mX`/`mY`,
			// and `juli` is recomputed from the new scroll.
			x1 -= ((x1 - x2 + regionW) * 8) / distance;
			y1 -= ((y1 - y2 + regionH) * 8) / distance;
			SX = x1 - e.en_x + W;
			SY = y1 - e.en_y + H;
			role.mX = SX;
			role.mY = SY;
			juli = (int) (Math.sqrt(((x2 - SX - 1024) * (x2 - SX - 1024) / 16
					+ (y2 - SY - 1024) * (y2 - SY - 1024))) * 10 / 12) + 100;
		}
	}

	@Override
	public void move() {
		XianShiZhunXin();
		for (int i = 0; i < zidan.size(); i++) {
			zidan zd = zidan.elementAt(i);
			zd.run();
			// `i--` keeps the index on the element that shifted into the removed slot.
			if (!zd.b_fly) {
				zidan.removeElementAt(i--);
			}
		}
		// Timers run before the sway update, so `HuangDong_r` sees this frame's `status` and
		// `indexTime`.
		lengQueTime();
		if (qiang_Status == 1) {
			HuangDong_r();
		}
		JuJiJingMove();
	}

}
