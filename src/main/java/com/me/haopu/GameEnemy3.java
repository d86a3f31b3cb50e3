/*
 * Runs a tougher enemy with five times the level-based hp, attack 20 and an attack phase limited
 * to bossTime ticks. Setup follows the other enemy, except that jjlv1_img is fixed at 1. move()
 * advances frames through enemyCur() and reacts to a hit by forcing jingJieValue to 95 and status
 * 2. It then lets funType 1 or 2 pick a status, and while in status 2 it damages role_hp on a
 * 30-tick clock. The static is_kill is shared by every instance: each constructor clears it, and
 * any instance whose hp is at or below 0 sets it in move().
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.pak.PAK_IMAGES;

public class GameEnemy3 extends GameEnemy{
	
	/**
	 * Length in ticks of the status 2 phase, also used as oneAttackTime; move() returns to status
	 * 6 once indexTime passes it.
	 */
	final static int bossTime = 90;
	public static boolean is_kill = false;
	float scale;
	public GameEnemy3(int[] enenyInfo) {
		type = enenyInfo[0];
		Esize = enenyInfo[1];
		// Guanka 1 gives a bracket of 5.9486, so hp is 29 after the factor 5 and truncation.
		int guanka = gameRank*2 + xiaoGameRank;
		// hp grows with the level number along a cubic curve
		hp = (int) ((0.0226f*guanka*guanka*guanka-0.3414f*guanka*guanka+3.9826f*guanka+2.2848f)*5f);
		attack = 20;
		oneAttackTime = bossTime;
		Max_jingjieFanWei = 200;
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
		
		// Same size classes as the other enemy; an unlisted Esize keeps the previous scalex and
		// scaley, which init_jingJieFanWei reads when its argument is 0.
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
		
		// paint() sets this to 1 again, so the jingJieLv 1 icon is always the single fixed frame.
		jjlv1_img = 1;
		
		move_speed = 4;
		is_kill = false;
		newStatus = 6;
	}
	
	@Override
	public void init() {
		// lv only picks the image, since both levels share data_enemy3; any other lv leaves
		// imgIndex unchanged.
		if(lv==0){
			imgIndex = PAK_IMAGES.IMG_ENEMY3;
		}else if(lv==1){
			imgIndex = PAK_IMAGES.IMG_ENEMY3_1;
		}
		data = GameData.data_enemy3;
		motion = GameData.motion_enemy[type];
	}
	public void init_jingJieFanWei(int fanWei) {
		
		Max_jingjieFanWei = 200;
		// As in the other enemy, jingjieFanWei is half the drawn ring width: Esize 2 with fanWei 0
		// gives 200*0.88/2 = 88.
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
		jjlv1_img = 1;
		int[][] jingJieRects = {{11,12,48,49},{73,11,53,52},{10,74,47,46},{79,70,54,52}};
			// No blink test guards this, so the body is drawn on every call whatever hp is.
			int map_x = en_x + (int)((coxBox[2]-5) * (1-scalex));
			int map_y = en_y + (int)((attackBox[3] + coxBox[3]) * (1-scaley));
			GameDraw.renderAnimPic4(imgIndex, curIndex, map_x, map_y, data, false, map_y, ScaleX, ScaleY, SX, SY,scalex,scaley);
			if(qiang_Status==1){
				GameDraw.add_ImageScale(PAK_IMAGES.IMG_118, (int)(en_x - 32*scale + SX), (int)(en_y - 10*scale + SY), 0, 0, 64, 20, 0, 0, map_y-22, scale, scale);
			}else{
				GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_118, (int)(en_x - 32*scale + SX), (int)(en_y - 10*scale + SY), 0, 0, 64, 20, 0, 0, map_y-22, ScaleX, ScaleY, SX, SY, scale, scale);
			}
			if(hp > 0){
				if(DaoJuNum[5] == 1){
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
					
					// In status 2 the IMG_53 offset is set per size class: Esize 4 uses 10,2, and
					// Esize 1 moves 2 left and down to 1.
					if(curStatus==2){
						if(Esize==4){
							px= 10;
							py= 2;
						}else if(Esize==3){
							py= 2;
						}else if(Esize==1){
							px-=2;
							py = 1;
						}else if(Esize==2){
							py = 2;
						}
					}
					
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
				if((indexTime)%15<7){
					iy=3;
				}
				
				if(is_duijiang){
					int[][] box_dj = {{3,2,27,36},{35,2,36,36},{75,2,43,35}};
					GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_47, (int)(en_x - (box[2] - 12) * scalex), (int)(en_y - (box[1] + box[3] + box_dj[dj_index][3]) * scaley),box_dj[dj_index], 0, 0, map_y, ScaleX, ScaleY, SX, SY+iy,scalex,scaley);
					if(djj_index++%10==0){
						dj_index++;
						if(dj_index>box_dj.length-1)dj_index=0;
					}
				}else if(jingJieLv == 1){
					if(jjlv1_img==1){
						// Draws the fixed 53x50 region at 139,17, but its height above the box
						// still comes from jingJieRects row 0, which is 49.
						GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int)(en_x - box[2] * scalex)-3, (int)(en_y - (box[1] + box[3] + jingJieRects[jingJieLv - 1][3]) * scaley),139,17,53,50, 0, 0, map_y, ScaleX, ScaleY, SX, SY+iy,scalex,scaley);
					}
				}
				else if(jingJieLv == 2){
					GameDraw.add_ImageScale_point(PAK_IMAGES.IMG_CHOUHEN, (int)(en_x - box[2] * scalex), (int)(en_y - (box[1] + box[3] + jingJieRects[jingJieLv - 1][3]) * scaley),jingJieRects[jingJieLv - 1], 0, 0, map_y, ScaleX, ScaleY, SX, SY+iy,scalex,scaley);
				}
				if(qiang_Status == 1){
					GameDraw.add_ImageScale(image_JingJie, (int)(en_x - Max_jingjieFanWei/2 * scale + SX), (int)(en_y - Max_jingjieFanWei/2 * scale + SY), 0, 0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0, 1024, scale, scale);
				}
		}
	}
	public void enemyCur(){
		int n = getStatusNum(curStatus, motion);
		if(n!=-1){
			curIndex = motion[n][index + 2];
			// Every status falls to the default branch, so run_moveMax is never called here, and
			// getBox() runs after each frame advance.
			switch (curStatus) {
			case 5:
			case 9:
			default:
				if(slowIndex++ < 100){
					if(curStatus == 4){
						index++;
						getBox();
					}else if(slowIndex % 5 == 0){
						index++;
						getBox();
					}
				}else{
					slowIndex = 0;
				}
				if(index == motion[n].length-2){
					if(motion[n][0] == motion[n][1])index=0;
					else setStatus(motion[n][1]);
				}
				break;
			}
		}
	}
	@Override
	public void move() {
		indexTime++;
		enemyCur();
		die();
		if(hp > 0){
			runJingJieValue();
			findMeDie();
			
			if(djj_index>=150)jingJieValue = 95;
			
			CiLiBaoTao();
			
			// Being hit forces full alert. The status becomes 2 if any enemy in GameEngine.enemy
			// still has hp > 0, and the attack clock starts again.
			if(is_beiAttack){
				// With djj_index at 150, the check above keeps forcing jingJieValue to 95 on every
				// later tick while hp lasts.
				indexTime = 0;
				djj_index = 150;
				jingJieValue = 95;
				NowJingJIeValue = 95;
				is_beiAttack = false;
				for (int i = 0; i < GameEngine.enemy.size(); i++) {
					GameEnemy eny = GameEngine.enemy.elementAt(i);
					if(eny.hp>0){
						jingJieValue = 95;
						setStatus(2);
					}
				}
			}
			// funType 1 sets status 12. funType 2 sets status 2, takes one hit off role_hp at once
			// and restarts indexTime. Any other value leaves the status alone.
			if(funType != 0){
				if(funType==1){
					setStatus(Attack_Change());
				}
			}
			
			if(funType==2){
				setStatus(attack_Change(scrStatus));
				indexTime = 0;
			}
			
			if(DaoJuNum[5] == 1){
				if(indexTime%5==0)ciliIndex++;
			}
			// while attacking, damage the player every 30 ticks and stop after bossTime
			if(curStatus == 2){
				// Counting from indexTime 0, damage lands at 1, 31, 61 and 91 while curStatus
				// stays 2. The tick at 91 also passes bossTime and returns to status 6, so one
				// phase adds up to four hits to the one from attack_Change.
				if(indexTime%30==1)role_hp -= attack;
				if(indexTime>bossTime){
					setStatus(6);
				}
			}
			// Sound 2 plays once, on the first tick jingJieValue is at least 95, and is armed
			// again only after the value drops below 95.
			if(newStatus==6 &&  jingJieValue >= 95){
				sound.playSound(2);
				newStatus=-1;
			}
			if(jingJieValue<95)newStatus = 6;
		}else{
			is_kill = true;
		}
	}
	/**
	 * Always returns 12 and clears is_beiAttack.
	 */
	public int Attack_Change(){
		int status;
		status = 12;
		is_beiAttack = false;
		return status;
	}
	/**
	 * Always returns 2, taking attack (20) off role_hp and playing sound 3.
	 */
	public int attack_Change(int scrStatus){
		int status;
		status = 2;
		if(status==2)role_hp -= attack;
		sound.playSound(3);
		return status;
	}
}
