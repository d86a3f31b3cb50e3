/*
 * Shows timed speech bubbles. move() waits a number of frames, then picks one of four row tables
 * from GameYanTi.is_AddHuiCeng and NowJingJIeValue, and Random() chooses a random row and makes it
 * visible. paint() draws the row's current 4-int region and flags the last one. move() steps
 * through the row and then hides the bubble, so paint() must run between move() calls for the end
 * flag to be seen.
 */
package com.me.gameUi;

import com.me.haopu.GameYanTi;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;
import com.me.pak.PAK_IMAGES;

public class GameEnySpeepk extends GameInterface {

	int speek1[][] = { { 4, 7, 315, 54, 3, 69, 426, 57, 53, 137, 84, 24 },
			{ 22, 175, 438, 26 }, { 23, 215, 357, 55, 103, 278, 91, 25 },
			{ 37, 312, 250, 24 }, { 36, 343, 209, 25 }, { 37, 379, 270, 25 },
			{ 9, 414, 305, 56 }, { 527, 14, 409, 60, 508, 96, 408, 56 } };

	int speek2[][] = { { 7, 9, 374, 25 }, { 7, 43, 199, 25 },
			{ 7, 81, 345, 24, 26, 118, 273, 55, 10, 186, 168, 25 },
			{ 16, 226, 143, 25 }, { 15, 264, 178, 26, 16, 307, 103, 24 },
			{ 16, 354, 239, 24 }, { 18, 408, 217, 25 }, };
	int speek3[][] = { { 10, 10, 281, 25 }, { 8, 57, 364, 26 },
			{ 11, 112, 304, 54 }, { 11, 192, 305, 55 }, { 11, 273, 218, 25 },
			{ 10, 319, 282, 25 } };
	int speek4[][] = { { 11, 13, 384, 25 }, { 10, 62, 278, 25 },
			{ 10, 112, 219, 25 }, { 8, 150, 346, 58 }, { 10, 231, 281, 25 },
			{ 9, 281, 426, 26 } };
	int randomspeek, indexTime;

	/**
	 * Tables pair with images by position: speek1 with img[0] through speek4 with img[3], since
	 * state_Num picks both.
	 */
	int img[] = { PAK_IMAGES.IMG_91, PAK_IMAGES.IMG_92, PAK_IMAGES.IMG_93, PAK_IMAGES.IMG_94 };

	int[][] speek;
	int index, state_Num = 0;

	boolean is_xianShi, is_EndOfSpeek;

	int speekOffset = 0;

	int speekNum;

	public GameEnySpeepk() {
		init();
	}

	public void init() {

		index = 0;
		// -1 makes move() use the shorter first delay; paint() never indexes img with -1 because
		// is_xianShi stays false until Random() sets a real state.
		state_Num = -1;

		is_xianShi = false;
		is_EndOfSpeek = false;
		randomspeek = 0;
		speekOffset = 0;
		indexTime = 0;
		speek = null;
		speekNum = 0;

	}

	public void paint() {

		if (is_xianShi) {
			int lev = 2000;
			if (gameStatus == 17
					|| gameStatus == 3) {
				lev = 1000;
			}

			// each speech entry holds one or more 4-int image rectangles
			int[] array = new int[4];
			for (int i = 0; i < 4; i++) {
				array[i] = speek[randomspeek][speekOffset + i];
			}
			// For a 12-int row the offsets go 0, 4 and 8; at 8 the sum equals 12, so the flag is
			// raised while the last region is on screen.
			if (speekOffset + 4 == speek[randomspeek].length) {
				is_EndOfSpeek = true;
			}

			GameDraw.add_Image(img[state_Num], 400, 400, array, 2, 0, lev + 20);

		}
	}

	public void move() {

		if (is_xianShi) {

			// The post-increment test passes once index was 101, so each region stays for 102
			// move() calls before the next region or the hide.
			if (index++ > 100) {
				index = 0;
				if (is_EndOfSpeek) {
					is_xianShi = false;
					is_EndOfSpeek = false;
					speekOffset = 0;
				} else {
					speekOffset += 4;
				}
			}

		} else {

			if (state_Num == -1) {
				if (indexTime++ >= 150) {
					// is_AddHuiCeng takes priority; otherwise values below 80, from 80 to 94, and
					// 95 or more select tables 0, 1 and 2.
					if (GameYanTi.is_AddHuiCeng) {
						state_Num = 3;
						Random(state_Num);
					} else if (NowJingJIeValue < 80) {
						state_Num = 0;
						Random(state_Num);
					} else if (NowJingJIeValue >= 80 && NowJingJIeValue < 95) {
						state_Num = 1;
						Random(state_Num);
					} else if (NowJingJIeValue >= 95) {
						state_Num = 2;
						Random(state_Num);
					}
				}
			} else {

				// The gap grows with every bubble shown: 300 frames after the first, 400 after the
				// second, and so on.
				if (indexTime++ >= speekNum * 100 + 200) {

					if (GameYanTi.is_AddHuiCeng) {
						state_Num = 3;
						Random(state_Num);
					} else if (NowJingJIeValue < 80) {
						state_Num = 0;
						Random(state_Num);
					} else if (NowJingJIeValue >= 80 && NowJingJIeValue < 95) {
						state_Num = 1;
						Random(state_Num);
					} else if (NowJingJIeValue >= 95) {
						state_Num = 2;
						Random(state_Num);
					}
				}
			}

		}

	}

	public void Random(int state_Num) {
		speek = null;
		switch (state_Num) {
		case 0:
			randomspeek = GameRandom.result(speek1.length);
			speek = speek1;
			break;
		case 1:
			randomspeek = GameRandom.result(speek2.length);
			speek = speek2;
			break;
		case 2:
			randomspeek = GameRandom.result(speek3.length);
			speek = speek3;
			break;

		case 3:
			randomspeek = GameRandom.result(speek4.length);
			speek = speek4;
			break;

		default:
			break;
		}
		indexTime = 0;
		is_xianShi = true;
		// speekNum counts bubbles since init() and lengthens the next wait in move().
		speekNum++;

	}

}
