/*
 * Runs the level-select screen: a scrolling list of 13 levels, the chosen level's picture, mode
 * buttons, a task card and a start button. A touch is split across press, move and release. The
 * press decides between tap and drag on the list, move scrolls while dragging, and release snaps
 * the scroll, selects a level or mode, or starts the game. GuanKaInfo[level][mode] uses 3 and 4 as
 * the chosen forms of 0 and 1. While man_pass is 0, a guided sequence limits taps to the normal
 * mode button and then the start button.
 */
package com.me.gameUi;

import com.me.haopu.GameData;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.mygdxgame.MyGdxGame;
import com.me.pak.PAK_IMAGES;

public class GameGuanKa extends GameInterface {

	// 选关的的坐标位置
	static final int gunka_img[] = { PAK_IMAGES.IMG_19, PAK_IMAGES.IMG_19, PAK_IMAGES.IMG_20, PAK_IMAGES.IMG_21, PAK_IMAGES.IMG_22, PAK_IMAGES.IMG_23, PAK_IMAGES.IMG_24, PAK_IMAGES.IMG_25, PAK_IMAGES.IMG_26, PAK_IMAGES.IMG_27,
			PAK_IMAGES.IMG_28, PAK_IMAGES.IMG_29, PAK_IMAGES.IMG_29_1 };

	/**
	 * Level highlighted in the list; it indexes gunka_img, GuanKaInfo and GuanKatype, and becomes
	 * gameRank only when the start button is released.
	 */
	int xuanzhongDaGuan;

	// 地图滑动
	int Pressed_y, Pressed_y1;
	/**
	 * Vertical list scroll: 0 at the top, down to -385, which is 7 rows of 55 pixels.
	 */
	int map_move_y;

	/**
	 * True while the current list touch still counts as a tap; moving 10 or more scaled pixels
	 * turns it into a drag.
	 */
	boolean is_huaping = false;

	static int guanka_array[][] = {
			{ 0, 862, 330, 83 },// 背景
			{ 4, 66, 326, 50 },
			{ 4, 66, 326, 50 },
			{ 4, 122, 326, 50 },
			{ 4, 178, 326, 50 },
			{ 4, 233, 326, 50 },
			{ 4, 288, 326, 50 },
			{ 4, 343, 326, 50 },

			{ 4, 399, 326, 50 },
			{ 4, 454, 326, 50 },
			{ 4, 508, 326, 50 },
			{ 4, 563, 326, 50 },
			{ 4, 618, 326, 50 },
			{ 4, 804, 327, 50 },
			{ 4, 673, 326, 50 },
			{ 13, 738, 331, 54 },// 关卡选择背景
			{ 339, 3, 8, 275 },// 滚动条
			{ 354, 4, 17, 43 },// 滚动块
			{ 360, 546, 102, 32 },// 点击效果
			{ 361, 583, 101, 32 },// 点击开始游戏
			{ 379, 0, 109, 44 },// 普通模式
			{ 379, 137, 109, 45 },// 普通模式上动效
			{ 379, 45, 109, 45 },// 专家模式
			{ 379, 183, 109, 45 },// 专家模式上动效
			{ 379, 91, 109, 45 },// 地狱模式
			{ 379, 229, 109, 45 },// 地狱模式上动效
			{ 377, 325, 109, 45 },// 已通关

			{ 354, 395, 142, 46 },// 无模式

	};

	public GameGuanKa() {
		init();
	}

	public void init() {

		index = 0;
		// 从相应的关卡的小关卡开始
		xuanzhongDaGuan = gameRank;
		Pressed_y = Pressed_y1 = 0;
		is_huaping = false;

		if (man_pass == 0) {
			man_passIndex = 0;
		}

		// Marks the current mode as chosen on entry, using the same 0 to 3 and 1 to 4 mapping that
		// the mode buttons use.
		if (GuanKaInfo[xuanzhongDaGuan][xiaoGameRank] == 0) {
			GuanKaInfo[xuanzhongDaGuan][xiaoGameRank] = 3;
		} else if (GuanKaInfo[xuanzhongDaGuan][xiaoGameRank] == 1) {
			GuanKaInfo[xuanzhongDaGuan][xiaoGameRank] = 4;
		}

	}

	public void XiaoDitu(int lev) {
		// Rows sit 55 pixels apart from y 88, shifted by map_move_y, so row 2 at scroll -55 is
		// drawn at y 143.
		for (int i = 0; i < 13; i++) {

			GameDraw.add_Image(PAK_IMAGES.IMG_16, 4, i * 55 + 88 + map_move_y,
					guanka_array[i + 1], 0, 0,
					lev);

			// 大于 最大开发索引的话 这个关卡就为灰色的,就是不开启
			if (i > Max_OpenRank) {
				GameDraw.add_Image(PAK_IMAGES.IMG_16, 4, i * 55 + 88 + map_move_y,
						guanka_array[14], 0, 0,
						lev);
			}

			if (i == 0) {
				GameDraw.add_Image(PAK_IMAGES.IMG_16, 140, map_move_y + 88, guanka_array[27],
						0, 0, lev);
			}
		}

	}

	public void drawRenWu(int lev) {

		int[][] array = { { 352, 464, 275, 32 },// 解剖分类
				{ 673, 352, 327, 32 },// 救援分类
				{ 693, 25, 284, 67 },// 编制分类
				{ 349, 417, 330, 32 },// 合金分类
				{ 726, 131, 240, 65 },// 人物属性
				{ 698, 238, 292, 65 },// 怪物属性
				{ 352, 352, 166, 40 }// 任务条件
		};

		// The remainder by 10 picks one of the seven rectangles, so GuanKatype values must end in
		// 0 to 6.
		int guankaType = GuanKatype[xuanzhongDaGuan][xiaoGameRank] % 10;
		GameDraw.add_Image(PAK_IMAGES.IMG_90, 565, 320, array[guankaType], 2, 0, lev + 20);
	}

	public void paint() {
		int lev = 1;
		GameDraw.add_Image(PAK_IMAGES.IMG_17, 400, 240, 0, 0,
				800, 480, 2, 0, lev);

		GameDraw.add_Image(PAK_IMAGES.IMG_15, 0, 0, 0, 0, 800, 480,
				0, 0, 11);

		if (pointMenu != 3) {
			GameDraw.add_Image(PAK_IMAGES.IMG_7, 5, 11, 4, 6, 54, 35, 0, 0, 11);
		} else {
			GameDraw.add_Image(PAK_IMAGES.IMG_7, 8, 12, 68, 7, 54, 35, 0, 0, 11);

		}

		// 背景
		GameDraw.add_Image(PAK_IMAGES.IMG_16, 0, 1, guanka_array[0], 0, 0, 10);

		// 开始按钮
		if (xiaoGameRank >= 0) {
			// The start button shows its pressed image while pointMenu is 4; otherwise it shrinks
			// to 95% scale for 10 of every 20 frames.
			if (pointMenu == 4) {
				GameDraw.add_Image(PAK_IMAGES.IMG_16, 651, 425, guanka_array[19],
						0, 0, 11);
			} else {
				if (index % 20 < 10) {
					GameDraw.add_Image(PAK_IMAGES.IMG_16, 650, 425, guanka_array[18],
							0, 0, 11);
				} else {
					GameDraw.add_ImageScale1(PAK_IMAGES.IMG_16, 650, 425, guanka_array[18],
							0, 0, 11, 0.95f,
							0.95f, 1, 255);
				}
			}
		} else {
			GameDraw.add_Image(PAK_IMAGES.IMG_16, 651, 425, guanka_array[19], 0, 0, 11);
		}

		// 画出相应的图像 图片坐标
		GameDraw.add_Image(gunka_img[xuanzhongDaGuan], 359, 84, 0, 0, 420, 192,
				0, 0, lev);

		// 普通模式
		if (GuanKaInfo[xuanzhongDaGuan][0] == 0) {
			GameDraw.add_Image(PAK_IMAGES.IMG_16, 547, 372, guanka_array[22], 0, 0, 2);
		} else if (GuanKaInfo[xuanzhongDaGuan][0] == 1) {
			GameDraw.add_Image(PAK_IMAGES.IMG_16, 547, 372, guanka_array[20], 0, 0, 10);
		} else {
			GameDraw.add_Image(PAK_IMAGES.IMG_16, 547, 372, guanka_array[24], 0, 0, 10);
		}

		// 专家模式
		if (GuanKaInfo[xuanzhongDaGuan][1] == 0) {
			GameDraw.add_Image(PAK_IMAGES.IMG_16, 666, 372, guanka_array[23], 0, 0, 10);
		} else if (GuanKaInfo[xuanzhongDaGuan][1] == 1) {
			GameDraw.add_Image(PAK_IMAGES.IMG_16, 666, 372, guanka_array[21], 0, 0, 10);
		} else if (GuanKaInfo[xuanzhongDaGuan][1] == 2) {
			GameDraw.add_Image(PAK_IMAGES.IMG_16, 666, 372, guanka_array[26], 0, 0, 10);
		} else if (GuanKaInfo[xuanzhongDaGuan][1] == 3
				|| GuanKaInfo[xuanzhongDaGuan][1] == 4) {
			GameDraw.add_Image(PAK_IMAGES.IMG_16, 666, 372, guanka_array[25], 0, 0, 10);
		}

		// 死体小地图
		XiaoDitu(lev);

		// 选中的关卡的背景
		GameDraw.add_Image(PAK_IMAGES.IMG_16, 13, xuanzhongDaGuan * 55 + 84 + map_move_y,
				guanka_array[15], 0, 0, lev);

		// 画出任务条件
		GameDraw.add_Image(PAK_IMAGES.IMG_16, 0, 417, 0, 959, 330, 65, 0, 0, 11);

		// 任务条件
		drawRenWu(lev);

		// The guide pointer sits on the normal mode button first, then on the start button once
		// man_passIndex is 1. curIndex wraps here because move() raises it without limit.
		if (man_pass == 0) {
			if (man_passIndex == 0) {

				int[] motion = { 0, 1, 2, 3 };

				if (curIndex > motion.length - 1) {
					curIndex = 0;

				}

				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 605, 378,
						GameData.data_87, false, 100);

			} else if (man_passIndex == 1) {
				int[] motion = { 0, 1, 2, 3 };

				if (curIndex > motion.length - 1) {
					curIndex = 0;

				}

				GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 710, 420,
						GameData.data_87, false, 100);

			}
		}

		// The popup grows from 0.1 by 0.2 per frame and is capped at 1. index was reset when it
		// opened, so it closes and unpauses after move() has run 31 times.
		if (is_PassTeach) {
			PassTScale += 0.2f;
			if (PassTScale >= 1) {
				PassTScale = 1;
			}
			GameDraw.add_Image(PAK_IMAGES.IMG_1, 0, 0, 0, 0, 800, 480,
					0, 0, 101);
			GameDraw.add_ImageScale1(PAK_IMAGES.IMG_10, 400, 240,
					14, 373, 441, 90, 2, 0,
					101, PassTScale, PassTScale, 1, 255);
			if (index > 30) {
				is_PassTeach = false;
				is_GamePause = false;
			}

		}

		int iy = 0;

		if (index % 20 < 10) {
			iy = 3;
		}

		// The down arrow shows while the list can scroll further, and the up arrow while it is
		// away from the top; iy bobs both by 3 pixels.
		if (map_move_y > -385) {

			GameDraw.add_Image(PAK_IMAGES.IMG_16, 145, 389 - iy, 431, 485, 55, 43,
					0, 0, lev);
		}

		if (map_move_y < 0) {

			GameDraw.add_Image(PAK_IMAGES.IMG_16, 145, 70 + iy, 431, 485, 55, 43,
					0, 2, lev);

		}

	}

	/**
	 * index drives blinking and the popup timeout; curIndex advances every third frame to animate
	 * the guide pointer.
	 */
	public void move() {
		index++;
		if (index % 3 == 0) {
			curIndex++;
		}
	}

	/**
	 * Ignored during the guide. Up and down step one 55-pixel row inside the range; at either end
	 * they fall back to a list press, so the tap can still select a row.
	 */
	public void pointerPressed_GUANKA(int x, int y) {
		// 看更多找伙伴
		if (man_pass != 0) {
			is_huaping = false;

			int[][] pointPos = { { 152, 90, 51, 24 },// 0 上
					{ 148, 390, 54, 35 },// 1 下
					{ 15, 88, 316, 330 },// 2滑动地图
					{ 4, 16, 80, 49 },// 3返回
					{ 649, 428, 110, 39 },// 4开始游戏
					// 模式选择
					{ 548, 373, 110, 46 },// 5普通
					{ 669, 375, 107, 44 },// 6专家
			};

			pointMenu = GameFunction.getPoint(pointPos, x, y);

			switch (pointMenu) {
			case 0:

				if (map_move_y < 0 && map_move_y >= -385) {
					map_move_y += 55;
				} else {
					pointMenu = 2;
					is_huaping = true;
				}
				break;
			case 1:
				if (map_move_y <= 0 && map_move_y > -385) {
					map_move_y -= 55;
				} else {
					pointMenu = 2;
					is_huaping = true;
				}
				break;

			case 2:

				is_huaping = true;
				break;

			default:
				break;
			}

			// y is divided by MyGdxGame.zoomY to match drawing coordinates; this becomes the drag
			// origin for pointerMove_GUANKA.
			Pressed_y = (int) (y / MyGdxGame.zoomY);
		}

	}

	public void pointerReleased_GUANKA(int x, int y) {

		if (pointMenu == 2) {

			// Only a finished drag is settled here, by clamping to the range or snapping to a
			// whole row in the drag direction.
			if (!is_huaping) {

				if (map_move_y >= 0) {
					map_move_y = 0;
				} else if (map_move_y <= -385) {
					map_move_y = -385;
				} else {

					// 对齐到整行
					int num = (-map_move_y) % 55;
					// At -120, num is 10 and num1 is 2; an upward drag snaps to -165, a downward
					// one to -110.
					int num1 = (-map_move_y) / 55;
					if (num != 0) {
						if ((int) (y / MyGdxGame.zoomY) - Pressed_y < 0) {
							map_move_y = -(num1 + 1) * 55;
						} else {
							map_move_y = -num1 * 55;
						}

					}

				}
			}
		}

		int[][] pointPos = { { 15, 88, 316, 330 },// 0滑动地图
				{ 4, 16, 80, 49 },// 1返回
				{ 649, 428, 110, 39 },// 2开始游戏
				// 模式选择
				{ 548, 373, 110, 46 },// 3普通
				{ 669, 375, 107, 44 }// 4专家

		};

		int point = GameFunction.getPoint(pointPos, x, y);

		// In guide step 0 only the normal mode button counts; any other point becomes -1000, which
		// no case matches.
		if (man_pass == 0) {

			switch (man_passIndex) {
			case 0:
				if (point == 3) {
					man_passIndex = 1;
				} else {
					point = -1000;
				}
				break;

			default:
				break;
			}
		}

		switch (point) {
		case 0:

			if (is_huaping) {
				// With y 200 and map_move_y -55, (200 - 88 + 55) / 55 gives row 3; rows above
				// Max_OpenRank are ignored.
				int num = (((int) (y / MyGdxGame.zoomY)) - 88 - map_move_y) / 55;
				if (num <= Max_OpenRank) {

					// When PassTeach is 1, tapping the first level opens the paused popup instead
					// of selecting it.
					if (PassTeach == 1 && num == 0) {
						is_GamePause = true;
						is_PassTeach = true;
						index = 0;
						PassTScale = 0.1f;
						return;
					} else {
						xuanzhongDaGuan = num;
					}

					if (GuanKaInfo[xuanzhongDaGuan][1] == 2) {
						xiaoGameRank = 0;
					}

					// 专家模式
					xiaoGameRank = 0;
					// Picking a level resets to normal mode: expert loses its chosen mark and
					// normal gains it.
					if (GuanKaInfo[xuanzhongDaGuan][1] == 3) {
						GuanKaInfo[xuanzhongDaGuan][1] = 0;
					} else if (GuanKaInfo[xuanzhongDaGuan][1] == 4) {
						GuanKaInfo[xuanzhongDaGuan][1] = 1;
					}

					// 普通模式
					if (GuanKaInfo[xuanzhongDaGuan][0] == 0) {
						GuanKaInfo[xuanzhongDaGuan][0] = 3;
					} else if (GuanKaInfo[xuanzhongDaGuan][0] == 1) {
						GuanKaInfo[xuanzhongDaGuan][0] = 4;
					}
				}

			}

			break;
		case 1:

			MyGameCanvas.setST_2((byte) 2);

			break;
		case 2:

			// xiaoGameRank holds the chosen mode, 0 for normal and 1 for expert; the start button
			// works only when it is 0 or more.
			if (xiaoGameRank >= 0) {
				gameRank = xuanzhongDaGuan;
				gamelastStatus = gameStatus;

				// Starting the first level ends the guide and stores man_pass when the database is
				// enabled.
				if (gameRank == 0) {
					MyGameCanvas.setST_2((byte) 1);
					man_pass = 1;

					if (is_mySql) {
						mySql.updateData(1, "man_pass", "1");
					}
				} else {
					if (jihuo == 0) {
						MyGameCanvas.setST_2((byte) 1);
					} else {
						MyGameCanvas.setST_2((byte) 11);
					}

				}

			}

			break;

		case 3:

			if (GuanKaInfo[xuanzhongDaGuan][1] == 3) {
				GuanKaInfo[xuanzhongDaGuan][1] = 0;
			} else if (GuanKaInfo[xuanzhongDaGuan][1] == 4) {
				GuanKaInfo[xuanzhongDaGuan][1] = 1;
			}

			if (GuanKaInfo[xuanzhongDaGuan][0] == 0) {
				GuanKaInfo[xuanzhongDaGuan][0] = 3;
			} else if (GuanKaInfo[xuanzhongDaGuan][0] == 1) {
				GuanKaInfo[xuanzhongDaGuan][0] = 4;
			}
			// 普通模式
			xiaoGameRank = 0;
			break;
		// 专家模式
		case 4:

			// Expert cannot be chosen while its state is -1 or 2. Otherwise normal's mark is
			// removed and expert's is added, the reverse of case 3.
			if (GuanKaInfo[xuanzhongDaGuan][1] == -1
					|| GuanKaInfo[xuanzhongDaGuan][1] == 2) {
				break;
			}

			if (GuanKaInfo[xuanzhongDaGuan][0] == 3) {
				GuanKaInfo[xuanzhongDaGuan][0] = 0;
			} else if (GuanKaInfo[xuanzhongDaGuan][0] == 4) {
				GuanKaInfo[xuanzhongDaGuan][0] = 1;
			}
			if (GuanKaInfo[xuanzhongDaGuan][1] == 0) {
				GuanKaInfo[xuanzhongDaGuan][1] = 3;
			} else if (GuanKaInfo[xuanzhongDaGuan][1] == 1) {
				GuanKaInfo[xuanzhongDaGuan][1] = 4;
			}
			xiaoGameRank = 1;
			break;

		default:
			break;
		}

		// Saves the settled scroll as the base that the next drag adds to.
		Pressed_y1 = map_move_y;

	}

	public void pointerMove_GUANKA(int x, int y) {

		if (pointMenu == 2) {
			// Drag distance is scaled by 1.5, so a 40-pixel drag moves the list 60 pixels; the
			// position is set from Pressed_y1 each time, not accumulated.
			int move_y = (int) (((int) (y / MyGdxGame.zoomY) - Pressed_y) * 1.5f);

			if (is_huaping) {

				if (Math.abs(move_y) >= 10) {
					is_huaping = false;

				}

			} else {
				map_move_y = move_y;

				map_move_y += Pressed_y1;

			}
		}
	}

}
