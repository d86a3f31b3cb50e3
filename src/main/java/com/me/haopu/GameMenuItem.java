/*
 * Manages a list of int-array entries for dropped pickups, a hostage and its speech bubble, and a
 * breath-hold gauge with its cooldown bar. Slot 0 and slot 1 hold the position, slot 2 the type,
 * and slot 3 a tick counter, and slot 5 set to 1 marks an entry for removal. move() runs ItemRun()
 * and then clearEffectV(), so an entry flagged in a tick is gone before paint() calls ItemPaint().
 * When the breath-hold gauge drains, it appends a cooldown entry, which clears is_bingxiLenQue
 * when it finishes. Every loop walks backwards from a precomputed last index, so removals keep
 * indices valid and entries appended mid-loop wait for the next pass.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

import java.util.Vector;
import com.me.pak.PAK_IMAGES;

public class GameMenuItem extends GameInterface {
	public Vector<int[]> Item = new Vector<int[]>();

	public final static int Item_药包 = 0;
	public final static int Item_勋章 = 1;
	public final static int Item_金钱 = 2;
	public final static int Item_屏息 = 3;
	public final static int Item_屏息冷却 = 4;
	public final static int Item_人质 = 5;
	public final static int Item_人质讲话 = 6;
	/**
	 * Set by addItem(type) and cleared by addItem(type, time), when the gauge hands over to its
	 * cooldown.
	 */
	public boolean is_shiYong_bingxi = false;
	// 使用屏息技能,翻滚
	public boolean is_bingxiLenQue = false;
	// 使用屏息冷却
	public final static int Max_BingXiTime = 1200;

	/**
	 * Draw depth for the medal's number label.
	 */
	int lev;
	int[][] array;

	GameEngine engine;

	public GameMenuItem(GameEngine eg) {
		super();
		// Source rects: rows 0 to 2 are the floating medkit, medal and money icons, and rows 3 to
		// 5 are their matching labels.
		int[][] array = { { 0, 59, 58, 57 }, { 0, 3, 72, 52 },
			{ 60, 75, 62, 39 }, { 101, 4, 154, 34 }, { 125, 41, 128, 34 },
			{ 124, 81, 131, 34 } };
		this.array = array;
		this.engine = eg;
		lev = 20;
	}

	public void init_addItem(int x, int y, int lev, boolean is_baotou) {

		int roll = GameRandom.result(100);
		// Integer division: gameRank 0 to 9 gives 2, 10 to 19 gives 1, and 20 to 24 gives 0.
		int yaoBaoChance = (5 - gameRank/5)/2;
		if (roll <= yaoBaoChance) {
			addItem(x, y, Item_药包, lev +3, 1);
			YaoBaoNum++;// 存进药包那一列
			if (is_mySql)
				mySql.updateData(1, "YaoBaoNum", YaoBaoNum + "");
		} else {
			int moneyAmount;
			if (GuanKaInfo[gameRank][xiaoGameRank] == 1 ||
				GuanKaInfo[gameRank][xiaoGameRank] == 4) {
				// Example: gameRank 7 gives 7 / 5 * 30 + 40 = 70, so stage types 1 and 4 pay 17
				// and others pay 35. is_baotou doubles that to 34 or 70.
				moneyAmount = (gameRank / 5 * 30 + 40) / 4;
			} else {
				moneyAmount = (gameRank / 5 * 30 + 40) / 2;
			}
			if (is_baotou) moneyAmount *= 2;
			addItem(x, y, Item_金钱, lev +3, moneyAmount);
			Tmoney = saveNumber(Tmoney, moneyAmount, 0);
		}
	}

	public void addItem(int x, int y, int type, int lev, int number) {
		// Pickup layout: slot 4 is the rise offset, slot 6 the alpha, slot 7 the depth, slot 8 the
		// number shown, and slot 9 the phase (0 floating, 1 label).
		Item.addElement(new int[] { x, y, type, 0, 0, 0, 255, lev, number, 0, 0 });
	}

	public void addItem(int type) {
		is_shiYong_bingxi = true;
		GameQiang.alpha = 0;
		// Breath-hold gauge: slot 6 is the time remaining and slot 7 the full 800.
		Item.addElement(new int[] { 287, 400, type, 0, 0, 0, 800, 800, 0, 0 });
	}

	public void addItem(int x, int y, int type, int size) {
		// Slot 6 holds a size that the hostage draws as a percent scale; the speech bubble reuses
		// it as its frame index.
		Item.addElement(new int[] { x, y, type, 0, 0, 0, size, 0 });
	}

	public void addItem(int type, int time) {
		is_bingxiLenQue = true;
		is_shiYong_bingxi = false;
		gxt.runXinTiaoLv(1);
		// Cooldown layout: slot 0 is the total time, slot 1 the full bar height of 93, and slot 3
		// the elapsed count.
		Item.addElement(new int[] {
				time, 93, type, 0, 0, 0
		});
	}

	@Override
	public void init() {

	}

	public void ItemPaint() {
		int size = Item.size() - 1;
		for (int i = size; i >= 0; i--) {
			int[] item = Item.elementAt(i);
			switch (item[2]) {
			case Item_人质:
				GameDraw.renderAnimPic4(PAK_IMAGES.IMG_81, 2, item[0], item[1], GameData.data_81, false, item[1] - 100,
					ScaleX, ScaleY, SX, SY, item[6] / 100f, item[6] / 100f);
				// Spawns the speech bubble once, when the hostage's counter passes 200.
				if (item[3]++ == 200) {
					addItem(item[0] - 5, item[1] - 100, Item_人质讲话, 0);
				}
				break;
			case Item_人质讲话:
					byte[] frames = {0, 1, 2, 3, 4, 5};
					if (item[6] > frames.length - 1) {
						item[6] = frames.length - 1;
					}
				GameDraw.renderAnimPic4(PAK_IMAGES.IMG_111, frames[item[6]], item[0], item[1], GameData.data_111,
				false, item[1] + 200, ScaleX, ScaleY, SX, SY, 1f, 1f);
					// After 80 ticks the bubble removes itself and resets the highest-indexed
					// hostage's counter to 0, which restarts the 200-tick wait. Before that the
					// frame advances every third tick, clamped at 5.
					if (item[3]++ >= 80) {
						item[5] = 1;
						for (int j = size; j >= 0; j--) {
							int[] renZhi = Item.elementAt(j);
							if (renZhi[2] == Item_人质) {
								renZhi[3] = 0;
								break;
							}
						}
					} else if (item[3] % 3 == 0) {
						item[6]++;
					}
				break;
			case Item_药包:
				if (item[9] == 1) {
					// Label fades as 255 - item[3] * 5. Removal at item[3] = 32 happens before
					// painting, so the faintest frame drawn is at item[3] = 30, which gives alpha
					// 105.
					GameDraw.add_ImageScale_alpha(PAK_IMAGES.IMG_45, (int) ((item[0] - 80) * ScaleX + SX),
						(int) ((item[1] - 60 + item[4]) * ScaleY + SY), array[3], 0, 0, item[7] + 1000,
						ScaleX, ScaleY, 0, 255 - item[3] * 5);
					if (qiang_Status == 1) {
						GameNumber.drawNumber_alpha(PAK_IMAGES.IMG_46, item[8],
							(int) ((item[0] - 87) * ScaleX + array[3][2] + SX),
							(int) ((item[1] - 53 + item[4]) * ScaleY + SY), 18, -6, 0, item[7] + 1000,
							22, 0, 255 - item[3] * 5);
					} else {
						GameNumber.drawNumber_alpha(PAK_IMAGES.IMG_46, item[8], (int) ((item[0] + 70) * ScaleX + SX),
							(int) ((item[1] - 70 + item[4]) * ScaleY + SY), 18, -6, 0, item[7] + 1000, 22,
							0, 255 - item[3] * 5);
					}
				} else {
					GameDraw.add_ImageScale_alpha(PAK_IMAGES.IMG_45, (int) ((item[0] - 30) * ScaleX + SX),
						(int) ((item[1] - 60 + item[4]) * ScaleY + SY), array[0], 0, 0, item[7],
						ScaleX, ScaleY, 0, item[6]);
				}
				break;
			case Item_勋章:
				if (item[9] == 1) {
					GameDraw.add_ImageScale_alpha(PAK_IMAGES.IMG_45, (int) ((item[0] - 80) * ScaleX + SX),
						(int) ((item[1] - 60 + item[4]) * ScaleY + SY), array[4], 0, 0, item[7],
						ScaleX, ScaleY, 0, 255 - item[3] * 5);
					if (qiang_Status == 1) {
						GameNumber.drawNumber_alpha(PAK_IMAGES.IMG_12, item[8],
							(int) ((item[0] - 84) * ScaleX + array[4][2] + SX),
							(int) ((item[1] - 53 + item[4]) * ScaleY + SY), 18, -6, 0, lev, 22, 0,
							255 - item[3] * 5);
					} else {
						GameNumber.drawNumber_alpha(PAK_IMAGES.IMG_12, item[8], (int) ((item[0] + 50) * ScaleX + SX),
							(int) ((item[1] - 70 + item[4]) * ScaleY + SY), 18, -6, 0, lev, 22, 0,
							255 - item[3] * 5);

					}
				} else {
					GameDraw.add_ImageScale_alpha(PAK_IMAGES.IMG_45, (int) ((item[0] - 37) * ScaleX + SX),
						(int) ((item[1] - 50 + item[4]) * ScaleY + SY), array[1], 0, 0, item[7],
						ScaleX, ScaleY, 0, item[6]);
				}
				break;
			case Item_金钱:
				if (item[9] == 1) {
					GameDraw.add_ImageScale_alpha(PAK_IMAGES.IMG_45, (int) ((item[0] - 80) * ScaleX + SX),
						(int) ((item[1] - 60 + item[4]) * ScaleY + SY), array[5], 0, 0, item[7] + 1000,
						ScaleX, ScaleY, 0, 255 - item[3] * 5);
					if (qiang_Status == 1) {
						GameNumber.drawNumber_alpha(PAK_IMAGES.IMG_8, item[8],
							(int) ((item[0] - 84) * ScaleX + array[5][2] + SX),
							(int) ((item[1] - 53 + item[4]) * ScaleY + SY), 18, -6, 0, item[7] + 1000,
							22, 0, 255 - item[3] * 5);
					} else {
						GameNumber.drawNumber_alpha(PAK_IMAGES.IMG_8, item[8], (int) ((item[0] + 50) * ScaleX + SX),
							(int) ((item[1] - 70 + item[4]) * ScaleY + SY), 18, -6, 0, item[7] + 1000,
							22, 0, 255 - item[3] * 5);

					}
				} else {
					GameDraw.add_ImageScale_alpha(PAK_IMAGES.IMG_45, (int) ((item[0] - 35) * ScaleX + SX),
						(int) ((item[1] - 40 + item[4]) * ScaleY + SY), array[2], 0, 0, item[7],
						ScaleX, ScaleY, 0, item[6]);
				}
				break;
			case Item_屏息:
				if (qiang_Status != 0) {
					GameDraw.add_Image(PAK_IMAGES.IMG_48, item[0], item[1], 8, 177, 220, 20, 0, 0, 2001);
					GameDraw.add_Image(PAK_IMAGES.IMG_48, item[0] + 2, item[1] + 2, 10, 199, drawHpDown(item[6],
							item[7], 215), 15, 0, 0, 2001);
					// Flashes a warning once 200 or less remains, and from 50 down lowers
					// GameQiang.alpha by 2 per paint.
					if (item[6] <= 200) {
						if (item[6] % 10 < 5) {
							GameDraw.add_Image(PAK_IMAGES.IMG_48, item[0] - 5, item[1] - 6, 3, 140, 230, 30, 0, 0,
								2001);

						}
					}
					if (item[6] <= 50) {
						GameQiang.alpha -= 2;
					}
				}
				break;
			case Item_屏息冷却:
				if (qiang_Status != 0) {
					// The bar shrinks as elapsed time grows: at 600 of 1200, h = 0.0775 * 600 =
					// 46, so the drawn height is 47.
					float bili = (float) item[1] / item[0];
					int h = (int) (bili * item[3]);
					GameDraw.add_Image(PAK_IMAGES.IMG_48, 691, 138, 258, 118, 105, item[1] - h, 0, 0, 2001);
				}
				break;
			}

		}
	}

	public void ItemRun() {
		int size = Item.size() - 1;
		for (int i = size; i >= 0; i--) {
			int[] item = Item.elementAt(i);
			switch (item[2]) {
			case Item_药包:
				// Phase 0 waits 21 ticks until the counter reaches 42. It then fades by 12 and
				// rises by 4 per tick until alpha is 50 or below, which takes 18 ticks (255 to
				// 39). The entry then switches to the label phase with the counter reset.
				if (item[9] == 0) {
					item[3] += 2;
					if (item[3] > 40) {
						item[6] -= 12;
						item[4] -= 4;
						if (item[6] <= 50) {
							item[9] = 1;
							item[3] = 0;
						}
					}
				} else {
					item[3] += 2;
					if (item[3] > 30) {
						item[5] = 1;
					}
				}
				break;
			case Item_勋章:
				if (item[9] == 0) {
					item[3] += 2;
					if (item[3] > 40) {
						item[6] -= 12;
						item[4] -= 4;
						if (item[6] <= 50) {
							item[9] = 1;
							item[3] = 0;
						}
					}
				} else {
					item[3] += 2;
					if (item[3] > 30) {
						item[5] = 1;
					}
				}
				break;
			case Item_金钱:
				if (item[9] == 0) {
					item[3] += 2;
					if (item[3] > 40) {
						item[6] -= 12;
						item[4] -= 4;
						if (item[6] <= 50) {
							item[9] = 1;
							item[3] = 0;
						}
					}
				} else {
					item[3] += 2;
					if (item[3] > 30) {
						item[5] = 1;
					}
				}
				break;
			case Item_屏息:
				// TeachNum 18 removes the gauge outright, and at gameRank 0 it never drains.
				if (TeachNum == 18) {
					item[5] = 1;
					break;
				}
				if (gameRank != 0) {
					// Drains 800 at 2 per tick, so the gauge lasts 400 ticks before handing over
					// to a 1200-unit cooldown, which at 2 per tick takes 600 ticks.
					item[6] -= 2;
					if (item[6] <= 0) {
						addItem(Item_屏息冷却, Max_BingXiTime);
						item[5] = 1;
					}
				}
				break;
			case Item_屏息冷却:
				item[3] += 2;
				if (item[3] >= item[0]) {
					item[5] = 1;
					is_bingxiLenQue = false;
				}
				break;
			}
		}

	}

	/**
	 * Backward iteration keeps the remaining indices valid after each removeElementAt.
	 */
	public void clearEffectV() {
		int size = Item.size() - 1;
		for (int i = size; i >= 0; i--) {
			int[] item = Item.elementAt(i);
			if (item[5] == 1) {
				Item.removeElementAt(i);
			}
		}

	}

	@Override
	public void move() {
		ItemRun();
		clearEffectV();
	}

	@Override
	public void paint() {
		ItemPaint();
	}

}
