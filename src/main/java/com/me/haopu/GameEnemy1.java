/*
 * An enemy built from an int settings array and then driven once per frame: move() advances the
 * animation frame, updates the jingJie state and death countdown, and picks the next status
 * through one of three change methods chosen by funType. paint() draws the sprite and its
 * overlays, with a blink near the end of the death countdown, all scaled by the scalex/scaley
 * chosen from Esize. Fields such as hp, indexTime, curStatus and the box arrays are inherited and
 * are read by both move() and paint().
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;

public class GameEnemy1 extends GameEnemy {
	

	/**
	 * Ratio used to size the range image and the IMG_118 overlay; it is set only in
	 * init_jingJieFanWei.
	 */
	float scale;

	/**
	 * Array layout read here: 0 type, 1 Esize, 2 and 3 position (x shifted by 20), 4 and 5 passed
	 * to init_Move, 7 lv, 8 range; index 6 is not read.
	 */
	public GameEnemy1(int enenyInfo[]) {
		type = enenyInfo[0];
		Esize = enenyInfo[1];
		int guanka = gameRank * 2 + xiaoGameRank;
		// Cubic in guanka, truncated to int; guanka 1 gives 4.7486 and so 4, while guanka 2 gives
		// 7.8652 and so 7.
		hp  = (int) ((0.0226f * guanka * guanka * guanka - 0.3414f * guanka * guanka
				+ 3.9826f * guanka + 1.0848f)*1);
		attack = 2;

		oneAttackTime = 90;

		// TeachNum 11 makes the countdown 2000 frames instead of 200; move() raises xiaoShiIndex
		// once per frame after hp drops to 0 or below.
		if (TeachNum == 11) {
			xiaoShi = 50 * 40;
		} else {
			xiaoShi = 50 * 4;
		}

		xiaoShiIndex = 0;

		en_x = enenyInfo[2]+20;
		en_y = enenyInfo[3];
		init_Move(enenyInfo[4], enenyInfo[5]);

		lv = enenyInfo[7];

		jingJieLv = 1;
		jingJieValue = 0;
		change_jjValue =0;

		ATimeIndex = 0;
		is_faXianDie = false;
		is_faXianAttack = false;
		is_faXianJingYi = false;

		// Esize values outside 1 to 4 leave scalex and scaley as inherited.
		if (Esize == 1) {
			scalex = 1;
			scaley = 1;
		} else if (Esize == 2) {
			scalex = 0.88f;
			scaley = 0.88f;
		} else if (Esize == 3) {
			scalex = 0.75f;
			scaley = 0.75f;
		} else if (Esize == 4) {
			scalex = 0.55f;
			scaley = 0.55f;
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
		// paint() uses this for jingJieLv 1: the value 1 draws a frame from jingJie_xy, and any
		// other value draws the blinking two-frame pair.
		jjlv1_img =GameRandom.result(3);

		move_speed = 4;
	}

	@Override
	public void init() {
		// An lv other than 0 or 1 leaves imgIndex and data unchanged.
		if (lv ==0) {
			imgIndex = PAK_IMAGES.IMG_ENEMY1;
			data = GameData.data_enemy1;
		} else if (lv == 1) {
			imgIndex = PAK_IMAGES.IMG_ENEMY1_1;
			data = GameData.data_enemy1_1;
		}
		motion = GameData.motion_enemy[type];
	}

	/**
	 * Max range is 200; fanWei 0 derives the range from scalex (Esize 3 gives 200*0.75/2 = 75),
	 * otherwise fanWei sets both, e.g. 100 gives scale 0.5 and range 50.
	 */
	public void init_jingJieFanWei(int fanWei) {
		Max_jingjieFanWei = 4 * 50;
		if (fanWei == 0) {
			scale = scalex;
			jingjieFanWei = (int) (Max_jingjieFanWei * scale / 2f);
		} else {
			scale = (fanWei/(float)Max_jingjieFanWei);
			jingjieFanWei = fanWei / 2;
		}
		image_JingJie = PAK_IMAGES.IMG_JINJIEQUAN;
	}

	@Override
	public void paint() {
		// 境界

		int jingJie_xy[][] = { { 11, 12, 48, 49 }, { 73, 11, 53, 52 },
				{ 10, 74, 47, 46 }, { 79, 70, 54, 52 } };
		int dx = 0;
		// The offset shrinks to zero when scalex is 1, so only reduced sizes are shifted.
		int map_x=en_x + (int) (coxBox[2] * scalex * (1 - scalex));
		int map_y=en_y + (int) ((attackBox[3] + coxBox[3]) * (1 - scaley));

		getBox();

		if (Esize == 4) {
			switch (curStatus) {
			case 1:
				dx = 8;
				break;
			case 19:
				dx = 8;
				break;
			}
		}

		// Draw unless in the last 50 frames before xiaoShi, where frames with xiaoShiIndex%20 from
		// 11 to 19 are skipped, giving a blink of 9 hidden frames in every 20.
		if (xiaoShiIndex <= xiaoShi - 50 || xiaoShiIndex >= xiaoShi
				|| xiaoShiIndex % 20 <= 10) {

			GameDraw.renderAnimPic4(imgIndex, curIndex, map_x+dx, map_y,
					 data, false,map_y-20,ScaleX,ScaleY,SX,SY, scalex,scaley);

			// Status 1 adds SX/SY to the position directly, while the other branch passes
			// ScaleX/ScaleY/SX/SY to the point variant.
			if (qiang_Status == 1) {
				GameDraw.add_ImageScale(PAK_IMAGES.IMG_118,
						(int) (en_x - 32 * scale+SX),
						(int) (en_y - 10 * scale+SY), 0, 0, 64, 20, 0, 0,
						map_y-22, scale, scale);
			} else {
				GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_118,
						(int) (en_x - 32 * scale+SX),
						(int) (en_y - 10 * scale+SY), 0, 0,64,20, 0, 0,
						map_y-22, ScaleX,ScaleY,SX,SY, scale,scale);
			}

			if (hp > 0) {
				if (DaoJuNum[5] == 1) {
					int px=0;
					int py=0;
					if (Esize == 3) {
						switch (curStatus) {
						case 1:
							py = -6;
							break;
						case 2:
							px = 30;
							break;
						}
					} else if (Esize == 4) {
						px=10;
						py=-10;
						switch (curStatus) {
						case 1:
							px = 15;
							py = -15;
							break;
						case 2:
							px = 22;
							py = -15;
							break;
						}
					}
					
					// cilisuoDing 0 loops ciliIndex over 0 and 1; cilisuoDing 1 climbs to 3 and
					// then locks by moving to 2; any other value holds frame 3.
					if (cilisuoDing == 0) {
						if (ciliIndex > 1) {
							ciliIndex = 0;
						}
					} else if (cilisuoDing == 1) {
						if (ciliIndex > 3) {
							ciliIndex = 3;
							cilisuoDing = 2;
						}
					} else {
						ciliIndex = 3;
					}
					
					GameDraw.renderAnimPic4(PAK_IMAGES.IMG_53, ciliIndex,
							en_x+(int) ((coxBox[2]+px) * scalex * (1 - scalex)),
							en_y - (int) ((attackBox[3] + coxBox[3]-8+py) * scaley ),
							GameData.data_53, false, map_y,ScaleX,ScaleY,SX,SY, scalex,scaley);
					
				}

				int iy = 0;
				// Bobs the overlays 3 pixels for 7 of every 15 frames.
				if (indexTime % 15 < 7) {
					iy = 3;
				}

				if (is_duijiang) {
					int djj_xy[][] = { { 3, 2, 27, 36 }, { 35, 2, 36, 36 },
							{ 75, 2, 43, 35 } };
					GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_47,
							(int) (en_x - (box[2] - 12) * scalex),
							(int) (en_y - (box[1] + box[3] + djj_xy[dj_index][3])
									* scaley), djj_xy[dj_index], 0, 0, 
									map_y, ScaleX,ScaleY,SX,SY+iy, scalex,scaley);

					// Post-increment means dj_index steps on every tenth paint, wrapping over the
					// three djj_xy frames; move() reads djj_index against 150.
					if (djj_index++ % 10 == 0) {
						dj_index++;
						if (dj_index > djj_xy.length - 1) {
							dj_index = 0;
						}
					}
				} 
				else if (jingJieLv == 1) {
					if (jjlv1_img == 1) {
						GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN,
								(int) (en_x - box[2] * scalex),
								(int) (en_y - (box[1] + box[3] + jingJie_xy[jingJieLv - 1][3])
										* scaley), jingJie_xy[jingJieLv - 1], 0, 0, 
										map_y, ScaleX,ScaleY,SX,SY+iy, scalex,scaley);
					} else {
						if (indexTime % 15 < 7) {
							GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN,
									(int) (en_x - (box[2] - 10) * scalex),
									(int) (en_y - (box[1] + box[3] + 30)
											* scaley), 157, 93, 22, 24, 0, 0,
											map_y,ScaleX,ScaleY,SX,SY+iy, scalex,scaley);
						} else {
							GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN,
									(int) (en_x - (box[2] - 10) * scalex),
									(int) (en_y - (box[1] + box[3] + 30)
											* scaley), 196, 93, 20, 23, 0, 0,
									map_y,ScaleX,ScaleY,SX,SY+iy, scalex,scaley);
						}
					}
				} 
				else if (jingJieLv == 2) {
					GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN,
							(int) (en_x - box[2] * scalex),
							(int) (en_y - (box[1] + box[3] + jingJie_xy[jingJieLv - 1][3])
									* scaley), jingJie_xy[jingJieLv - 1], 0, 0,
									map_y,ScaleX,ScaleY,SX,SY+iy, scalex,scaley);
				}

				if (qiang_Status == 1) {
					GameDraw.add_ImageScale(image_JingJie,
							(int) (en_x - Max_jingjieFanWei / 2 * scale+SX),
							(int) (en_y - Max_jingjieFanWei / 2 * scale+SY), 0, 0,
							Max_jingjieFanWei, Max_jingjieFanWei, 0, 0, 1024,
							scale, scale);
				}
			}
		}

	}

	/*************** 动画 *******************/
	public void enemyCur() {
		// Each motion row holds two status values in slots 0 and 1, then frame numbers; index
		// counts frames from slot 2.
		int n = getStatusNum(curStatus, motion);
		if(n!=-1){
			curIndex = motion[n][index + 2];

			// Statuses 5, 9, 18 and 19 also move the enemy every frame.
			switch (curStatus) {
			case 5:
			case 9:
				run_moveMax();
				break;
			case 18:
			case 19:
				run_moveMax();
				break;
			}

			/****************** 慢放 ******************/
			if (slowIndex++ < 100) {
				if (curStatus == 4) {
					index++;
				} else {
					if (slowIndex % 5 == 0) {
						index++;
					}
				}
			} else {
				slowIndex = 0;
			}

			// Past the last frame, the row loops when its two status slots match, otherwise it
			// switches to the status in slot 1.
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
	public void move() {
		indexTime++;
		enemyCur();
		die();

		if (hp > 0) {
			
			runJingJieValue();
			findMeDie();
			
			// 150 paints of the is_duijiang overlay force jingJieValue to 95.
			if ( djj_index >= 50 * 3)
				jingJieValue = 95;
			CiLiBaoTao();
			
			// funType 0 uses the random choice that can turn into a walk, 1 uses a plain random
			// choice, and 2 deals damage.
			if(funType==0){
				setStatus(Attack_Change(scrStatus));
			}else if(funType==1){
				setStatus(Attack_Change());
			}else if(funType==2){
				setStatus(attack_Change(scrStatus));
			}
			
			if(DaoJuNum[5]==1){
				if(indexTime%5==0)
					ciliIndex++;
			}
		}else {
			xiaoShiIndex++;
		}
	}

	public int Attack_Change(int scrStatus) {
		int nextStatus;

			if (scrStatus == 6) {
				// After status 6 only the narrower random range is used, so the walk conversion
				// below is skipped.
				nextStatus =  GameRandom.result(12, 14);
			}else{
				nextStatus =  GameRandom.result(12, 15);
				if(nextStatus ==14){
					// The sign of moveFanWei decides which of points 0 and 1 bounds each
					// direction; the target x steps 50 toward that bound and is clamped there.
					if(moveFanWei >0){
						if (move_dir < 0) {
							Point_XY[2][0] -= 50;
							if (Point_XY[2][0] <= Point_XY[0][0]) {
								Point_XY[2][0] = Point_XY[0][0];
							}
							nextStatus = 18;
						} else {
							Point_XY[2][0] += 50;
							if (Point_XY[2][0] >= Point_XY[1][0]) {
								Point_XY[2][0] = Point_XY[1][0];
							}
							nextStatus = 19;
						}
						
						// y is interpolated along the line from point 0 to point 1; with P0
						// (100,200), P1 (300,100) and x 150, y = 200 - 0.25*100 = 175.
						Point_XY[2][1]=Point_XY[0][1]-(int)((Point_XY[0][0]-Point_XY[2][0])/(float)(Point_XY[0][0]-Point_XY[1][0])*(Point_XY[0][1]-Point_XY[1][1]));
					}else{
						if (move_dir < 0) {
							Point_XY[2][0] -= 50;
							if (Point_XY[2][0] <= Point_XY[1][0]) {
								Point_XY[2][0] = Point_XY[1][0];
							}
							nextStatus = 18;
						} else {
							Point_XY[2][0] += 50;
							if (Point_XY[2][0] >= Point_XY[0][0]) {
								Point_XY[2][0] = Point_XY[0][0];
							}
							nextStatus = 19;
						}
						Point_XY[2][1]=Point_XY[0][1]-(int)((Point_XY[0][0]-Point_XY[2][0])/(float)(Point_XY[0][0]-Point_XY[1][0])*(Point_XY[0][1]-Point_XY[1][1]));
					}
				}
			}
			
		is_beiAttack = false;
		return nextStatus;
	}
	
	public int Attack_Change()
	{
		int nextStatus = GameRandom.result(12, 14);
		is_beiAttack = false;
		
		return nextStatus;
	}
	
	public int attack_Change(int scrStatus){
		int nextStatus = 2;
		// Takes attack (2) from role_hp, plays sound 18, and always returns status 2.
		role_hp -= attack;
		sound.playSound(18);
		
		return nextStatus;
	}

}
