package com.me.kbz;

/**
 * Numbers from a digit strip: digit d is the cell (d*w, 0, w, h); cell 10 is the strip's extra
 * glyph, used for the minus sign. Digits step by w + jianJu; y is their top.
 */
public class GameNumber {
	// 左对齐: 最高位在 x
	public static void drawNumber(int img, int num, int x, int y, int w, int jianJu, int anchor, int layer, int h, int trans) {
		drawNumber_alpha(img, num, x, y, w, jianJu, anchor, layer, h, trans, 255);
	}

	// 右对齐: 个位的格子从 x 开始
	public static void drawNumber2(int img, int num, int x, int y, int w, int jianJu, int anchor, int layer, int h, int trans) {
		String s = String.valueOf(num);
		draw(img, s, x - (s.length() - 1) * (w + jianJu), y, w, jianJu, anchor, layer, h, trans, 255);
	}

	public static void drawNumber_alpha(int img, int num, int x, int y, int w, int jianJu, int anchor, int layer, int h, int trans, int alpha) {
		draw(img, String.valueOf(num), x, y, w, jianJu, anchor, layer, h, trans, alpha);
	}

	private static void draw(int img, String s, int x, int y, int w, int jianJu, int anchor, int layer, int h, int trans, int alpha) {
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) == '-' ? 10 : s.charAt(i) - '0';
			GameDraw.add_ImageAlpha(img, x + i * (w + jianJu), y, d * w, 0, w, h, anchor, trans, layer, alpha);
		}
	}
}
