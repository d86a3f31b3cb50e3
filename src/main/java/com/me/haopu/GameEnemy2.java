/*
 * Runs one enemy type through its per-tick cycle. The constructor reads a spawn row (type, size,
 * position, path, lv, ring width) and sets hp from the level. move() advances the animation, runs
 * the inherited checks and picks a new status by funType, and paint() draws the body plus overlay
 * icons scaled by the size class. The status-change methods may step a target point, Point_XY[2],
 * along the segment between Point_XY[0] and Point_XY[1]. The two methods share counters: move()
 * advances ciliIndex and xiaoShiIndex for paint() to read, while paint() advances djj_index, which
 * move() reads.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;

public class GameEnemy2 extends GameEnemy{

	/**
	 * Scale for the IMG_118 image and the ring image, set by init_jingJieFanWei from either scalex
	 * or the spawn row's ring width.
	 */
	float scale;
	public GameEnemy2(int[] enenyInfo) {
		type = enenyInfo[0];
		Esize = enenyInfo[1];
		// gameRank counts double and xiaoGameRank adds single steps. Guanka 1 gives a bracket of
		// 5.9486, so hp is 8 after the 1.35 factor and truncation; guanka 5 gives about 16.49, so
		// hp is 22.
		int guanka = gameRank*2 + xiaoGameRank;
		// hp grows with the level number along a cubic curve
		hp = (int) ((0.0226f*guanka*guanka*guanka-0.3414f*guanka*guanka+3.9826f*guanka+2.2848f)*1.35f);
		attack = 4;
		oneAttackTime = 80;
		Max_jingjieFanWei = 200;
		xiaoShi = 200;
		xiaoShiIndex = 0;

		// Spawn x is shifted 20 to the right of the row's value.
		en_x = enenyInfo[2]+20;
		en_y = enenyInfo[3];
		init_Move(enenyInfo[4],enenyInfo[5]);
		lv = enenyInfo[7];
		jingJieLv = 1;
		jingJieValue = 0;
		change_jjValue = 0;
		ATimeIndex = 0;
		is_faXianDie = false;
		is_faXianAttack = false;
		is_faXianJingYi = false;	
		// Size classes 1 to 4 shrink the sprite to 100%, 88%, 75% and 55%; any other Esize leaves
		// scalex and scaley as they were.
		if(Esize == 1){
			scalex = 1f;
				scaley = 1f;
		}else if(Esize == 2){
			scalex = 0.88f;
			scaley = 0.88f;
		}else if(Esize == 3){
			scalex = 0.75f;
			scaley = 0.75f;
		}else if(Esize == 4){
			scalex = 0.55f;
			scaley = 0.55f;
		}
		// init() reads lv, set above, and init_jingJieFanWei falls back on scalex when its
		// argument is 0, so both calls must stay after those assignments.
		init();
		init_jingJieFanWei(enenyInfo[8]);
		
		curIndex = 12;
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
		
		// Picks the icon paint() shows at jingJieLv 1: the value 1 shows the first jingJieRects
		// frame, any other value shows two small frames that alternate.
		jjlv1_img = GameRandom.result(3);
		
		move_speed = 4;
		newStatus = 6;
	}
	
	@Override
	public void init() {
		// lv 2 reuses the lv 1 frame data with its own image; an lv outside 0 to 2 leaves imgIndex
		// and data unchanged.
		if(lv==0){
			imgIndex = PAK_IMAGES.IMG_ENEMY2;
			data = GameData.data_enemy2;
		}else if(lv==1){
			imgIndex = PAK_IMAGES.IMG_ENEMY2_1;
			data = GameData.data_enemy2_1;
		}
		else if(lv==2){
			imgIndex = PAK_IMAGES.IMG_ENEMY2_1_1;
			data = GameData.data_enemy2_1;
		}
		motion = GameData.motion_enemy[type];
	}
	public void init_jingJieFanWei(int fanWei) {
		
		Max_jingjieFanWei = 200;
		// jingjieFanWei is half the width of the ring paint() draws (Max_jingjieFanWei times
		// scale). With fanWei 0 and Esize 3 it is 200*0.75/2 = 75; with fanWei 300, scale is 1.5
		// and jingjieFanWei is 150.
		if(fanWei == 0){
			scale = scalex;
			jingjieFanWei = (int) (Max_jingjieFanWei*scale/2);
		}else{
			scale = fanWei/200f;
			jingjieFanWei = fanWei/2;
		}
		image_JingJie = PAK_IMAGES.IMG_JINJIEQUAN;
	}
	@Override
	public void paint() {
		int[][] jingJieRects = {{11,12,48,49},{73,11,53,52},{10,74,47,46},{79,70,54,52}};
			// Both offsets are zero at scale 1 and grow as the size class shrinks.
			int map_x = en_x + (int)(coxBox[2] * scalex*(1-scalex));
			int map_y = en_y + (int)((attackBox[3] + coxBox[3]) * (1-scaley));
			getBox();
			// blink during the last frames before the body disappears
			if(xiaoShiIndex <= xiaoShi - 50 || xiaoShiIndex >= xiaoShi || xiaoShiIndex % 20 <= 10){
			GameDraw.renderAnimPic4(imgIndex, curIndex, map_x, map_y, data, false, map_y, ScaleX, ScaleY, SX, SY,scalex,scaley);
			// With qiang_Status 1 the image uses plain screen offsets; otherwise it goes through
			// the ScaleX/ScaleY point transform. Both sort at depth map_y - 22.
			if(qiang_Status==1){
				GameDraw.add_ImageScale(PAK_IMAGES.IMG_118, (int)(en_x - 32*scale + SX), (int)(en_y - 10*scale + SY), 0, 0, 64, 20, 0, 0, map_y - 22, scale, scale);
			}else{
				GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_118, (int)(en_x - 32*scale + SX), (int)(en_y - 10*scale + SY), 0, 0, 64, 20, 0, 0, map_y - 22, ScaleX, ScaleY, SX, SY, scale, scale);
			}
			if(hp > 0){
				if(DaoJuNum[5] == 1){
					// Esize 3 and 4 shift the IMG_53 frame right by 20*(1-scalex), for example 9
					// for Esize 4. Frame 3 moves it a further 3 left and 6 up.
					int px = (int) (14*(1-scalex));
					int py = 0;
					if(Esize==4){
						if(ciliIndex==3){
							px = (int) (20*(1-scalex))-3;
							py = -6;
						}else{
							px = (int) (20*(1-scalex));
						}
					}else if(Esize==3){
						if(ciliIndex==3){
							px = (int) (20*(1-scalex))-3;
							py = -6;
						}else{
							px = (int) (20*(1-scalex));
						}
					}else if(Esize==1){
						py = -10;
					}else if(Esize==2){
						py = -6;
					}
					
					// cilisuoDing 0 loops ciliIndex over frames 0 and 1. cilisuoDing 1 lets it run
					// on to 3 and then sets cilisuoDing to 2, which holds frame 3 from then on.
					// move() advances ciliIndex every 5 ticks.
					if(cilisuoDing == 0){
						if(ciliIndex>1)ciliIndex=0;
					}else if(cilisuoDing==1){
						if(ciliIndex>3){
							ciliIndex = 3;
							cilisuoDing = 2;
						}
					}else{
						ciliIndex = 3;
					}
					GameDraw.renderAnimPic4(PAK_IMAGES.IMG_53, ciliIndex, en_x + px, (int)(en_y - box[3] * scaley+14*(1-scaley)) + py, GameData.data_53, false, map_y, ScaleX, ScaleY, SX, SY,scalex,scaley);
				}
				
				int iy = 0;
				// The bob offset and the two-frame icon below both test indexTime % 15 < 7, so
				// they change together: 7 ticks one way, then 8 the other.
				if((indexTime)%15<7){
					iy=3;
				}
				
				if(is_duijiang){
					int[][] box_dj = {{3,2,27,36},{35,2,36,36},{75,2,43,35}};
					GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_47, (int)(en_x - (box[2] - 8) * scalex), (int)(en_y - (box[1] + box[3] + box_dj[dj_index][3] + 6) * scaley),box_dj[dj_index], 0, 0, map_y, ScaleX, ScaleY, SX, SY+iy,scalex,scaley);
					// djj_index counts paint calls while is_duijiang holds. The frame advances
					// when the old value is a multiple of 10, so each of the three frames lasts 10
					// calls. Once the count reaches 150, move() forces jingJieValue to 95.
					if(djj_index++%10==0){
						dj_index++;
						if(dj_index>box_dj.length-1)dj_index=0;
					}
				}else if(jingJieLv == 1){
					if(jjlv1_img==1){
						GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int)(en_x - (box[2]) * scalex), (int)(en_y - (box[1] + box[3] + jingJieRects[jingJieLv - 1][3]) * scaley),jingJieRects[jingJieLv - 1], 0, 0, map_y, ScaleX, ScaleY, SX, SY+iy,scalex,scaley);
					}else{
						if((indexTime)%15<7){
							GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int)(en_x - (box[2] - 12) * scalex), (int)(en_y - (box[1] + box[3] + 30) * scaley), 157,93,22,24, 0, 0, map_y, ScaleX, ScaleY, SX, SY+iy,scalex,scaley);
						}else{
							GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int)(en_x - (box[2] - 12) * scalex), (int)(en_y - (box[1] + box[3] + 30) * scaley), 196,93,20,23, 0, 0, map_y, ScaleX, ScaleY, SX, SY+iy,scalex,scaley);
						}
					}
				}
				else if(jingJieLv == 2){
					GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int)(en_x - (box[2]) * scalex), (int)(en_y - (box[1] + box[3] + jingJieRects[jingJieLv - 1][3]) * scaley),jingJieRects[jingJieLv - 1], 0, 0, map_y, ScaleX, ScaleY, SX, SY+iy,scalex,scaley);
				}
				// The ring is drawn at the fixed depth 1024, centred on en_x, en_y, with a side of
				// Max_jingjieFanWei*scale.
				if(qiang_Status == 1){
					GameDraw.add_ImageScale(image_JingJie, (int)(en_x - Max_jingjieFanWei/2 * scale + SX), (int)(en_y - Max_jingjieFanWei/2 * scale + SY), 0, 0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0, 1024, scale, scale);
				}
			}
			}
	}
	public void enemyCur(){
		// A motion row holds two status codes followed by frame numbers, and index picks the
		// frame. When the row ends it loops if column 1 equals column 0; otherwise it switches to
		// the status in column 1.
		int n = getStatusNum(curStatus, motion);
		if(n!=-1){
			curIndex = motion[n][index + 2];
			switch (curStatus) {
			case 5:
			case 9:
				run_moveMax();
				break;
			case 18:
			case 19:
				run_moveMax();
				break;
			default:
				break;
			}
			// For slowIndex 0 to 99, status 4 advances one frame per call and every other status
			// one frame per 5 calls. On the call where slowIndex is 100 no frame advances and the
			// counter restarts, so a 5-call status gets 20 frames per 101 calls.
			if(slowIndex++ < 100){
				
				if(curStatus == 4){
					index++;
				}else if(slowIndex % 5 == 0){
					index++;
				}
			}else{
				slowIndex = 0;
			}
			// Testing right after the increment wraps or switches before index+2 can read past a
			// looping row.
			if(index == motion[n].length-2){
				if(motion[n][0] == motion[n][1])index=0;
				else setStatus(motion[n][1]);
			}
		}
	}
	@Override
	public void move() {
		indexTime++;
		// Below a jingJieValue of 95, a live enemy is put back in status 6 at the start of every
		// tick.
		if(hp > 0 && jingJieValue < 95){
			curStatus=6;
		}		
		enemyCur();
		die();
		if(hp > 0){
			runJingJieValue();
			findMeDie();
			
			if(djj_index>=150)jingJieValue = 95;
			
			CiLiBaoTao();
			
			// funType 0 and 2 may step the target point and use statuses 18 and 19, which run
			// run_moveMax in enemyCur. funType 1 only draws a random status, and any other value
			// keeps the current one.
			if(funType==0){
				setStatus(Attack_Change(scrStatus));
			}else if(funType==1){
				setStatus(Attack_Change());
			}else if(funType==2){
				setStatus(attack_Change(scrStatus));
			}
			
			if(DaoJuNum[5] == 1){
				if(indexTime%5==0)ciliIndex++;
			}
		}else{
			// Once hp is gone only xiaoShiIndex advances, and that drives the blink in paint().
			xiaoShiIndex++;
		}
	}
	/**
	 * Draws a random status and replaces only 14 with a movement step. The target x moves 50 in
	 * move_dir's direction, clamped to that side's end, which is Point_XY[0] at the low end when
	 * moveFanWei > 0 and Point_XY[1] otherwise. The y value is interpolated along the segment:
	 * ends (100,200) and (300,100) with target x 150 give a ratio of 0.25 and y = 200 - 25 = 175.
	 */
	public int Attack_Change(int scrStatus){
		int status;
		status = GameRandom.result(13,15);
		if(status==14){
			if(moveFanWei>0){
				if(move_dir < 0){
					Point_XY[2][0] -= 50;
					if(Point_XY[2][0] <= Point_XY[0][0]){
						Point_XY[2][0] = Point_XY[0][0];
					}
					status = 18;
				}else{
					Point_XY[2][0] += 50;
					if(Point_XY[2][0] >= Point_XY[1][0]){
						Point_XY[2][0] = Point_XY[1][0];
					}
					status = 19;
				}
				Point_XY[2][1] = Point_XY[0][1] -(int)(((float)(Point_XY[0][0] - Point_XY[2][0])/(Point_XY[0][0] - Point_XY[1][0]))*(Point_XY[0][1] - Point_XY[1][1]));

			}else{
				if(move_dir < 0){
					Point_XY[2][0] -= 50;
					if(Point_XY[2][0] <= Point_XY[1][0]){
						Point_XY[2][0] = Point_XY[1][0];
					}
					status = 18;
				}else{
					Point_XY[2][0] += 50;
					if(Point_XY[2][0] >= Point_XY[0][0]){
						Point_XY[2][0] = Point_XY[0][0];
					}
					status = 19;
				}
				Point_XY[2][1] = Point_XY[0][1] -(int)(((float)(Point_XY[0][0] - Point_XY[2][0])/(Point_XY[0][0] - Point_XY[1][0]))*(Point_XY[0][1] - Point_XY[1][1]));

			}
		}
		is_beiAttack = false;
		return status;
	}
	/**
	 * Only draws a random status and clears is_beiAttack.
	 */
	public int Attack_Change(){
		int status;
		status = GameRandom.result(12,14);
		is_beiAttack = false;
		return status;
	}
	/**
	 * Always takes the movement step described for Attack_Change(int), then takes attack (4) off
	 * role_hp and plays sound 23 for lv 0 or sound 24 for any other lv.
	 */
	public int attack_Change(int scrStatus){
		int status;
		if(moveFanWei>0){
			if(move_dir < 0){
				Point_XY[2][0] -= 50;
				if(Point_XY[2][0] <= Point_XY[0][0]){
					Point_XY[2][0] = Point_XY[0][0];
				}
				status = 18;
			}else{
				Point_XY[2][0] += 50;
				if(Point_XY[2][0] >= Point_XY[1][0]){
					Point_XY[2][0] = Point_XY[1][0];
				}
				status = 19;
			}
			Point_XY[2][1] = Point_XY[0][1] -(int)(((float)(Point_XY[0][0] - Point_XY[2][0])/(Point_XY[0][0] - Point_XY[1][0]))*(Point_XY[0][1] - Point_XY[1][1]));

		}else{
			if(move_dir < 0){
				Point_XY[2][0] -= 50;
				if(Point_XY[2][0] <= Point_XY[1][0]){
					Point_XY[2][0] = Point_XY[1][0];
				}
				status = 18;
			}else{
				Point_XY[2][0] += 50;
				if(Point_XY[2][0] >= Point_XY[0][0]){
					Point_XY[2][0] = Point_XY[0][0];
				}
				status = 19;
			}
			Point_XY[2][1] = Point_XY[0][1] -(int)(((float)(Point_XY[0][0] - Point_XY[2][0])/(Point_XY[0][0] - Point_XY[1][0]))*(Point_XY[0][1] - Point_XY[1][1]));

		}
		role_hp -= attack;
		if(lv==0)sound.playSound(23);
		else sound.playSound(24);
		return status;
	}
}
