/*
 * Runs the shop screen: a gun tab and an item tab, each a scrolling list, under a top bar that
 * shows money, rank and experience. Each frame, drawNormal reads the selected gun's upgrade level
 * from qiangZhi[gun][0][8] into Lv and draws the matching tier. move() advances the shared frame
 * counters, the popup scale and the active SlidingOperation. The touch handlers hit-test fixed
 * rectangles to buy, equip or upgrade guns, buy items or call SendBill_dianXin.is_jihuo, and they
 * write changed values through mySql when is_mySql is set. An upgrade first plays a preview in
 * which three sprite parts slide and shake into place under the zuZhuang_num state machine; a
 * second tap on the same button pays. A first-visit guide, gated by man_shop and man_shopIndex,
 * blocks every other button while its overlay is up.
 */
package com.me.gameUi;

import com.me.haopu.GameData;
import com.me.haopu.MyGameCanvas;
import com.me.haopu.SendBill_dianXin;
import com.me.haopu.SlidingOperation;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.pak.PAK_IMAGES;

/**
 * Uses the qiangZhi table as follows: index 6 of a gun/level row is the price compared against
 * Tmoney, index 7 is the owned flag set to 1 on purchase, and index 8 of a gun's level-0 row is
 * its upgrade level, 0 to 2.
 */
public class GameShop extends GameInterface {
	/**
	 * Rows 0–5 are gun sprites indexed by gun, rows 6–12 are name sprites read at gun + 6, and
	 * rows 13 and 14 are the full and partial stat icons (drawShuXing repeats their rectangles
	 * inline for level 0). Row 15 is the upgrade-cost label drawn by drawQiangHua.
	 */
	public static final int[][] QiangPoint = {
	// 地四
			{ 7, 6, 457, 109, },
			// 落日余晖
			{ 16, 295, 457, 105 },
			// 泰坦之伤
			{ 515, 158, 436, 133 },
			// 死亡之舞
			{ 9, 420, 462, 109 },
			// 穿云弓
			{ 516, 316, 454, 99, },
			// 末日
			{ 12, 140, 457, 143, },
			// 名字
			{ 77, 664, 44, 15 },
			{ 477, 666, 52, 15 },
			{ 140, 665, 56, 15 },
			{ 609, 665, 51, 19 },
			{ 387, 668, 72, 15 },
			{ 310, 669, 61, 15 },
			{ 11, 570, 480, 74 },
			// 等级
			{ 12, 659, 20, 21 },
			{ 45, 659, 17, 21 },
			// 强化费用
			{ 522, 616, 107, 25 } };
	/**
	 * drawQiangHua blinks between rows 2 and 3 when idle and between rows 0 and 1 during a
	 * preview; drawNormal reuses rows 3 and 1 while pointMenu is 14.
	 */
	public static final int[][] qiangHua_Point = { { 12, 12, 170, 47 },
			{ 199, 12, 170, 47 }, { 11, 73, 170, 46 }, { 199, 73, 170, 46 } };
	/**
	 * Fixed when the class initialises, so qiangZhi must already be sized by then; drawXiaoQiang
	 * draws one list row per gun.
	 */
	public static final int qiang_Num = qiangZhi.length;
	/**
	 * Lv is refreshed from the table at every drawNormal and in pressed case 0, and released case
	 * 14 reads the value left by the last frame. index is a frame counter read by the blink, the
	 * assembly waits and the guide animation, and several steps reset it to 0. xuanZheJieMian is 0
	 * for the gun tab and 1 for the item tab.
	 */
	int Lv, index, junXian_Y, xuanZheJieMian;
	/**
	 * Row 0 is the bar, rows 1–4 are tab sprites (the active tab uses 1 + 2 * xuanZheJieMian), row
	 * 5 is the bag icon and row 6 is the experience bar, whose width 59 is a full bar.
	 */
	static int[][] arrayTop = { { 0, 0, 800, 54 },
			{ 50, 121, 146, 45 },
			{ 209, 121, 146, 45 },
			{ 50, 172, 146, 45 },
			{ 209, 169, 146, 45 },
			// 包
			{ 705, 125, 50, 33 },
			// 经验
			{ 770, 141, 59, 5 } };
	/**
	 * Set once a drag moves 10 px vertically and cleared on each press; while it is set, a release
	 * selects no row.
	 */
	boolean is_huaping = false;
	// 点第几强
	int xuanZhongQiang = 0;
	int xuanZhongDaoJu = 0;
	/**
	 * huaMove picks the resting swipe offset qiang_move_x, 0 for huaMove 0 and -425 for huaMove 1.
	 * Pressed_y is the y of the last press, and Pressed_x1 is the offset left by the last swipe,
	 * which pointerMove adds the drag to.
	 */
	int huaMove = 0, qiang_move_x = 0;
	int Pressed_y = 0, Pressed_x1 = 0;
	boolean is_tiShi; // 强化提示
	/**
	 * Popup scale: starts at 0 in init_TiShi and move() raises it by 0.14 per frame, capped at 1.
	 */
	float sclae;
	/**
	 * qiangHua_status is -1 for a tapped gun not yet owned, 0 when idle and 1 during an upgrade
	 * preview awaiting payment. qiangHua_BuJian holds part positions: [0] the x of the first part,
	 * [1] the y of the second, [2] the x of the third; -300, 0 and 800 start them off their
	 * targets so they slide in. qiangHua_Lv is the selected gun's level plus one.
	 */
	int tiShiIndex, tiShiType, qiangHua_status, qiangHua_BuJian[] = {
			-300, 0, 800 }, topIndex, zuZhuang_num, qiangHua_Lv;
	/**
	 * is_zuZhuang is true while a landed part shakes. While is_yuLan is false, the tier draw
	 * methods snap every part to its final place and set zuZhuang_num to 6.
	 */
	boolean is_zuZhuang, is_yuLan;
	int move_x, move_y;

	/**
	 * soY scrolls the gun list and soY1 the item list; sx is used as the vertical offset and
	 * getIndex as the first visible row.
	 */
	SlidingOperation soY, soY1;

	public GameShop() {
		soY = SlidingOperation.getSo(1);
		// 142 matches the list row pitch array[0][3] + 2 = 140 + 2 used by the list drawing.
		soY.setMoveDistance(70 * 2 + 2);
		soY.setMoveIndexLen(3);
		soY1 = SlidingOperation.getSo(1);
		soY1.setMoveDistance(70 * 2 + 2);
		soY1.setMoveIndexLen(2);

		// init reads qiangZhi[0][0][8], so the table must be filled before construction.
		init();
	}

	@Override
	public void init() {
		index = 0;
		junXian_Y = 60;
		xuanZheJieMian = 0;
		is_huaping = false;
		is_tiShi = false;
		tiShiType = 0;
		sclae = 0;
		qiangHua_status = 0;
		// Example: a gun at level 0 gives qiangHua_Lv 1, the level shown by the preview.
		qiangHua_Lv = qiangZhi[xuanZhongQiang][0][8] + 1;
		zuZhuang_num = 0;
		is_zuZhuang = false;
		is_yuLan = false;
		topIndex = 0;
		// On the first shop visit, money is raised to at least qiangZhi[0][1][6]. That is the cost
		// drawQiangHua shows for upgrading gun 0 from level 0, the upgrade the guide forces the
		// player to tap.
		if (man_shop == 0) {
			if (Tmoney < qiangZhi[0][1][6])
				Tmoney = qiangZhi[0][1][6];
			man_shopIndex = 0;
		}

	}

	/**
	 * Returns the preview to idle with parts at their offscreen starts; the tab and the selection
	 * are kept. Called on switching to the item tab and on tapping an owned gun or gun 5.
	 */
	public void initZuZhuang() {
		qiangHua_status = 0;
		qiangHua_Lv = qiangZhi[xuanZhongQiang][0][8] + 1;
		zuZhuang_num = 0;
		qiangHua_BuJian[0] = -300;
		qiangHua_BuJian[1] = 0;
		qiangHua_BuJian[2] = 800;
		is_zuZhuang = false;
		is_yuLan = false;
		move_x = 0;
		move_y = 0;
	}

	/**
	 * Picks the rank and level sprites from two parallel 14-row tables by junXianLv, then draws
	 * the experience bar cut to scale.
	 */
	public void drawJunXian(int lev) {
		int data[][] = { { 41, 169, 39, 41 }, { 1, 169, 39, 41 },
				{ 81, 127, 39, 41 }, { 41, 127, 39, 41 }, { 1, 127, 39, 41 },
				{ 81, 85, 39, 41 }, { 41, 85, 39, 41 }, { 1, 85, 39, 41 },
				{ 81, 43, 39, 41 }, { 41, 43, 39, 41 }, { 1, 43, 39, 41 },
				{ 81, 1, 39, 41 }, { 41, 1, 39, 41 }, { 1, 1, 39, 41 } };

		int array[][] = { { 136, 120, 35, 18 }, { 189, 99, 51, 19 },
				{ 129, 99, 50, 19 }, { 170, 74, 52, 18 }, { 130, 75, 34, 18 },
				{ 212, 50, 34, 16 }, { 170, 49, 34, 18 }, { 128, 50, 35, 17 },
				{ 211, 28, 34, 19 }, { 170, 29, 34, 18 }, { 128, 29, 35, 18 },
				{ 211, 7, 34, 19 }, { 170, 7, 34, 19 }, { 128, 8, 34, 18 } };
		// 军衔
		GameDraw.add_Image(PAK_IMAGES.IMG_2, 437, 3, data[junXianLv], 0, 0, lev);
		// 等级
		GameDraw.add_Image(PAK_IMAGES.IMG_2, 504, 27, array[junXianLv], 2, 0, lev);

		// 经验
		int num = (int) ((float) arrayTop[6][2] / TjingYan * jingYan);
		// The width is 59 scaled by jingYan / TjingYan; for example 59 / 200 * 50 = 14.75, drawn
		// 14 px wide.
		GameDraw.add_Image(PAK_IMAGES.IMG_5, 476, 36, arrayTop[6][0], arrayTop[6][1], num,
				arrayTop[6][3], 0, 0, lev);
	}

	/**
	 * The back button and the bag switch sprites while their rectangles (pointMenu 4 and 7) are
	 * held. Otherwise the bag pulses on topIndex % 20, scaled 0.95 for 10 frames and normal for
	 * 10.
	 */
	public void drawTop(int lev) {
		// 上边框
		GameDraw.add_Image(PAK_IMAGES.IMG_5, 0, 0, arrayTop[0], 0, 0, lev);
		// 返回
		if (pointMenu != 4)
			GameDraw.add_Image(PAK_IMAGES.IMG_7, 5, 5, 4, 6, 54, 35, 0, 0, lev);
		else
			GameDraw.add_Image(PAK_IMAGES.IMG_7, 8, 6, 68, 7, 54, 35, 0, 0, lev);
		// 强
		if (xuanZheJieMian != 0)
			GameDraw.add_Image(PAK_IMAGES.IMG_5, 134, 0, arrayTop[2], 0, 0, lev);
		// 道具
		if (xuanZheJieMian != 1)
			GameDraw.add_Image(PAK_IMAGES.IMG_5, 282, 0, arrayTop[4], 0, 0, lev);
		// 底
		GameDraw.add_Image(PAK_IMAGES.IMG_5, ((xuanZheJieMian == 0) ? 134 : 282), 0,
				arrayTop[1 + 2 * xuanZheJieMian], 0, 0, lev);
		// 包
		if (pointMenu != 7)
			if (topIndex % 20 < 10)
				GameDraw.add_ImageScale(PAK_IMAGES.IMG_5, 742, 6, arrayTop[5], 0, 0, lev,
						0.95f, 0.95f);
			else
				GameDraw.add_Image(PAK_IMAGES.IMG_5, 742, 6, arrayTop[5], 0, 0, lev);
		else
			GameDraw.add_ImageScale(PAK_IMAGES.IMG_5, 737, 1, arrayTop[5], 0, 0, lev, 1.2f,
					1.2f);

		// 金额
		GameNumber.drawNumber(PAK_IMAGES.IMG_8, Tmoney, 570, 13, 18, -6, 0, lev, 22, 0);
		// 军衔＋经验
		drawJunXian(lev);
	}

	/**
	 * During a preview, draws the next tier: level 0 previews tier 1 through drawQiang_lv1, which
	 * draws its own button. Level 1 previews tier 2, and the button is added here because
	 * drawQiang_lv2 draws none.
	 */
	public void qiangHua_YuLan(int lev) {
		if (qiangHua_status == 1 && Lv == 0)
			drawQiang_lv1(lev);
		else if (qiangHua_status == 1 && Lv == 1) {
			drawQiang_lv2(lev);
			drawQiangHua(lev);
		}
	}

	// 强化
	public void drawQiangHua(int lev) {
		// While idle and not held, the button alternates every 10 frames (index % 20 < 10).
		if (qiangHua_status == 0 && pointMenu != 14) {
			if (index % 20 < 10)
				GameDraw.add_Image(PAK_IMAGES.IMG_6, 506, 442, qiangHua_Point[2],
						2, 0, lev);

			else
				GameDraw.add_Image(PAK_IMAGES.IMG_6, 506, 442, qiangHua_Point[3],
						2, 0, lev);

		} else if (qiangHua_status == 1 && !is_yuLan) {
			// Hidden once the assembly has finished (is_yuLan false), so the pay button and its
			// cost appear only during the animation.
			if (pointMenu != 14) {
				if (index % 20 < 10)
					GameDraw.add_Image(PAK_IMAGES.IMG_6, 506, 442, qiangHua_Point[0],
							2, 0, lev);

				else
					GameDraw.add_Image(PAK_IMAGES.IMG_6, 506, 442, qiangHua_Point[1],
							2, 0, lev);
			}
			GameDraw.add_Image(PAK_IMAGES.IMG_11, 505, 261, QiangPoint[15], 2,
					0, lev);
			// The cost comes from the next level's row. Lv is 0 or 1 on every path that reaches
			// here, so row 1 or 2 is read. The digits come from IMG_14 when Tmoney is short and
			// from IMG_13 otherwise, the same rule every price in this screen uses.
			if (Tmoney < qiangZhi[xuanZhongQiang][Lv + 1][6])
				GameNumber.drawNumber(PAK_IMAGES.IMG_14, qiangZhi[xuanZhongQiang][Lv + 1][6],
						478, 255, 12, -1, 0, lev, 16, 0);
			else
				GameNumber.drawNumber(PAK_IMAGES.IMG_13, qiangZhi[xuanZhongQiang][Lv + 1][6],
						478, 255, 12, -1, 0, lev, 16, 0);
		}
	}

	/**
	 * Draws tier 0 only while status is 0 or -1; during a preview (status 1) qiangHua_YuLan draws
	 * the next tier in its place.
	 */
	public void drawQiang_lv0(int lev) {
		// 图片位置，属性位置
		int[][] draw_Point = { { 200, 110 }, { 200, 105 }, { 200, 102 },
				{ 200, 110 }, { 200, 110 }, };
		// 强化
		if (qiangHua_status < 1) {
			GameDraw.add_Image(PAK_IMAGES.IMG_11, 81 + draw_Point[xuanZhongQiang][0], 12
					+ draw_Point[xuanZhongQiang][1],
					QiangPoint[xuanZhongQiang], 0, 0, lev);
			// 名字
			GameDraw.add_Image(PAK_IMAGES.IMG_11, 224, 60, QiangPoint[xuanZhongQiang + 6], 0,
					0, lev);

			int num = 0;
			// The divisor per gun sets how many stat points one icon stands for, so guns with
			// larger raw values still fit one row.
			if (xuanZhongQiang < 3)
				num = 10;
			else if (xuanZhongQiang == 3)
				num = 12;
			else if (xuanZhongQiang == 4)
				num = 20;
			else if (xuanZhongQiang == 5)
				num = 16;
			// Six stats in two columns (x 356 and 618, rows 279, 304, 329): entries 0, 4, 3 on the
			// left and 5, 1, 2 on the right, each with its own divisor.
			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][0], num, 356, 279,
					Lv);

			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][4], 160, 356, 304, Lv);
			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][3], 24, 356, 329, Lv);
			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][5], 15, 618, 279, Lv);
			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][1], 6, 618, 304, Lv);
			drawShuXing(lev, qiangZhi[xuanZhongQiang][Lv][2], 2, 618, 329, Lv);
		}
		// 强化按钮
		drawQiangHua(lev);
	}

	/**
	 * Builds the tier-1 gun from three IMG_68 sprites, rows gun*3, gun*3+1 and gun*3+2 of
	 * HuangJin_qiang. A draw_Point row holds, in order, the first part's x and y, the second
	 * part's x and final y, and the third part's final x and y.
	 */
	private void drawQiang_lv1(int lev) {
		int[][] HuangJin_qiang = { { 10, 48, 320, 73 }, { 7, 4, 122, 30 },
				{ 141, 11, 252, 17 }, { 9, 176, 343, 72 },
				{ 11, 142, 114, 23 }, { 135, 137, 102, 24 },
				{ 6, 297, 360, 101 }, { 8, 267, 120, 21 },
				{ 142, 271, 66, 13 }, { 423, 121, 322, 75 },
				{ 775, 113, 148, 24 }, { 784, 154, 131, 22 },
				{ 432, 15, 358, 69 }, { 810, 17, 79, 20 },
				{ 806, 55, 85, 18 }, { 418, 248, 363, 115 },
				{ 805, 233, 110, 27 }, { 805, 302, 144, 13 } };

		int[][] HuangJin_Name = { { 513, 703, 48, 19 }, { 584, 705, 56, 19 },
				{ 732, 703, 60, 19 }, { 657, 705, 55, 21 }, { 818, 704, 75, 19 } };

		int[][] draw_Point = { { 210, 142, 348, 122, 402, 151 },
				{ 208, 128, 288, 111, 549, 131 },
				{ 209, 125, 365, 107, 563, 135 },
				{ 207, 132, 345, 117, 525, 134 },
				{ 207, 133, 298, 118, 565, 144 },
		};

		// Outside a preview, everything snaps to its final position in state 6 and nothing
		// animates.
		if (!is_yuLan) {
			qiangHua_BuJian[0] = draw_Point[xuanZhongQiang][0];
			qiangHua_BuJian[2] = draw_Point[xuanZhongQiang][4];
			qiangHua_BuJian[1] = draw_Point[xuanZhongQiang][3];
			zuZhuang_num = 6;
			is_zuZhuang = false;
			is_yuLan = false;
		}
		// 锄头
		GameDraw.add_Image(PAK_IMAGES.IMG_68, qiangHua_BuJian[0] - move_x + 81, draw_Point[xuanZhongQiang][1] + move_y
				+ 12, HuangJin_qiang[xuanZhongQiang * 3], 0, 0, lev);

		// State 0: the first part moves right 100 px per frame. With target 210 from -300 it
		// reaches 300 after six steps; the next frame clamps it to 210, moves to state 4 and
		// restarts index.
		if (zuZhuang_num == 0)
			if (qiangHua_BuJian[0] >= draw_Point[xuanZhongQiang][0]) {
				qiangHua_BuJian[0] = draw_Point[xuanZhongQiang][0];
				zuZhuang_num = 4;
				index = 0;
			} else
				qiangHua_BuJian[0] += 100;

		// State 4 waits until index passes 10 (about 11 frames), then moves to state 2.
		if (zuZhuang_num == 4 && index > 10)
			zuZhuang_num = 2;

		// 强
		GameDraw.add_Image(PAK_IMAGES.IMG_68, qiangHua_BuJian[2] - move_x + 81, draw_Point[xuanZhongQiang][5] + move_y
				+ 12, HuangJin_qiang[xuanZhongQiang * 3 + 2], 0, 0, lev);

		// State 2: the third part moves left 120 px per frame from 800. On landing it clamps,
		// plays sound 19 and starts the horizontal shake in state 3.
		if (zuZhuang_num == 2)
			if (qiangHua_BuJian[2] <= draw_Point[xuanZhongQiang][4]) {
				qiangHua_BuJian[2] = draw_Point[xuanZhongQiang][4];
				zuZhuang_num = 3;
				is_zuZhuang = true;
				index = 0;
				sound.playSound(19);

			} else
				qiangHua_BuJian[2] -= 120;

		// State 5 waits about 11 frames after the first shake, then drops the second part in state
		// 1.
		if (zuZhuang_num == 5 && index > 10)
			zuZhuang_num = 1;

		// 杠子
		GameDraw.add_Image(PAK_IMAGES.IMG_68, 81 + draw_Point[xuanZhongQiang][2], qiangHua_BuJian[1] + move_y
				+ 12, HuangJin_qiang[xuanZhongQiang * 3 + 1], 0, 0, lev);

		// State 1: the second part falls 80 px per frame from y 0. On landing it enters state 6
		// and starts the vertical shake.
		if (zuZhuang_num == 1)
			if (qiangHua_BuJian[1] >= draw_Point[xuanZhongQiang][3]) {
				qiangHua_BuJian[1] = draw_Point[xuanZhongQiang][3];
				zuZhuang_num = 6;

				is_zuZhuang = true;
				index = 0;
				sound.playSound(19);

			} else
				qiangHua_BuJian[1] += 80;

		// In state 3 the shake goes +8, +8, -8, -8 over index 0..3 and ends at move_x 0, which
		// moves to state 5. Any other state shakes y by 5 the same way, and its end clears
		// is_yuLan so the next frame snaps.
		if (is_zuZhuang)
			if (zuZhuang_num == 3)
				if (index % 4 < 2)
					move_x += 8;
				else {
					move_x -= 8;
					if (move_x <= 0) {
						is_zuZhuang = false;
						move_x = 0;
						zuZhuang_num = 5;
					}
				}
			else if (index % 4 < 2)
				move_y += 5;
			else {
				move_y -= 5;
				if (move_y <= 0) {
					is_zuZhuang = false;
					move_y = 0;
					is_yuLan = false;

				}
			}

		// Shadow layer, shown once assembled (state 6) or for a gun that is not owned (status -1).
		if (zuZhuang_num == 6 || qiangHua_status == -1) {
			int[][] YinYing = {

			{ 12, 7, 461, 112 }, { 13, 144, 459, 107 },
					{ 13, 287, 437, 138 }, { 514, 146, 468, 113 },
					{ 516, 18, 460, 102 }, { 510, 289, 466, 147 }, };

			GameDraw.add_Image(PAK_IMAGES.IMG_65, 81 + draw_Point[xuanZhongQiang][0] - 11, 12
					+ draw_Point[xuanZhongQiang][3] - 11,
					YinYing[xuanZhongQiang], 0, 0, lev);
		}
		// 对名字
		GameDraw.add_Image(PAK_IMAGES.IMG_11, 224, 60, HuangJin_Name[xuanZhongQiang], 0, 0,
				lev);

		// 属性
		int lv_num = Lv;
		// Stats show the previewed level during a preview, capped at 1 for this tier's rows.
		if (qiangHua_status == 1)
			lv_num = qiangHua_Lv;
		if (lv_num > 1)
			lv_num = 1;

		// Divisors are larger than tier 0's for the same gun.
		int num = 0;
		if (xuanZhongQiang < 3)
			num = 16;
		else if (xuanZhongQiang == 3)
			num = 19;
		else if (xuanZhongQiang == 4)
			num = 32;
		else if (xuanZhongQiang == 5)
			num = 25;
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][0], num, 356, 279,
				lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][4], 160, 356, 304,
				lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][3], 24, 356, 329,
				lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][5], 15, 618, 279,
				lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][1], 6, 618, 304,
				lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][2], 2, 618, 329,
				lv_num);

		// 强化按钮
		drawQiangHua(lev);
	}

	/**
	 * Same assembly state machine as drawQiang_lv1, using IMG_67 and a sixth draw_Point row. The
	 * third part is drawn at lev - 1, and the snap branch also resets index on every frame.
	 */
	private void drawQiang_lv2(int lev) {
		int[][] HuangJin_qiang = { { 10, 48, 320, 73 }, { 7, 4, 122, 30 },
				{ 141, 11, 252, 17 }, { 9, 176, 343, 72 },
				{ 11, 142, 114, 23 }, { 135, 137, 102, 24 },
				{ 6, 297, 360, 101 }, { 8, 267, 120, 21 },
				{ 142, 271, 66, 13 }, { 423, 121, 322, 75 },
				{ 775, 113, 148, 24 }, { 784, 154, 131, 22 },
				{ 432, 15, 358, 69 }, { 810, 17, 79, 20 },
				{ 806, 55, 85, 18 }, { 418, 248, 363, 115 },
				{ 805, 233, 110, 27 }, { 805, 302, 144, 13 } };

		int[][] HuangJin_Name = { { 759, 626, 48, 19 }, { 684, 626, 56, 19 },
				{ 853, 661, 59, 18 },
				{ 684, 661, 55, 22 }, { 757, 661, 75, 19 }, { 308, 666, 66, 20 } };

		int[][] draw_Point = { { 210, 142, 348, 122, 402, 151 },
				{ 208, 128, 288, 111, 549, 131 },
				{ 209, 125, 365, 107, 563, 135 },
				{ 207, 132, 345, 117, 525, 134 },
				{ 207, 133, 298, 118, 565, 144 },
				{ 207, 124, 302, 109, 510, 141 }, };
		if (!is_yuLan) {
			qiangHua_BuJian[0] = draw_Point[xuanZhongQiang][0];
			qiangHua_BuJian[2] = draw_Point[xuanZhongQiang][4];
			qiangHua_BuJian[1] = draw_Point[xuanZhongQiang][3];
			zuZhuang_num = 6;
			is_zuZhuang = false;
			index = 0;
			is_yuLan = false;
		}
		// 锄头
		GameDraw.add_Image(PAK_IMAGES.IMG_67, qiangHua_BuJian[0] - move_x + 81, draw_Point[xuanZhongQiang][1] + move_y
				+ 12, HuangJin_qiang[xuanZhongQiang * 3], 0, 0, lev);

		if (zuZhuang_num == 0)
			if (qiangHua_BuJian[0] >= draw_Point[xuanZhongQiang][0]) {
				qiangHua_BuJian[0] = draw_Point[xuanZhongQiang][0];
				zuZhuang_num = 4;
				index = 0;
			} else
				qiangHua_BuJian[0] += 100;

		if (zuZhuang_num == 4 && index > 10)
			zuZhuang_num = 2;

		// 强
		GameDraw.add_Image(PAK_IMAGES.IMG_67, qiangHua_BuJian[2] - move_x + 81, draw_Point[xuanZhongQiang][5] + move_y
				+ 12, HuangJin_qiang[xuanZhongQiang * 3 + 2], 0, 0, lev - 1);

		if (zuZhuang_num == 2)
			if (qiangHua_BuJian[2] <= draw_Point[xuanZhongQiang][4]) {
				qiangHua_BuJian[2] = draw_Point[xuanZhongQiang][4];
				zuZhuang_num = 3;
				is_zuZhuang = true;
				index = 0;
				sound.playSound(19);

			} else
				qiangHua_BuJian[2] -= 120;

		if (zuZhuang_num == 5 && index > 10)
			zuZhuang_num = 1;

		// 杠子
		GameDraw.add_Image(PAK_IMAGES.IMG_67, 81 + draw_Point[xuanZhongQiang][2], qiangHua_BuJian[1] + move_y
				+ 12, HuangJin_qiang[xuanZhongQiang * 3 + 1], 0, 0, lev);

		if (zuZhuang_num == 1)
			if (qiangHua_BuJian[1] >= draw_Point[xuanZhongQiang][3]) {
				qiangHua_BuJian[1] = draw_Point[xuanZhongQiang][3];
				zuZhuang_num = 6;
				is_zuZhuang = true;
				index = 0;
				sound.playSound(19);
			} else
				qiangHua_BuJian[1] += 80;

		if (is_zuZhuang)
			if (zuZhuang_num == 3)
				if (index % 4 < 2)
					move_x += 8;
				else {
					move_x -= 8;
					if (move_x <= 0) {
						is_zuZhuang = false;
						move_x = 0;
						zuZhuang_num = 5;
					}
				}
			else if (index % 4 < 2)
				move_y += 5;
			else {
				move_y -= 5;
				if (move_y <= 0) {
					is_zuZhuang = false;
					move_y = 0;
					is_yuLan = false;

				}
			}
		// 影
		if (zuZhuang_num == 6 || qiangHua_status == -1) {
			int[][] YinYing = {

			{ 12, 7, 461, 112 }, { 10, 144, 459, 107 },
					{ 13, 287, 437, 138 }, { 514, 146, 468, 113 },
					{ 516, 18, 460, 102 }, { 509, 287, 466, 147 }, };

			GameDraw.add_Image(PAK_IMAGES.IMG_66, 81 + draw_Point[xuanZhongQiang][0] - 11, 12
					+ draw_Point[xuanZhongQiang][3] - 11,
					YinYing[xuanZhongQiang], 0, 0, lev);
		}
		// 对名字
		if (xuanZhongQiang == 5)
			GameDraw.add_Image(PAK_IMAGES.IMG_63, 222, 55, 300, 342, 108, 21, 0, 0, lev);
		else
			GameDraw.add_Image(PAK_IMAGES.IMG_11, 224, 60, HuangJin_Name[xuanZhongQiang], 0,
					0, lev);

		// 属性
		int lv_num = Lv;
		// Example: previewing from level 1 gives qiangHua_Lv 2, then 3, capped to 2.
		if (qiangHua_status == 1) {
			lv_num = qiangHua_Lv + 1;
			if (lv_num > 2)
				lv_num = 2;
		}
		// Tier-2 divisors; the second right-hand stat below also uses 10 instead of tier 1's 6.
		int num = 0;
		if (xuanZhongQiang < 3)
			num = 22;
		else if (xuanZhongQiang == 3)
			num = 26;
		else if (xuanZhongQiang == 4)
			num = 44;
		else if (xuanZhongQiang == 5)
			num = 35;
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][0], num, 356, 279,
				lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][4], 160, 356, 304,
				lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][3], 24, 356, 329,
				lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][5], 15, 618, 279,
				lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][1], 10, 618, 304,
				lv_num);
		drawShuXing(lev, qiangZhi[xuanZhongQiang][lv_num][2], 2, 618, 329,
				lv_num);
	}

	/**
	 * For Lv 1 during a preview, no tier is drawn here because qiangHua_YuLan draws the tier-2
	 * preview instead.
	 */
	public void drawQiang(int lev) {
		// 五强
		if (Lv == 0)
			drawQiang_lv0(lev);
		// 真强－可升级
		else if (Lv == 1 && qiangHua_status != 1)
			drawQiang_lv1(lev);

		// 超强
		else if (Lv == 2)
			drawQiang_lv2(lev);

		// 小强
		drawXiaoQiang(lev);
	}

	// 小强
	public void drawXiaoQiang(int lev) {

		// Row 0 is the row background, row 1 the selection frame, row 2 the scroll track, row 3
		// the scroll thumb and row 4 the equipped badge.
		int[][] array = { { 14, 28, 197, 140 }, { 233, 28, 197, 140 },
				{ 929, 4, 13, 424 }, { 481, 115, 13, 38 }, { 456, 43, 100, 52 },
				{ 10, 59, 95, 36 }, { 10, 107, 95, 36 }, { 10, 10, 95, 36 },
				{ 116, 59, 95, 36 }, };
		int[][] arrayQiang = {
				{ 0, 2, 192, 80 },
				{ 0, 105, 192, 89 },
				{ 198, 117, 193, 99 },
				{ 197, 226, 193, 92 },
				{ 0, 209, 192, 87 },
				{ 0, 410, 192, 102 },

				{ 330, 387, 43, 17 }, { 261, 336, 37, 17 },
				{ 290, 361, 48, 17 }, { 210, 335, 41, 20 },
				{ 310, 334, 63, 18 },

				{ 26, 339, 107, 21 },
				{ 142, 371, 80, 22 }, { 11, 338, 75, 22 },
				{ 142, 339, 85, 23 }, { 10, 310, 78, 24 },
				{ 11, 368, 98, 22 },
				{ 259, 342, 108, 21 }, { 142, 371, 80, 22 },
				{ 11, 338, 75, 22 }, { 142, 339, 85, 23 },
				{ 10, 310, 78, 24 }, { 11, 368, 98, 22 },
				{ 300, 342, 108, 24 } };

		// 按强化等级选图
		int[] img = { PAK_IMAGES.IMG_9, PAK_IMAGES.IMG_64, PAK_IMAGES.IMG_63, };

		// 购买或装备按钮
		if (xieDaiQType != xuanZhongQiang)
			if (qiangZhi[xuanZhongQiang][Lv][7] == 0)

				GameDraw.add_Image(PAK_IMAGES.IMG_6, 506, 390, 11, 133, 470 - 300, 46,
						2, 0, lev);
			else

				GameDraw.add_Image(PAK_IMAGES.IMG_6, 506, 390, 11, 193, 470 - 300, 46,
						2, 0, lev);

		// Gun i goes in list row i + 1 and gun 5 in row 0. For example, gun 0 draws at y (140 + 2)
		// * 1 + 53 + sx = 195 + sx.
		for (int i = 0; i < qiang_Num; i++) {

			int numi = i + 1;
			if (i == 5)
				numi = 0;
			// This local shadows the field, so each row uses its own gun's level to choose its
			// image set img[Lv] and its label.
			int Lv = qiangZhi[i][0][8];

			if (i < 5)
				GameDraw.add_Image(PAK_IMAGES.IMG_10, 2, (array[0][3] + 2) * numi + 53 + (int) soY.sx,
						array[0], 0, 0, lev);
			else
				GameDraw.add_Image(PAK_IMAGES.IMG_10, 2, (array[0][3] + 2) * numi + 53 + (int) soY.sx, 14, 191, 197,
						140, 0, 0, lev);

			GameDraw.add_Image(img[Lv], array[0][2] / 2 + 3, (array[0][3] + 2)
					* numi + 60 + array[0][3] / 2 + (int) soY.sx, arrayQiang[i], 2,
					0, lev);
			// 已装备标记
			if (i == xieDaiQType)
				GameDraw.add_Image(PAK_IMAGES.IMG_4, 98, (array[0][3] + 2) * numi + 53 + (int) soY.sx,
						array[4], 0, 0, lev);
			else if (qiangZhi[i][Lv][7] == 0)
				if (qiangZhi[i][Lv][6] < 0) {
					// A negative price shows a different icon, with the magnitude drawn as digits.
					GameDraw.add_Image(PAK_IMAGES.IMG_6, 150, numi * (199) + 172 + (int) soY.sx,
							430, 26, 19, 18, 0, 0, lev);
					GameNumber.drawNumber(PAK_IMAGES.IMG_13, -qiangZhi[i][Lv][6], 168, (
							array[0][3] + 2)
							* numi + 172 + (int) soY.sx, 12, -1, 0, lev, 16, 0);
				} else {
					// Prices of 10000 or more start 10 px further left to fit the extra digit.
					int px = 110;
					if (qiangZhi[i][Lv][6] < 10000)
						px = 120;
					GameDraw.add_Image(PAK_IMAGES.IMG_6, px + 16, numi * (142) + 170 + (int) soY.sx,
							402, 26, 17, 18, 0, 0, lev);
					if (Tmoney < qiangZhi[i][Lv][6])
						GameNumber.drawNumber(PAK_IMAGES.IMG_14, qiangZhi[i][Lv][6], px + 32,
								(array[0][3] + 2) * numi + 172 + (int) soY.sx,
								12, -1, 0, lev, 16, 0);
					else
						GameNumber.drawNumber(PAK_IMAGES.IMG_13, qiangZhi[i][Lv][6], px + 32,
								(array[0][3] + 2) * numi + 172 + (int) soY.sx,
								12, -1, 0, lev, 16, 0);
				}
			// The label comes from the block of six for that level; for example, Lv 1 and gun 2
			// read row (1 + 1) * 6 + 2 = 14.
			GameDraw.add_Image(img[Lv], 16, (array[0][3] + 2) * numi + 54 + (int) soY.sx,
					arrayQiang[(Lv + 1) * 6 + i], 0, 0, lev);

			// 选中背景
			if (i == xuanZhongQiang)
				GameDraw.add_Image(PAK_IMAGES.IMG_10, 2, (array[0][3] + 2) * numi + 53 + (int) soY.sx,
						array[1], 0, 0, lev);

			// Marks row 0, where gun 5 sits, while qiangZhi[5][2][7] is 0; the same flag sends a
			// buy tap on gun 5 to SendBill_dianXin.is_jihuo(5).
			if (qiangZhi[5][2][7] == 0) {
				GameDraw.add_Image(PAK_IMAGES.IMG_89, 60, (int) soY.sx + 70, 43, 466, 124, 25, 0, 0, lev);
			}

		}
		GameDraw.add_Image(PAK_IMAGES.IMG_10, 200, 53, array[2], 0, 0, lev);
		// The thumb follows the scroll offset and is clamped to 0..478 - 38 - 53 = 387.
		int huaBiao_x = 2 - (int) soY.sx;

		if (huaBiao_x <= 0)
			huaBiao_x = 0;
		else if ((huaBiao_x + 53 + array[3][3]) >= 478)
			huaBiao_x = 478 - array[3][3] - 53;

		GameDraw.add_Image(PAK_IMAGES.IMG_10, 200, huaBiao_x + 53, array[3], 0, 0, lev);

	}

	/**
	 * Draws one icon per whole bilv units and one partial icon for any remainder, 25 px apart. For
	 * example, value 35 with bilv 10 gives three full icons at x, x+25, x+50 and a partial one at
	 * x+75. Lv picks the icon set; values other than 0..2 draw nothing.
	 */
	public void drawShuXing(int lev, int shuXiangValue, int bilv, int x, int y,
			int Lv) {
		int full = shuXiangValue / bilv, rest = shuXiangValue % bilv;
		if (Lv == 0) {
			for (int i = 0; i < full; i++)
				GameDraw.add_Image(PAK_IMAGES.IMG_11, i * 25 + x, y, 12, 659, 20, 21, 0, 0, lev);
			if (rest != 0)
				GameDraw.add_Image(PAK_IMAGES.IMG_11, full * 25 + x, y, 45, 659, 17, 21, 0, 0,
						lev);
		} else if (Lv == 1) {
			for (int i = 0; i < full; i++)
				GameDraw.add_Image(PAK_IMAGES.IMG_11, i * 25 + x, y, 9, 692, 20, 21, 0, 0, lev);
			if (rest != 0)
				GameDraw.add_Image(PAK_IMAGES.IMG_11, full * 25 + x, y, 101, 692, 17, 21, 0,
						0, lev);
		} else if (Lv == 2) {
			for (int i = 0; i < full; i++)
				GameDraw.add_Image(PAK_IMAGES.IMG_11, i * 25 + x, y, 42, 692, 20, 21, 0, 0, lev);
			if (rest != 0)
				GameDraw.add_Image(PAK_IMAGES.IMG_11, full * 25 + x, y, 76, 693, 17, 21, 0, 0,
						lev);
		}

	}

	// 弹出提示
	public void drawTiShi(int lev) {

		int[][] array = { { 0, 1, 506, 119 },
				{ 30, 136, 281, 66 },
				{ 33, 207, 260, 68 },
				{ 34, 286, 258, 66 },
				{ 33, 364, 259, 67 }, };
		// A full-screen layer goes under the box; box and message share the scale sclae, so they
		// grow together.
		if (is_tiShi) {
			// 屏蔽
			GameDraw.add_Image(PAK_IMAGES.IMG_1, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			// 框
			GameDraw.add_ImageScale1(PAK_IMAGES.IMG_57, 400, 240, array[0], 2, 0, lev,
					sclae, sclae, 1, 255);

			// The type comes from init_TiShi: 1 after a purchase, 2 after equipping, 3 after an
			// upgrade.
			switch (tiShiType) {
			case 0:
				GameDraw.add_ImageScale1(PAK_IMAGES.IMG_57, 400, 240, array[1],
						2, 0, lev, sclae, sclae, 1, 255);
				break;
			case 1:// 购买成功
				GameDraw.add_ImageScale1(PAK_IMAGES.IMG_57, 400, 240, array[2],
						2, 0, lev, sclae, sclae, 1, 255);
				break;
			case 2:// 装备
				GameDraw.add_ImageScale1(PAK_IMAGES.IMG_57, 400, 240, array[3],
						2, 0, lev, sclae, sclae, 1, 255);
				break;
			case 3:// 强化成功
				GameDraw.add_ImageScale1(PAK_IMAGES.IMG_57, 400, 240, array[4],
						2, 0, lev, sclae, sclae, 1, 255);
				break;
			}
		}
	}

	@Override
	public void paint() {
		drawNormal();

	}

	/**
	 * Draws the full-screen IMG_83 overlay at level 1.
	 */
	public void drawPause() {
		// 暂停
		GameDraw.add_Image(PAK_IMAGES.IMG_83, 400, 240, 0, 0, 800, 480, 2, 0, 1);

	}

	private void drawNormal() {

		int lev = 1;
		// Refreshed every frame, so the tier drawn follows any level change made by the touch
		// handlers.
		Lv = qiangZhi[xuanZhongQiang][0][8];
		// 背景
		if (xuanZheJieMian == 0)
			GameDraw.add_Image(PAK_IMAGES.IMG_3, 400, 240, 0, 0, 800, 480, 2, 0, lev);
		else
			GameDraw.add_Image(PAK_IMAGES.IMG_3_1, 400, 240, 0, 0, 800, 480, 2, 0, lev);

		// 顶
		drawTop(12);
		// 强
		if (xuanZheJieMian == 0) // 枪
			drawQiang(11);
		else
			drawDaoJu(11);
		// 强化预览
		qiangHua_YuLan(11);
		drawTiShi(12);

		// The held-button overlay and the guide appear only while the gun can still be upgraded.
		if (Lv < 2) {
			// 购买、强化
			if (qiangHua_status == 0) { // 强化
				if (pointMenu == 14)
					GameDraw.add_Image(PAK_IMAGES.IMG_11, 506, 417, qiangHua_Point[3],
							2, 0, lev);

			} else if (qiangHua_status == 1) {
				if (pointMenu == 14)
					GameDraw.add_Image(PAK_IMAGES.IMG_11, 506, 417, qiangHua_Point[1],
							2, 0, lev);

			}

			// 首次进入商店的引导
			if (man_shop == 0) {
				if (man_shopIndex == 0 || man_shopIndex == 2) {

					GameDraw.add_Image(PAK_IMAGES.IMG_106, 400, 240, 0, 0, 800, 480, 2, 0, 1001);

					int motion[] = { 0, 1, 2, 3 };

					// curIndex advances on every third value of index and wraps after 3, cycling
					// four guide frames.
					if (index % 3 == 0)
						curIndex++;
					if (curIndex > motion.length - 1)
						curIndex = 0;

					GameDraw.renderAnimPic2(PAK_IMAGES.IMG_87, motion[curIndex], 510, 430, GameData.data_87, false,
							1001);
				}
				// After the guide's first upgrade tap (man_shopIndex 1), this waits until move()
				// clears the pause in state 6, then shows the guide again for the pay tap.
				if (man_shopIndex == 1 && !is_GamePause)
					man_shopIndex = 2;
			}
		}
	}

	// 道具
	private void drawDaoJu(int lev) {

		int[][] ziYuan_Point = { { 11, 9, 209, 134 },
				{ 233, 371, 246, 107 },
				{ 131, 154, 215, 107 },
				{ 15, 166, 96, 160 },
				{ 239, 9, 181, 131 },

				{ 368, 154, 100, 20 },// 名字
				{ 368, 270, 83, 24 },// 名字
				{

				368, 301, 82, 24 },// 名字
				{ 368, 212, 78, 20 },// 名字
				{ 379, 183, 60, 20 },// 名字

				{ 8, 365, 221, 82 },
				{ 1, 227, 255, 20 },
				{ 0, 336, 256, 21 },

				{ 20, 8, 204, 80 },
				{ 11, 169, 221, 53 }, };

		GameDraw.add_Image(PAK_IMAGES.IMG_49, 500, 160, ziYuan_Point[xuanZhongDaoJu],
				2, 0, lev);

		GameDraw.add_Image(PAK_IMAGES.IMG_49, 220, 60, ziYuan_Point[xuanZhongDaoJu + 5], 0, 0,
				lev);

		GameDraw.add_Image(PAK_IMAGES.IMG_89, 490, 315, ziYuan_Point[xuanZhongDaoJu + 10],
				2, 0, lev);

		drawDaoJu_XiaBu(lev);

	}

	// 小道具
	private void drawDaoJu_XiaBu(int lev) {
		int[][] array = { { 14, 28, 197, 140 }, { 233, 28, 197, 140 },
				{ 929, 4, 13, 424 }, { 481, 115, 13, 38 }, { 456, 43, 100, 52 } };

		int[][] arrayQiang = { { 11, 101, 74, 18 }, { 171, 128, 57, 16 },
				{ 90, 128, 55, 15 }, { 11, 128, 60, 18 }, { 189, 100, 47, 20 },
				{ 11, 155, 75, 20 }, { 11, 183, 60, 18 }, { 110, 155, 47, 20 },
				{ 189, 155, 47, 19 }, { 94, 182, 61, 20 },

				{ 8, 208, 177, 117 },{370,245,106,102},{221,225,102,99},{31,333,81,133},
				{ 269, 102, 150, 100 }, };

		// Five item rows use the same 142-px pitch as the gun list, with items in their own row
		// order.
		for (int i = 0; i < 5; i++) {
			if (i == 4)
				GameDraw.add_Image(PAK_IMAGES.IMG_10, 2, (array[0][3] + 2) * i + 53 + (int) soY1.sx, array[0],
						0, 0, lev);
			else
				GameDraw.add_Image(PAK_IMAGES.IMG_10, 2, (array[0][3] + 2) * i + 53 + (int) soY1.sx, 14, 191,
						197, 140, 0, 0, lev);
			GameDraw.add_Image(PAK_IMAGES.IMG_50, array[0][3] / 2 + 20, (array[0][3] + 2) * i + 60
					+ array[0][3] / 2 + (int) soY1.sx, arrayQiang[i + 10], 2, 0, lev);

			GameDraw.add_Image(PAK_IMAGES.IMG_50, 13, (array[0][3] + 2) * i + 56 + (int) soY1.sx, arrayQiang[i], 0, 0,
					lev);

			// Items 0–3 show fixed DJ_RMB amounts, and item 0 hides its price while DaoJuNum[5] is
			// 1; item 4 is priced in Tmoney at DaoJuNum[4].
			int DJ_RMB[] = { 3, 3, 2, 2 };
			if (i < 4) {
				if (i != 0 || DaoJuNum[5] != 1) {
					GameDraw.add_Image(PAK_IMAGES.IMG_6, 150, i * (142) + 172 + (int) soY1.sx, 430, 26, 19, 18,
							0, 0, lev);
					if (i == 0)
						GameNumber.drawNumber(PAK_IMAGES.IMG_13, DJ_RMB[0], 168,
								(array[0][3] + 2) * i + 172 + (int) soY1.sx,
								12, -1, 0, lev, 16, 0);
					else
						GameNumber.drawNumber(PAK_IMAGES.IMG_13, DJ_RMB[i], 168,
								(array[0][3] + 2) * i + 172 + (int) soY1.sx,
								12, -1, 0, lev, 16, 0);
				}
			}

			else {
				GameDraw.add_Image(PAK_IMAGES.IMG_6, 148, i * (142) + 172 + (int) soY1.sx, 402, 26, 17,
						18, 0, 0, lev);
				if (Tmoney < DaoJuNum[4])
					GameNumber.drawNumber(PAK_IMAGES.IMG_14, DaoJuNum[4], 164,
							(array[0][3] + 2) * i + 173 + (int) soY1.sx, 12,
							-1, 0, lev, 16, 0);
				else
					GameNumber.drawNumber(PAK_IMAGES.IMG_13, DaoJuNum[4], 164,
							(array[0][3] + 2) * i + 173 + (int) soY1.sx, 12,
							-1, 0, lev, 16, 0);
			}
			if (i == xuanZhongDaoJu)
				GameDraw.add_Image(PAK_IMAGES.IMG_10, 2, (array[0][3] + 2) * i + 53 + (int) soY1.sx, array[1],
						0, 0, lev);

			// Badges on rows 0, 1 and 2 only.
			if (i == 0)
				GameDraw.add_Image(PAK_IMAGES.IMG_10, 98, (array[0][3] + 2) * i + 53 + (int) soY1.sx, 797, 39, 100,
						52, 0, 0, lev);
			else if (i == 2 || i == 1)
				GameDraw.add_Image(PAK_IMAGES.IMG_10, 98, (array[0][3] + 2) * i + 53 + (int) soY1.sx, 797, 104, 100,
						52, 0, 0, lev);

		}

		GameDraw.add_Image(PAK_IMAGES.IMG_10, 200, 53, array[2], 0, 0, lev);

		// Maps scroll onto the thumb: 386 / 258 ≈ 1.4965, so sx 0 gives 0 and sx -258 or beyond
		// gives 386.
		int h = (int) (1.4964789f * -(int) soY1.sx);
		// 未滚动
		if ((int) soY1.sx >= 0)
			h = 0;
		// 已完
		if ((int) soY1.sx <= -258)
			h = 386;

		GameDraw.add_Image(PAK_IMAGES.IMG_10, 200, h + 53, array[3], 0, 0, lev);

		// The buy button is hidden for item 0 while DaoJuNum[5] is 1, matching the hidden price.
		if (xuanZhongDaoJu != 0 || DaoJuNum[5] != 1)
			if (pointMenu == 2)
				GameDraw.add_Image(PAK_IMAGES.IMG_6, 506, 416, 11, 133, 470 - 300, 46,
						2, 0, lev);
			else
				GameDraw.add_Image(PAK_IMAGES.IMG_6, 506, 416, 199, 134, 470 - 300, 46,
						2, 0, lev);

	}

	/**
	 * The button sprite changes while pointMenu is 8; the selected item's DaoJuNum entry is drawn
	 * as its price, coloured by affordability.
	 */
	private void drawGouMai(int lev) {
		if (pointMenu != 8)
			GameDraw.add_Image(PAK_IMAGES.IMG_6, 719, 294, 9, 9, 114, 45, 2, 0,
					lev);
		else
			GameDraw.add_Image(PAK_IMAGES.IMG_6, 720, 292, 120, 7, 111, 44, 2, 0,
					lev);
		GameDraw.add_Image(PAK_IMAGES.IMG_11, 717, 252, 524, 616, 101, 25,
				2, 0, lev);

		if (Tmoney < DaoJuNum[xuanZhongDaoJu])
			GameNumber.drawNumber(PAK_IMAGES.IMG_14, DaoJuNum[xuanZhongDaoJu], 690, 246, 12, -1, 0, lev,
					16, 0);
		else
			GameNumber.drawNumber(PAK_IMAGES.IMG_13, DaoJuNum[xuanZhongDaoJu], 690, 246, 12, -1, 0, lev,
					16, 0);

	}

	@Override
	public void move() {
		index++;
		topIndex++;
		tiShiIndex++;
		if (is_tiShi) {
			// 0.14 per frame reaches 0.98 after 7 frames and caps at 1 on the 8th; the popup
			// closes once tiShiIndex exceeds 15.
			sclae += 0.14;
			if (sclae >= 1)
				sclae = 1;
			if (tiShiIndex > 15)
				is_tiShi = false;
		}

		// Lifts the pause set by an upgrade tap once a tier draw reaches state 6.
		if (zuZhuang_num == 6)
			is_GamePause = false;
		if (xuanZheJieMian == 0)
			soY.run();
		else
			soY1.run();
	}

	/**
	 * The touch goes to the active list first, so scrolling works even when the guide blocks
	 * buttons.
	 */
	public void pointerPressed_SHOP(int x, int y) {
		if (xuanZheJieMian == 0)
			soY.onTouch(0, x, y);
		else
			soY1.onTouch(0, x, y);

		is_huaping = false;
		// Rows that are new int[4] only hold their index so the case numbers below stay aligned.
		int point[][] = { { 424, 366, 168, 49 },
				{ 417, 388, 184, 58 },
				new int[4],
				new int[4],
				{ 1, 2, 87, 49 },
				{ 138, 2, 142, 47 },
				{ 283, 5, 146, 46 },
				{ 716, 2, 85, 52 }, new int[4],
				{ 3, 57, 200, 141 },
				{ 4, 195, 198, 144 },
				{ 2, 337, 199, 143 }, new int[4],
				{ 423, 410, 170, 57 },
				{ 89, 53, 49, 34 },
				{ 91, 445, 51, 36 },
				{ 693, 171, 107, 47 },
				{ 709, 283, 92, 38 },

		};

		int point1[][] = {
				// 点我
				{ 89, 53, 49, 34 },
				// 点我一下
				{ 91, 445, 51, 36 }, };
		pointMenu = GameFunction.getPoint(point, x, y);
		// Checked separately so the two small rectangles can set huaMove even when the main hit is
		// row 9 or 11.
		int pointMenu1 = GameFunction.getPoint(point1, x, y);
		// While the guide overlay is up (man_shopIndex 0 or 2), only the upgrade rectangle 14
		// survives.
		if (man_shop == 0) {
			// 可以强化
			if (man_shopIndex == 0 || man_shopIndex == 2) {
				if (pointMenu != 14)
					pointMenu = -1;
			}
		}
		switch (pointMenu) {
		case 0:
			if (xuanZheJieMian == 0) {
				Lv = qiangZhi[xuanZhongQiang][0][8];
				if (xuanZhongQiang != xieDaiQType) {
					// Gun 5 is not bought with money while qiangZhi[5][2][7] is 0; the tap goes to
					// SendBill_dianXin.is_jihuo(5) instead.
					if (xuanZhongQiang == 5 && qiangZhi[5][2][7] == 0) {
						SendBill_dianXin.is_jihuo(5);
					} else
					// 获得
					if (qiangZhi[xuanZhongQiang][Lv][7] != 1) {

						// 满足购买
						if (Tmoney >= qiangZhi[xuanZhongQiang][Lv][6]) {
							// Paying, marking owned, saving and equipping all happen in this one
							// tap. The key for gun 2 at level 0 is "qiangZhi" + 2 + 0 + "7", i.e.
							// "qiangZhi207".
							sound.playSound(10);
							Tmoney = saveNumber(Tmoney,
									qiangZhi[xuanZhongQiang][Lv][6], 1);
							qiangZhi[xuanZhongQiang][Lv][7] = 1;
							qiangHua_status = 0;
							qiangHua_Lv = qiangZhi[xuanZhongQiang][0][8] + 1;

							init_TiShi(1);
							// 存取
							if (is_mySql)
								mySql.updateData(
										1,
										"qiangZhi" + xuanZhongQiang + Lv + "7",
										qiangZhi[xuanZhongQiang][Lv][7] + "");

							// 装备给男主
							xieDaiQType = xuanZhongQiang;

						} else
							init_TiShi(0);
					} else { // 装备
						// An already owned gun is only equipped, at no cost.
						xieDaiQType = xuanZhongQiang;
						init_TiShi(2);
					}
				}
				// The break sits inside the gun-tab branch, so on the item tab case 0 falls
				// through into case 1's purchase.
				break;
			}
			// 道具界面：继续执行购买
		case 1:
			if (xuanZheJieMian == 1)
				switch (xuanZhongDaoJu) {
				// Items 0–3 go to SendBill_dianXin.is_jihuo with their own codes, and item 0 only
				// while DaoJuNum[5] is 0; only item 4 is paid from Tmoney.
				case 0:
					if (DaoJuNum[5] == 0)
						SendBill_dianXin.is_jihuo(4);
					break;
				case 1:
					SendBill_dianXin.is_jihuo(2);
					break;
				case 2:
					SendBill_dianXin.is_jihuo(1);
					break;
				case 3:
					SendBill_dianXin.is_jihuo(3);
					break;
				case 4:
					// 满足购买
					if (Tmoney >= DaoJuNum[4]) {
						sound.playSound(10);
						Tmoney = saveNumber(Tmoney, DaoJuNum[4], 1);
						YaoBaoNum++;

						if (is_mySql)
							mySql.updateData(1, "YaoBaoNum", YaoBaoNum + "");
						init_TiShi(1);
					} else
						init_TiShi(0);
					break;

				}
			break;
		// Switching tabs resets the swipe state and selects the first entry.
		case 5:
			qiang_move_x = 0;
			huaMove = 0;
			Pressed_y = 0;
			Pressed_x1 = 0;
			xuanZheJieMian = 0;
			xuanZhongQiang = 0;
			break;
		case 6:
			qiang_move_x = 0;
			huaMove = 0;
			Pressed_y = 0;
			Pressed_x1 = 0;
			xuanZheJieMian = 1;
			xuanZhongDaoJu = 0;
			initZuZhuang();
			break;
		case 9:
		case 11:
			if (xuanZheJieMian == 0)
				if (huaMove == 0) {
					if (pointMenu1 == 0) {
						break;
					} else if (pointMenu1 == 1) {
						huaMove = 1;
						break;
					}
				} else if (pointMenu1 == 0) {
					huaMove = 0;
				} else if (pointMenu1 == 1) {
					huaMove = 1;
				}
			break;
		}

		// Stored for the release handler, which compares the release y against it to find the
		// swipe direction.
		Pressed_y = y;
	}

	public void pointerReleased_SHOP(int x, int y) {
		if (xuanZheJieMian == 0)
			soY.onTouch(1, x, y);
		else
			soY1.onTouch(1, x, y);

		int point[][] = { new int[4],
				new int[4],
				new int[4],
				new int[4],
				{ 1, 2, 87, 49 },
				{ 138, 2, 142, 47 },
				{ 283, 5, 146, 46 },
				{ 716, 2, 85, 52 }, new int[4],
				{ 3, 57, 200, 141 },
				{ 4, 195, 198, 144 },
				{ 2, 337, 199, 143 }, new int[4],
				// 点我查看（对话框）
				{ 91, 273, 91, 47 },
				// 强化
				{ 423, 410, 170, 57 }, };

		// This local shadows the field pointMenu, so the press-time value stays in the field for
		// the held-button sprites.
		int pointMenu = GameFunction.getPoint(point, x, y);
		// Guide: releasing on 14 at step 0 advances to step 1, and drawNormal later moves it to
		// step 2; at step 2 only 14 passes again.
		if (man_shop == 0) {
			// 可以强化
			if (man_shopIndex == 0) {
				if (pointMenu == 14)
					man_shopIndex = 1;
				else
					pointMenu = -1;
			} else if (man_shopIndex == 2) {
				if (pointMenu != 14)
					pointMenu = -1;
			}

		}

		switch (pointMenu) {
		// Leaves the shop and saves indices 7 and 8 of each gun's level-0 row except the last gun,
		// plus qiangZhi[5][2][7]. For example, gun 3's level is saved as "qiangZhi308".
		case 4:
			MyGameCanvas.setST_2(gamelastStatus);

			// 存取
			if (is_mySql) {
				for (int i = 0; i < qiangZhi.length - 1; i++)
					for (int j = 7; j <= 8; j++)
						mySql.updateData(1,
								("qiangZhi" + i + "0" + j),
								qiangZhi[i][0][j] + "");
				mySql.updateData(1, "qiangZhi5" + 2 + 7,
						qiangZhi[5][2][7] + "");
			}

			break;
		case 7:
			// The close button returns to gamelastStatus only when it is 17; otherwise it goes to
			// status 1.
			if (gamelastStatus == 17)
				MyGameCanvas.setST_2(gamelastStatus);
			else
				MyGameCanvas.setST_2((byte) 1);
			// 存取
			if (is_mySql) {
				for (int i = 0; i < qiangZhi.length - 1; i++)
					for (int j = 7; j <= 8; j++)
						mySql.updateData(1,
								("qiangZhi" + i + "0" + j),
								qiangZhi[i][0][j] + "");
				mySql.updateData(1, "qiangZhi5" + 2 + 7,
						qiangZhi[5][2][7] + "");
			}
			break;
		case 9:
		case 10:
		case 11:
		case 12:

			if (is_huaping == false)
				if (xuanZheJieMian == 0) {
					// Row 9 at scroll index 0 is gun 5. Otherwise gun = (pointMenu - 10) +
					// getIndex; for example, rect 11 at index 1 selects gun 2.
					if (pointMenu == 9 && soY.getIndex() == 0)
						xuanZhongQiang = 5;
					else
						xuanZhongQiang = (pointMenu - 10) + soY.getIndex();

					// Gun 5 starts with is_yuLan set, so its assembly plays from the offscreen
					// positions; an owned gun resets to idle, and an unowned one is marked -1.
					if (xuanZhongQiang == 5) {
						initZuZhuang();
						is_yuLan = true;
					} else if (qiangZhi[xuanZhongQiang][0][7] == 1)
						initZuZhuang();
					else
						qiangHua_status = -1;

				} else
					xuanZhongDaoJu = (pointMenu - 9) + soY1.getIndex();
			break;
		case 13:
			// Works only on the item tab while xunZhang is positive: Tmoney goes to saveNumber
			// with 1000 in mode 0, and xunZhang with 1 in mode 1.
			if (xuanZheJieMian != 0 && xunZhang > 0) {

				Tmoney = saveNumber(Tmoney, 1000, 0);
				xunZhang = saveNumber(xunZhang, 1, 1);
			}
			break;
		case 14:
			// The pay tap at guide step 2 ends the guide for good by saving man_shop 1. Init's
			// money top-up makes gun 0's first upgrade affordable here.
			if (man_shopIndex == 2) {
				man_shop = 1;
				if (is_mySql)
					mySql.updateData(1, "man_shop", man_shop + "");
			}

			if (xuanZheJieMian != 1) {
				// The first tap starts the preview with the parts offscreen and the game paused; a
				// second tap during the preview pays the next level's price.
				if (Lv < 2)
					if (qiangHua_status == 0) {
						qiangHua_status = 1;
						qiangHua_BuJian[0] = -300;
						qiangHua_BuJian[1] = 0;
						qiangHua_BuJian[2] = 800;
						zuZhuang_num = 0;
						is_zuZhuang = false;
						move_x = 0;
						move_y = 0;
						is_GamePause = true;
						is_yuLan = true;

					} else if (qiangHua_status == 1) {
						// On success, the level in qiangZhi[gun][0][8] goes up by one and is
						// saved, and drawNormal picks up the new Lv on the next frame.
						if (Tmoney >= qiangZhi[xuanZhongQiang][Lv + 1][6]) { // 满足购买
							Tmoney = saveNumber(Tmoney,
									qiangZhi[xuanZhongQiang][Lv + 1][6], 1);
							qiangZhi[xuanZhongQiang][0][8]++;
							qiangHua_status = 0;
							is_GamePause = true;
							// 存取
							if (is_mySql)
								mySql.updateData(1, "qiangZhi"
										+ xuanZhongQiang + "0" + 8,
										qiangZhi[xuanZhongQiang][0][8] + "");
							init_TiShi(3);

						} else
							init_TiShi(0);

					}

			}
			break;

		}

		// A plain tap snaps to the current huaMove offset. A swipe up (y below Pressed_y) moves to
		// -425 and huaMove 1, a swipe down moves back to 0, and the result is kept in Pressed_x1
		// for the next drag.
		if (!is_huaping) {
			if (huaMove == 0)
				qiang_move_x = 0;
			else
				qiang_move_x = -425;

		} else {
			if (huaMove == 0) {
				if (y - Pressed_y >= 0)
					qiang_move_x = 0;
				else {
					qiang_move_x = -425;
					huaMove = 1;
				}
			} else if (y - Pressed_y > 0) {
				qiang_move_x = 0;
				huaMove = 0;
			} else
				qiang_move_x = -425;
			Pressed_x1 = qiang_move_x;
		}
	}

	public void pointerMove_SHOP(int x, int y) {
		if (xuanZheJieMian == 0)
			soY.onTouch(2, x, y);
		else
			soY1.onTouch(2, x, y);

		// Swipe tracking runs only after the guide is done and only on the gun tab; the list
		// scroll still gets every move.
		if (man_shop != 0)
			if (xuanZheJieMian != 1) {
				int drag_y = y - Pressed_y;
				if (is_huaping == false) {
					// A move of at least 10 pixels from the press point turns the gesture into a
					// swipe.
					if (Math.abs(drag_y) >= 10)
						is_huaping = true;
				} else
					qiang_move_x = (drag_y + Pressed_x1);
			}

	}

	/**
	 * Type 0 opens no popup and calls SendBill_dianXin.is_jihuo(1) instead. Other types restart
	 * the popup's scale and timer.
	 */
	public void init_TiShi(int tiShiType) {
		if (tiShiType == 0)// 金币不足
			SendBill_dianXin.is_jihuo(1);
		else {
			is_tiShi = true;
			sclae = 0;
			tiShiIndex = 0;
			this.tiShiType = tiShiType;
			if (tiShiType == 0)
				sound.playSound(12);
		}

	}

}
