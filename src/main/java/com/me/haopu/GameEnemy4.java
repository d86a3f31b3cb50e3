/*
 * Defines an enemy whose constructor reads a spawn record, derives hit points from the level
 * number and picks a size scale, then calls init() and init_jingJieFanWei() to derive sprite data
 * and a detection radius from those values. Each tick, move() advances the animation through
 * enemyCur(). While hp is above zero it runs the inherited alert, death-check and prop routines
 * and sets a status from the branch chosen by funType; after death it only counts xiaoShiIndex up.
 * paint() reads the same shared fields to draw the body, shadow, prop overlay, head icons and,
 * when qiang_Status is 1, the detection ring.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;

public class GameEnemy4 extends GameEnemy{
	float scale;
	public GameEnemy4(int[] enenyInfo){
		type = enenyInfo[0];
		// A record type of 4 is treated as 3, so both use the same motion_enemy row in init().
		if(type == 4)type = 3;
		Esize = enenyInfo[1];
		int guanka = gameRank*2+xiaoGameRank;
		// hp is a cubic in guanka scaled by 1.35 and truncated: guanka 1 gives 5.9486*1.35 = 8.03,
		// so hp is 8.
		hp = (int)((0.0226f*guanka*guanka*guanka-0.3414f*guanka*guanka+3.9826f*guanka+2.2848f)*1.35f);
		attack = 6;
		oneAttackTime = 120;
		Max_jingjieFanWei = 200;
		xiaoShi = 300;
		xiaoShiIndex = 0;
		en_x = enenyInfo[2]+20;
		en_y = enenyInfo[3];
		init_Move(enenyInfo[4],enenyInfo[5]);
    	// lv must be set before init() runs, since init() chooses the image by it.
    	lv = enenyInfo[7];
    	jingJieLv = 1;
    	jingJieValue = 0;
    	change_jjValue = 0;
    	ATimeIndex = 0;
    	is_faXianDie = false;
		is_faXianAttack = false;
    	is_faXianJingYi = false;
		// The size scale must be set before init_jingJieFanWei(), which reuses scalex when the
		// record gives radius 0.
		if(Esize == 1){
			scalex = 1.0f;
			scaley = 1.0f;
		}
		else if(Esize == 2){
			scalex = 0.88f;
			scaley = 0.88f;
		}
		else if(Esize == 3){
			scalex = 0.75f;
			scaley = 0.75f;
		}
		else if(Esize == 4){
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
	public void init(){
		if(lv == 0){
			imgIndex = PAK_IMAGES.IMG_ENEMY4;
			data = GameData.data_enemy4;
		}
		// motion is set for any lv, whereas imgIndex and data are only assigned when lv is 0.
		motion = GameData.motion_enemy[type];
	}
	public void init_jingJieFanWei(int fanWei){
		Max_jingjieFanWei = 200;
		// With radius 0 the ring follows the body scale: size 2 gives 200*0.88/2 = 88. Otherwise a
		// record value of 300 gives scale 1.5 and radius 150, so the 200-pixel ring drawn at that
		// scale spans twice the radius.
		if(fanWei == 0){
			scale = scalex;
			jingjieFanWei = (int)(Max_jingjieFanWei*scale/2f);
		}
		else{
			scale = fanWei/200f;
			jingjieFanWei = fanWei/2;
		}
		image_JingJie = PAK_IMAGES.IMG_JINJIEQUAN;
	}
	public void paint(){
		int jingJieRects[][] = {{11, 12, 48, 49},
					  {73, 11, 53, 52},
					  {10, 74, 47, 46},
					  {79, 70, 54, 52}
					 };
		getBox();
		int map_x,map_y ;
		// The offsets grow as the scale shrinks, which keeps a smaller sprite anchored to en_x,
		// en_y.
		map_x = en_x+(int)(coxBox[2]*(1-scalex));
		map_y = en_y+(int)((attackBox[3]+coxBox[3]+10)*(1-scaley));
		// After death the body blinks in the 50 ticks before xiaoShi: at 265, 265%20 = 5, so it
		// draws; at 275 the remainder is 15 and it is skipped.
		if(xiaoShiIndex <= xiaoShi-50 || xiaoShiIndex >= xiaoShi || xiaoShiIndex%20 <= 10){
			GameDraw.renderAnimPic4(imgIndex, curIndex, map_x, map_y, data,false,map_y,ScaleX, ScaleY, SX, SY,scalex, scaley);
			if(qiang_Status == 1)GameDraw.add_ImageScale(PAK_IMAGES.IMG_118, (int)(en_x-32f*scale+SX), (int)(en_y-10f*scale+SY), 0, 0, 64, 20, 0, 0, map_y-22,scale, scale);
			else GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_118, (int)(en_x-32f*scale+SX), (int)(en_y-10f*scale+SY), 0, 0, 64, 20, 0, 0, map_y-22, ScaleX, ScaleY, SX, SY, scale, scale);
			if(hp > 0){
				if(DaoJuNum[5] == 1){
					int tx = (int)(14*(1-scalex));
					int ty = 0;
					if(Esize == 4){
						if(ciliIndex == 3){
							tx = (int)(20*(1-scalex))-3;
							ty = -6;
						}
						else tx = (int)(20*(1-scalex));
					}
					else if(Esize == 3){
						if(ciliIndex == 3){
							tx = (int)(20*(1-scalex))-3;
							ty = -6;
						}
						else tx = (int)(20*(1-scalex));
					}
					else if(Esize == 1){
						ty = -10;
					}
					else if(Esize == 2){
						ty = -6;
					}
					if(curStatus == 2 || curStatus == 3 || curStatus == 12 || curStatus == 13){
						tx = (int)(tx+scalex*6);
						ty += 2;
					}
					// cilisuoDing 0 loops frames 0 and 1. A value of 1 plays up to frame 3 and
					// then sets 2, which holds frame 3. move() advances ciliIndex.
					if(cilisuoDing == 0){
						if(ciliIndex > 1){
							ciliIndex = 0;
						}
					}
					else if(cilisuoDing == 1){
						if(ciliIndex > 3){
							ciliIndex = 3;
							cilisuoDing = 2;
						}
					}
					else{
						ciliIndex = 3;
					}
					GameDraw.renderAnimPic4(PAK_IMAGES.IMG_53,ciliIndex,en_x+tx, (int)(en_y-box[3]*scaley+14*(1-scaley))+ty, GameData.data_53,false,map_y,ScaleX, ScaleY, SX, SY,scalex, scaley);
				}
				int sy = 0;
				// sy bobs the head icons 3 pixels for 7 of each 15 ticks.
				if(indexTime%15 < 7)sy = 3;
				if(is_duijiang ){//对将军
					int djImg[][] = {{3, 2, 27, 36},
								  {35,2, 36, 36},
								  {75, 2, 43, 35}
								}; 
					GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_47, (int)(en_x-(box[2]-12)*scalex), (int)(en_y-(box[1]+box[3]+djImg[dj_index][3])*scaley), djImg[dj_index], 0, 0,map_y, ScaleX, ScaleY, SX, SY+sy, scalex, scaley);
					// dj_index steps once per 10 paint calls and wraps after the third frame.
					// djj_index also feeds the 150 check in move().
					if(djj_index++%10 == 0){
						dj_index++;
						if(dj_index > djImg.length-1)dj_index = 0;
					}
				}
				else{
					if(jingJieLv == 1){
						if(jjlv1_img == 1){
							GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int)(en_x-box[2]*scalex), (int)(en_y-(box[1]+box[3]+jingJieRects[jingJieLv-1][3])*scaley), jingJieRects[jingJieLv-1], 0, 0,map_y,ScaleX, ScaleY, SX, SY+sy, scalex, scaley);
						}
						else{
							// When jjlv1_img is not 1, the icon alternates between two source
							// rectangles on the same 15-tick cycle as sy.
							if(indexTime%15 < 7)
								GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int)(en_x-(box[2]-14)*scalex), (int)(en_y-(box[1]+box[3]+30)*scaley), 157, 93, 22, 24, 0, 0, map_y,ScaleX, ScaleY, SX, SY+sy, scalex, scaley);
							else
								GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int)(en_x-(box[2]-14)*scalex), (int)(en_y-(box[1]+box[3]+30)*scaley), 196, 93, 20, 23, 0, 0, map_y,ScaleX, ScaleY, SX, SY+sy, scalex, scaley);
						}
					}
					else if(jingJieLv == 2){
						GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int)(en_x-box[2]*scalex), (int)(en_y-(box[1]+box[3]+jingJieRects[jingJieLv-1][3])*scaley), jingJieRects[jingJieLv-1], 0, 0,map_y,ScaleX, ScaleY, SX, SY+sy, scalex, scaley);
					}
				}
				if(qiang_Status == 1){ 
					// Subtracting half of the scaled 200-pixel image centres the ring on the
					// enemy.
					GameDraw.add_ImageScale(image_JingJie, (int)(en_x-Max_jingjieFanWei/2*scale+SX), (int)(en_y-Max_jingjieFanWei/2*scale+SY),0, 0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0,1024, scale, scale);
				}
			}
		}
	}
	public void enemyCur(){
		int n = getStatusNum(curStatus ,motion);
		if(n != -1){
			// Slots 0 and 1 of a motion row hold the current and next status, and frames start at
			// slot 2, hence index+2.
			curIndex = motion[n][index+2];
			// Status 4 advances a frame each tick; other statuses advance when slowIndex is a
			// multiple of 5. The tick on which slowIndex reaches 100 resets it without advancing.
			if(slowIndex++ < 100 ){
				if(curStatus == 4)index++;
				else if(slowIndex%5 == 0)index++;
			}
			else{
				slowIndex = 0;
			}
			// Example: row {5,5,a,b,c} loops after three frames, while a row whose slot 1 differs
			// switches to that status.
			if(index == motion[n].length-2){
				if(motion[n][0] == motion[n][1] ){//循环
					index = 0;
				}
				else{//不循环
					setStatus(motion[n][1]);
				}
			}
		}
	}
	public void move(){
		indexTime++;
		enemyCur();
		die();
		if(hp > 0){
			runJingJieValue();
			findMeDie();
			// Once djj_index reaches 150 through paint calls, the alert value is forced to 95.
			if(djj_index >= 150){
				jingJieValue = 95;
			}
			CiLiBaoTao();
			
			// The status is reapplied each tick. Branch 2 also subtracts attack from role_hp and
			// plays sound 15 on each call.
			if(funType == 0){
    			setStatus(Attack_Change(scrStatus));
    		}
    		else if(funType == 1){
    			setStatus(Attack_Change());
    		}
    		else if(funType == 2){
    			setStatus(attack_Change(scrStatus));
        	}
			if(DaoJuNum[5] == 1){
				// The overlay frame advances once per 5 ticks; paint() wraps or clamps it
				// according to cilisuoDing.
				if(indexTime%5 == 0)ciliIndex++;
			}
		}
		else{
			// Only xiaoShiIndex changes after death, and it drives the blink in paint().
			xiaoShiIndex++;
		}
		
	}
	public int Attack_Change(int scrStatus){
    	int status;
    	status = GameRandom.result(12,14);
    	is_beiAttack = false;
    	return status;
    }
	public int Attack_Change(){
		int status;
		status = 18;
		is_beiAttack = false;
		return status;
	}
	public int attack_Change(int scrStatus){
    	int status = 2;//原地不动
    	// status is fixed at 2, so the damage applies on every call.
    	if(status == 2)role_hp = role_hp-attack;
    	sound.playSound(15);
    	return status;
	}

}
