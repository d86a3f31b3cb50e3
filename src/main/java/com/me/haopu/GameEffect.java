/*
 * Keeps a list of short-lived screen effects, each an int array, and advances, draws and retires
 * them frame by frame. Callers queue entries through the addEffect overloads, which fill different
 * slots, while addEffect1 replaces any existing streak popup of the same type and adds to Tscore.
 * move runs runEffect and then clearEffectV, and paint runs drawEffect, which also advances
 * several types' counters. The static streak counters and the shortage-notice flag are shared by
 * all instances.
 */
package com.me.haopu;

import com.me.gameUi.GameWinAndLose;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;

import java.util.Vector;
import com.me.pak.PAK_IMAGES;

public class GameEffect extends GameInterface {

	public final static byte EFFECT_HUICHENG = 0;
	public final static byte EFFECT_XUE = 1;
	public final static byte EFFECT_JINGSUI = 2;
	public final static byte EFFECT_DANDAO = 3;
	public final static byte EFFECT_FEIJI = 11;
	public final static byte EFFECT_BAOTUO = 4;
	public final static byte EFFECT_JISHA = 5;

	public final static byte EFFECT_YANTIHUICENG = 6;
	public final static byte EFFECT_HONGZHA = 7;
	public final static byte EFFECT_YOUTONGZHA = 8;
	public final static byte EFFECT_HUO = 9;
	public final static byte EFFECT_JINGXUE = 10;
	public final static byte EFFECT_QIANGKONG = 12;
	public final static byte EFFECT_CHONGNENG = 13;
	public final static byte EFFECT_CNMONEYBUZU = 14;
	public final static byte EFFECT_DIRENZENGYUAN = 15;
	public final static byte EFFECT_HUANDAN = 16;

	public final static int lian_Bao = 2;// 连爆数量

	// 是否正在显示充能金钱不足提示
	public static boolean is_CNMONEYBUZU = false;

	public static int jisha_num = -1;// 击杀
	public static int baoTuo_num = -1;// 爆脱

	/**
	 * Slot layout: 0 and 1 position, 2 type, 3 frame or phase counter, 4 secondary counter, alpha
	 * or hide flag, 5 done flag (1 means removal on the next clearEffectV), 6 and 7 scale in
	 * percent, 8 alpha or follow-up type, 9 level index, 10 and 11 a target point.
	 */
	Vector<int[]> EffectV = new Vector<int[]>();
	int lev = 20;

	/**
	 * Only one CNMONEYBUZU notice exists at a time: a second request is dropped while the flag is
	 * set, and the flag clears when that entry expires or clearAllEffectV runs.
	 */
	public void addEffect(int x, int y, int type) {
		if (is_CNMONEYBUZU&&type==EFFECT_CNMONEYBUZU) {
			return;
		}
		if (type==EFFECT_CNMONEYBUZU) {
			is_CNMONEYBUZU=true;
		}
		EffectV.addElement(new int[] { x, y, type, 0, 0, 0, 0, 0 });
		if (type==EFFECT_QIANGKONG) {
			sound.playSound(15);
		}
	}
	
	/**
	 * size lands in slot 7, which the YOUTONGZHA case reads to pick scale and offset.
	 */
	public void addEffect2(int x, int y, int type,int size) {
		EffectV.addElement(new int[] { x, y, type, 0, 0, 0, 0, size });
	}

	/**
	 * Starts at 80 percent scale with huoxiaoguo in slot 8, which DANDAO reads as the type to
	 * spawn when it finishes; a value of 0 also resets both streak counters to -1.
	 */
	public void addEffect(int x, int y, int type, int huoxiaoguo) {
		EffectV.addElement(new int[] { x, y, type, 0, 0, 0, 80, 80, huoxiaoguo });
		if (huoxiaoguo == 0) {
			baoTuo_num = -1;
			jisha_num = -1;
		}
	}

	/**
	 * Like the four-argument form but without the streak reset, and it also stores size and a
	 * target point that DANDAO hands to addEffect2 when its follow-up is YOUTONGZHA.
	 */
	public void addEffect(int x, int y, int type, int huoxiaoguo, int size,
			int ytx, int yty) {
		EffectV.addElement(new int[] { x, y, type, 0, 0, 0, 80, 80, huoxiaoguo,
				size, ytx, yty });
	}

	// 击杀 爆脱
	public void addEffect1(int type) {
		// 覆盖
		int size = EffectV.size() - 1;
		// Walks backwards so removing an element does not shift entries still to be checked.
		for (int i = size; i >= 0; i--) {
			int temp[] = EffectV.elementAt(i);
			if (temp[2] == type) {
				EffectV.removeElementAt(i);
			}
		}
		// jisha_num is capped at 6 because the JISHA draw case indexes its seven-row clips table
		// with slot 9; the first kill of a streak scores 20, later ones 40.
		if (type == EFFECT_JISHA) {
			jisha_num++;
			baoTuo_num = -1;
			if (jisha_num > 6) {
				jisha_num = 6;
			}
			int score = 0;
			// The popup starts at 400,390 with 400 percent scale and alpha 100, and runEffect then
			// shrinks and fades it in.
			EffectV.addElement(new int[] { 400, 390, type, 0, 0, 0, 400, 400,
					100, jisha_num });
			if(jisha_num==0)
			{
				score=20;
			}else
			{
				score=40;
			}
			Tscore+=score;
		} else {
			// Any non-JISHA type lands here and advances both counters, so a later JISHA continues
			// from the higher count; the first scores 40, later ones 80.
			baoTuo_num++;
			jisha_num++;
			EffectV.addElement(new int[] { 400, 390, type, 0, 0, 0, 400, 400,
					100, baoTuo_num });
			int score = 0;
			if(baoTuo_num==0)
			{
				score=40;
			}else
			{
				score=80;
			}
			Tscore+=score;
		}
	}

	public void drawEffect() {
		int i;
		int size = EffectV.size() - 1;
		// Walking backwards means effects appended during the loop, such as a DANDAO follow-up,
		// sit past the starting index and are first drawn on the next paint.
		for (i = size; i >= 0; i--) {
			int temp[] = EffectV.elementAt(i);
			switch (temp[2]) {
			case EFFECT_HUICHENG: {
				byte frames[] = { 0, 1, 2, 3, 4, 5, 6, 7 };
				if (temp[3] > frames.length - 1) {
					temp[5] = 1;
				} else {
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_HUICHENG, frames[temp[3]], temp[0], temp[1],
							GameData.data_huicheng, false, 2000);
				}
				break;
			}
			case EFFECT_XUE: {
				byte frames[] = { 0, 1, 2, 3, 4, 5, 6 };
				if (temp[3] > frames.length - 1) {
					temp[5] = 1;
				} else {
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_XUE, frames[temp[3]], temp[0], temp[1],
							GameData.data_xue, false, 2000);
				}
				break;
			}

			case EFFECT_DANDAO: {
				int clips[][] = { { 0, 5 }, { 63, 8 }, { 6, 69 } };
				// Scale drops 20 points and the clip index rises by 2 per paint. From 80, the
				// first paint gives 60 and clip 2 at 0.6 scale; the second gives 40, below 50, so
				// the entry ends and spawns the follow-up named in slot 8.
				temp[6] -= 20;
				temp[7] -= 20;
				temp[3]+=2;
				if (temp[6]<50) {
					temp[5]=1;
					if (temp[8]==EFFECT_HUICHENG) {
						addEffect(temp[0]+4, temp[1], temp[8]);
					}else if (temp[8]==EFFECT_XUE) {
						addEffect(temp[0], temp[1], temp[8]);
					}else if (temp[8]==EFFECT_YOUTONGZHA) {
						addEffect2(temp[10], temp[11], temp[8], temp[9]);
					}
				} else {
					if (temp[3] > clips.length - 1) {
						temp[3]=0;
					}

					GameDraw.add_ImageScale(PAK_IMAGES.IMG_DANDAO, temp[0] + 15, temp[1] + 15,
							clips[temp[3]][0], clips[temp[3]][1], 50, 50, 2, 0,
							2000, temp[6] / 100F, temp[7] / 100F);
				}

				break;
			}
			case EFFECT_BAOTUO:// 爆脱

			{
				
				int clips[][] = { { 5, 8, 134 , 118}, { 5, 137, 135, 119 } };
				
				// A level below 2 shows the second clip, any higher level the first.
				if(temp[9]<2)
				{
					GameDraw.add_ImageScale1(PAK_IMAGES.IMG_NAQIANG, temp[0], temp[1],
							clips[1], 2,
							0, 2500, temp[6] / 100F, temp[7] / 100F,
							1, temp[8]);
				}else
				{
					GameDraw.add_ImageScale1(PAK_IMAGES.IMG_NAQIANG, temp[0], temp[1],
							clips[0], 2,
							0, 2500, temp[6] / 100F, temp[7] / 100F,
							1, temp[8]);
				}
				
				break;

			}

			case EFFECT_JISHA: {
				int clips[][] = {
						{ 7, 7, 131, 109 },
						{ 149, 9, 134, 111 },
						{ 296, 8, 134, 111 },
						{ 16, 126, 133, 108 },
						{ 172, 131, 135, 112 },
						{ 319, 136, 133, 109 },
						{ 23, 252, 131, 109 }
				};

				// Slot 8 carries the alpha that runEffect raises and then lowers.
				GameDraw.add_ImageScale1(PAK_IMAGES.IMG_44, temp[0], temp[1],
						clips[temp[9]], 2,
						0, 2500, temp[6] / 100F, temp[7] / 100F,
						1, temp[8]);
			}
				break;
			case EFFECT_YANTIHUICENG: {
				byte frames[] = { 0, 1, 2, 3, 4, 5, 6, 7 };
				if (temp[3] > frames.length - 1) {
					temp[5] = 1;
				} else {
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_HUICHENG, frames[temp[3]], temp[0],
							GameYanTi.yanti_y + 103, GameData.data_huicheng,
							false, 2000);
				}
			}
				break;

			case EFFECT_HONGZHA: {
				byte frames[] = { 0, 1, 2, 3, 4, 5 };
				if (temp[3] > frames.length - 1) {
					temp[5] = 1;
				} else {
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_60, frames[temp[3]], temp[0], temp[1],
							GameData.data_60, false, 2000);
				}
			}
				break;
				
			case EFFECT_YOUTONGZHA:
			{
				byte frames[] = { 0, 1, 2, 3, 4, 5, 6 };
				// Ends once the counter passes 5, so frame index 5 is the last one drawn.
				if (temp[3] > frames.length -2) {
					temp[5] = 1;
				} else {
					float f=1;
					int offx=0;
					int offy=0;
					// Sizes 1 to 4 set scale and offset, any other size keeps full scale and no
					// offset; sizes 3 and 4 also shift the offset as frames 2 to 6 play.
					switch(temp[7])
					{
					case 1:
						f=1;
						offx=30;
						offy=-38;
						break;
					case 2:
						f=0.8F;
						offx=44;
						offy=-4;
						break;
					case 3:
					case 4:
						f=0.7F;
						offx=44;
						offy=-4;
						if (temp[3] == 2) {
							offx=50;
							offy=0;
						} else if (temp[3] == 3) {
							offx = 55;
							offy=2;
						}
						else if (temp[3] == 4) {
							offx = 55;
							offy=10;
						}
						else if (temp[3] == 5) {
							offx = 55;
							offy=10;
						}
						else if (temp[3] == 6) {
							offx = 55;
							offy=10;
						}
						break;
					}
					
					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_61, frames[temp[3]], temp[0]+offx+SX, temp[1]+offy+SY,
							GameData.data_61, false, 2000, 0, f, f, 255);
				}
			}
			break;

			case EFFECT_HUO: {
				GameDraw.add_Image(PAK_IMAGES.IMG_70, temp[0], temp[1],
						0, 0, 510, 250, 2,
						0, 1900);
				// Post-increment: the check sees 0, 1, then 2, so the image is drawn on three
				// paints before the entry ends.
				if (temp[3]++ > 1) {
					temp[5] = 1;
				}
			}
				break;
			case EFFECT_JINGXUE: {
				// Slot 0 minus 90 and slot 1 fill the argument positions that QIANGKONG fills with
				// its angle and alpha.
				GameDraw.add_ImageRotaAlpha(PAK_IMAGES.IMG_69, 400, 240, 19, 17, 390, 395, 2,
						0, 2010, temp[0] - 90, temp[1]);
				// Climbing 2 per paint, the counter passes 50 after 26 paints, after which slot 1
				// drops by one per paint until it reaches 0.
				temp[3] += 2;
				if (temp[3] > 50) {
					temp[1]--;
					if (temp[1] <= 0) {
						temp[5] = 1;
					}
				}
			}
				break;
			case EFFECT_FEIJI: {
				GameDraw.add_Image(PAK_IMAGES.IMG_102, temp[0], temp[1], 0, 0, 347, 215, 2, 0,
						7000);
				// Moves down 40 per paint; once past y 500 it sets the bombing flags, resets
				// play_time, plays sound 21 and ends.
				temp[1] += 40;
				if (temp[1] > 500) {
					play_time = 0;
					is_HongZha = true;
					GameWinAndLose.is_hongZan = true;
					sound.playSound(21);
					temp[5] = 1;
				}
			}

				break;

			case EFFECT_QIANGKONG:// 枪控
				// The random value is drawn once, on the first paint, and kept in slot 6.
				if (temp[3] == 0) {
					temp[6] = GameRandom.result(350);
				}
				// Full alpha for the first 100 paints, then 10 less per paint: 255 falls to 5
				// after 25 paints, below 10, which ends it.
				if (temp[3]++ < 100) {
					temp[4] = 255;
				} else {
					temp[4] -= 10;

					if (temp[4] < 10) {
						temp[5] = 1;
					}
				}
				GameDraw.add_ImageRotaAlpha(PAK_IMAGES.IMG_107, temp[0], temp[1], 194, 389, 109,
						87, 2, 0, 10, temp[6], temp[4]);
				break;

			case EFFECT_CHONGNENG:// 充能
				// Slot 4 is a hide flag read before it is updated, so the image shows for about
				// 101 paints, then blinks ten on, ten off until the counter passes 150.
				if (temp[4] == 0) {
					GameDraw.add_Image(PAK_IMAGES.IMG_PLAY_UI1, 400, 85, 578, 226, 291, 49, 2, 0,
							lev + 101);
				}
				if (temp[3]++ > 100) {
					temp[4] = 1;
					if (temp[3] % 20 < 10) {
						temp[4] = 0;
					}

					if (temp[3] > 150) {

						temp[5] = 1;

					}
				}

				break;

			case EFFECT_CNMONEYBUZU:
				if (temp[4] == 0) {
					GameDraw.add_ImageScale1(PAK_IMAGES.IMG_57, 400, 87, 30, 134, 281,
							66, 2, 0, lev + 101, 0.6f, 0.6f, 1,
							255);
				}
				if (temp[3]++ > 100) {
					temp[4] = 1;
					if (temp[3] % 20 < 10) {
						temp[4] = 0;
					}

					if (temp[3] > 150) {
						temp[5] = 1;
						// Clearing the flag here lets addEffect accept the next shortage notice.
						is_CNMONEYBUZU = false;
					}
				}

				break;
			case EFFECT_DIRENZENGYUAN:// 敌人增援
				// Blinks on a 20-paint cycle and ends once the counter passes 50.
				if (temp[3] > 50) {
					temp[5] = 1;
				} else {
					if (temp[3]++ % 20 < 10) {
						GameDraw.add_Image(PAK_IMAGES.IMG_114, 400, 95, 0, 0,
								188, 61, 2, 0,
								lev + 1001);
					}
				}

				break;
			case EFFECT_HUANDAN:// 换弹
				// Has no fixed length: it blinks until a paint finds role.qiang.status at 0.
				if (temp[3]++ % 20 < 10) {
					GameDraw.add_Image(PAK_IMAGES.IMG_120, 435, 180, 2, 0, lev + 1000);
				}
				if (role.qiang.status == 0) {
					temp[5] = 1;
				}
				break;
			}
		}
	}

	public void runEffect() {
		int i;
		int size = EffectV.size() - 1;
		for (i = size; i >= 0; i--) {
			int temp[] = EffectV.elementAt(i);
			switch (temp[2]) {
			case EFFECT_HUICHENG:
			case EFFECT_XUE:
			case EFFECT_YANTIHUICENG:
			case EFFECT_HONGZHA:
			case EFFECT_YOUTONGZHA:

				// The frame counter advances every second move, so each animation frame is shown
				// for two moves.
				if (temp[4]++ % 2 == 0) {
					temp[3]++;
				}
				break;

			case EFFECT_BAOTUO:
			case EFFECT_JISHA: {
				// Phase 0 shrinks scale by 40 and raises alpha by 10 per move; from 400 it hits 80
				// after eight moves, is snapped to 100 with alpha 255, and phase 1 begins.
				if (temp[3] == 0) {
					temp[8] += 10;
					temp[6] -= 40;
					temp[7] -= 40;
					if (temp[7] <= 100) {
						temp[6] = 100;
						temp[7] = 100;

						temp[8] = 255;
						temp[3] = 1;
					}
				} else if (temp[3] == 1) {
					// Phase 1 holds for eight moves while slot 4 goes from 2 to 16.
					temp[4] += 2;
					if (temp[4] > 15) {
						temp[3] = 2;
					}
				} else {
					// Phase 2 fades 20 per move; from 255 it reaches -5 on the thirteenth move and
					// is flagged done.
					temp[8] -= 20;
					if (temp[8] <= 0) {
						temp[5] = 1;
					}
				}
				break;
			}
			}
		}
	}

	public void clearEffectV() {
		int i;
		int size = EffectV.size() - 1;
		for (i = size; i >= 0; i--) {
			int temp[] = EffectV.elementAt(i);
			if (temp[5] == 1) {
				EffectV.removeElementAt(i);
			}
		}
	}

	public void clearAllEffectV() {
		EffectV.removeAllElements();
		is_CNMONEYBUZU=false;
	}

	@Override
	public void init() {

	}

	@Override
	public void move() {
		// Entries flagged done by runEffect are removed in the same move, before the next paint
		// draws them.
		runEffect();
		clearEffectV();
	}

	@Override
	public void paint() {
		drawEffect();
	}

}
