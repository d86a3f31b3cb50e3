/*
 * Defines one enemy variant: the constructor sets its stats from the stage number and a spawn
 * array, and paint() draws the sprite, an alert or reward icon, and optional ring overlays. The
 * constructor must set scalex/scaley before init_jingJieFanWei() runs, because a zero range copies
 * scalex. Each move() call advances the animation through enemyCur(), runs die(), and, while hp is
 * above zero, updates alert state and picks the next status by funType. Once hp reaches zero only
 * xiaoShiIndex counts up, and paint() uses it to blink the sprite.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;

public class GameEnemy6 extends GameEnemy {
	float scale;

	public GameEnemy6(int[] enenyInfo) {
		type = enenyInfo[0] - 1;
		Esize = enenyInfo[1];
		// Stage number feeds a cubic hp curve: guanka 1 gives 1.35 * 5.9486 = 8.03, truncated to
		// 8, and guanka 0 gives 3.
		int guanka = gameRank * 2 + xiaoGameRank;
		hp = (int) (1.35f * (0.0226f * guanka * guanka * guanka -
				0.3414f * guanka * guanka + 3.9826f * guanka + 2.2848f));		
		attack = 4;
		oneAttackTime = 40;		
		Max_jingjieFanWei = 200;
		xiaoShi = 300;
		xiaoShiIndex = 0;
		en_x = enenyInfo[2]+20;
		en_y = enenyInfo[3];
		init_Move(enenyInfo[4], enenyInfo[5]);
		lv = enenyInfo[7];
		jingJieLv = 1;
		jingJieValue = 0;
		change_jjValue = 0;
		ATimeIndex = 0;
		is_faXianDie = false;
		is_faXianAttack = false;
		is_faXianJingYi = false;

		// Sizes 3 and 4 share the same scale; any other Esize leaves scalex/scaley at their
		// inherited values.
		if (Esize == 1) {
			scalex = 1.0f;
			scaley = 1.0f;
		} else if (Esize == 2) {
			scalex = 0.88f;
			scaley = 0.88f;
		} else if (Esize == 3) {
			scalex = 0.75f;
			scaley = 0.75f;
		} else if (Esize == 4) {
			scalex = 0.75f;
			scaley = 0.75f;
		}
		
		init();
		init_jingJieFanWei(enenyInfo[8]);
		curIndex = 0;
		slowIndex = 0;
		index = 0;
		is_duiJiangJi = false;
		djj_index = 0;
		is_duijiang = false;
		dj_index = 0;
		is_beiAttack = false;
		getBox();
		setBox();
		ciliIndex = 0;
		cilisuoDing = 0;
		jjlv1_img = GameRandom.result(3);
		move_speed = 4;
	}

	@Override
	public void init() {
		imgIndex = PAK_IMAGES.IMG_ENEMY6;
		data = GameData.data_enemy6;
		motion = GameData.motion_enemy[type];
	}

	/**
	 * A zero fanWei takes the scale from the sprite size, so Esize 2 gives a radius of 200 * 0.88
	 * / 2 = 88. Otherwise fanWei sets both the scale and the radius, so 300 gives a scale of 1.5
	 * and a radius of 150.
	 */
	public void init_jingJieFanWei(int fanWei) {
		Max_jingjieFanWei = 200;
		if (fanWei == 0) {
			scale = scalex;
			jingjieFanWei = (int) (Max_jingjieFanWei * scale / 2.0f);
		} else {
			scale = (fanWei / 200.0f);
			jingjieFanWei = fanWei / 2;
		}
		image_JingJie = PAK_IMAGES.IMG_JINJIEQUAN;
	}

	@Override
	public void paint() {
		int[][] jingJieRects = {{11, 12, 48, 49}, {73, 11, 53, 52}, {10, 74, 47, 46},
		{79, 70, 54, 52}};
		getBox();
		// Shifts the draw origin by how much the sprite shrank, so a smaller enemy stays anchored
		// near its full-size position.
		int map_x = en_x + (int) ((coxBox[2] - 10) * (1 - scalex));
		int map_y = en_y + (int) ((attackBox[3] + coxBox[3] + 15) * (1 - scaley));
		// blink while disappearing
		if (xiaoShiIndex > xiaoShi - 50 && xiaoShiIndex < xiaoShi) {
			// With xiaoShi at 300, ticks 251 to 299 skip all drawing whenever xiaoShiIndex % 20 is
			// above 10.
			if (xiaoShiIndex % 20 > 10) return;
		}
		GameDraw.renderAnimPic4(imgIndex, curIndex, map_x, map_y, data,
			false, map_y, ScaleX, ScaleY, SX, SY, scalex, scaley);
			if (qiang_Status == 1) {
				GameDraw.add_ImageScale(PAK_IMAGES.IMG_118, (int) (en_x - 32 * scale + SX),
				(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0,
				map_y - 22, scale, scale);
			} else {
				GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_118, (int) (en_x - 32 * scale + SX),
				(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0,
				map_y - 22, ScaleX, ScaleY, SX, SY, scale, scale);
		}
		if (hp > 0) {
			if (DaoJuNum[5] == 1) {
				// cilisuoDing 0 loops ciliIndex over frames 0 and 1. State 1 runs it up to frame 3
				// and then latches to state 2, which holds frame 3. move() advances ciliIndex
				// every 5 ticks.
				if (cilisuoDing == 0) {
					if (ciliIndex > 1) ciliIndex = 0;
				} else if (cilisuoDing == 1) {
					if (ciliIndex > 3) {
						ciliIndex = 3;
						cilisuoDing = 2;
					}
				} else {
					ciliIndex = 3;
				}
				GameDraw.renderAnimPic4(PAK_IMAGES.IMG_53, ciliIndex, (int) (en_x - (attackBox[2] - 18) * (1 - scalex) + 6 * scalex - 3 * scalex),
				(int) (en_y - (attackBox[3] + coxBox[3] + 20) * scaley + 30 * (1 - scaley)),
				GameData.data_53, false, map_y, ScaleX, ScaleY, SX, SY, scalex, scaley);
			}
			int iy = 0;
			// Bobs each icon down 3 pixels for 7 of every 15 ticks.
			if (indexTime % 15 < 7) iy = 3;
				if (is_duijiang) {
					int[][] box_dj = {{3, 2, 27, 36}, {35, 2, 36, 36}, {75, 2, 43, 35}};
					GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_47, (int) (en_x - (box[2] - 30) * scalex),
					(int) (en_y - (box[1] + box[3] + box_dj[dj_index][3] + 25) * scaley), box_dj[dj_index], 0,
					0, map_y, ScaleX, ScaleY, SX, SY + iy, scalex, scaley);
					// djj_index counts paints and the check sees its old value, so the reward icon
					// steps to its next frame every 10 paints and wraps after the third. move()
					// forces jingJieValue to 95 once djj_index reaches 150.
					if (djj_index++ % 10 == 0) {
						dj_index++;
						if (dj_index > box_dj.length - 1) dj_index = 0;
					}
				} else {
					// Only alert levels 1 and 2 draw an icon, using rows 0 and 1 of jingJieRects.
					if (jingJieLv == 1) {
						// When jjlv1_img is 1, row 0 of jingJieRects is drawn. Any other value
						// alternates two fixed rects on the same 15-tick cycle as the bob.
						if (jjlv1_img == 1) {
							GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int) (en_x - (box[2] - 40) * scalex),
							(int) (en_y - (box[1] + box[3] + jingJieRects[jingJieLv - 1][3] + 20) * scaley),
							jingJieRects[jingJieLv - 1], 0, 0, map_y, ScaleX, ScaleY, SX, SY + iy, scalex, scaley);
						} else {
							if (indexTime % 15 < 7) {
								GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int) (en_x - (box[2] - 40) * scalex),
								(int) (en_y - (box[1] + box[3] + 48) * scaley), 157, 93, 22, 24, 0, 0,
								map_y, ScaleX, ScaleY, SX, SY + iy, scalex, scaley);
							} else {
								GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int) (en_x - (box[2] - 40) * scalex),
								(int) (en_y - (box[1] + box[3] + 48) * scaley), 196, 93, 20, 23, 0, 0,
								map_y, ScaleX, ScaleY, SX, SY + iy, scalex, scaley);
							}
						}
					} else if (jingJieLv == 2) {
						GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int) (en_x - (box[2] - 30) * scalex),
						(int) (en_y - (box[1] + box[3] + jingJieRects[jingJieLv - 1][3] + 20) * scaley),
						jingJieRects[jingJieLv - 1], 0, 0, map_y, ScaleX, ScaleY, SX, SY + iy, scalex, scaley);
					}
				}
				if (qiang_Status == 1) {
					GameDraw.add_ImageScale(image_JingJie, (int) (en_x - Max_jingjieFanWei / 2 * scale + SX),
					(int) (en_y - Max_jingjieFanWei / 2 * scale + SY),
					0, 0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0,
					1024, scale, scale);
				}
		}
	}

	public void enemyCur() {
		// Each motion row holds two status values followed by frame numbers, and -1 means
		// curStatus has no row, so nothing advances.
		int n = getStatusNum(curStatus, motion);

		if (n != -1) {
			curIndex = motion[n][index + 2];
			// Status 4 advances a frame every call and other statuses every fifth call. When
			// slowIndex reaches 100 it resets and that call advances nothing.
			if (slowIndex++ < 100) {
				if (curStatus == 4) {
					index++;
				} else {
					if (slowIndex % 5 == 0) index++;
				}
			} else {
				slowIndex = 0;
			}
			// index equals length - 2 one step past the last frame. The row loops when its first
			// two values match; otherwise it hands over to the status stored in slot 1.
			if (index == motion[n].length - 2) {
				if (motion[n][0] == motion[n][1]) {
					index = 0;
				} else {
					setStatus(motion[n][1]);
				}
			}
		}

	}

	@Override
	// 对象属性改变方法
	public void move() {
		indexTime++;

		enemyCur();
		die();
		if (hp > 0) {
			runJingJieValue();
			findMeDie();
			if (djj_index >= 150) jingJieValue = 95;
			CiLiBaoTao();
			if (funType == 0) {//AI
				setStatus(Attack_Change(scrStatus));
			} else if (funType == 1) {
				setStatus(Attack_Change());
			} else if (funType == 2) {
				// In this mode every living tick deducts attack (4) from role_hp and plays sound
				// 22.
				setStatus(attack_Change(scrStatus));
			}
			if (DaoJuNum[5] == 1) {
				if (indexTime % 5 == 0) {
					ciliIndex++;
				}
			}
		} else {
			xiaoShiIndex++;
		}
	}

	public int Attack_Change(int scrStatus) {
		int status = GameRandom.result(12, 14);
		is_beiAttack = false;
		return status;
	}

	public int Attack_Change() {
		int status = 18;
		is_beiAttack = false;
		return status;
	}

	public int attack_Change(int scrStatus) {
		int status = GameRandom.result(2, 4);
		role_hp -= attack;
		sound.playSound(22);
		return status;
	}

}
