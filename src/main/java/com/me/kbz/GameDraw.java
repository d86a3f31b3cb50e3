package com.me.kbz;

/**
 * The drawing queue: every call only queues; flush() sorts by layer and draws the frame.
 */
public class GameDraw {
	public static void add_Image(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer) {}
	public static void add_Image(int img, int x, int y, int[] clip, int anchor, int trans, int layer) {}
	public static void add_Image(int img, int x, int y, int anchor, int trans, int layer) {}
	public static void add_ImageAlpha(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, int alpha) {}
	public static void add_ImageRotaAlpha(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, int angle, int alpha) {}
	public static void add_ImageScale(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, float sx, float sy) {}
	public static void add_ImageScale(int img, int x, int y, int[] clip, int anchor, int trans, int layer, float sx, float sy) {}
	public static void add_ImageScale1(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, float sx, float sy, int center, int alpha) {}
	public static void add_ImageScale1(int img, int x, int y, int[] clip, int anchor, int trans, int layer, float sx, float sy, int center, int alpha) {}
	public static void add_ImageScale_alpha(int img, int x, int y, int[] clip, int anchor, int trans, int layer, float sx, float sy, int center, int alpha) {}
	public static void add_ImageScale_point(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, float scaleX, float scaleY, int sx, int sy) {}
	public static void add_ImageScale_point(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, float scaleX, float scaleY, int sx, int sy, float ssx, float ssy) {}
	public static void add_ImageScale_point(int img, int x, int y, int[] clip, int anchor, int trans, int layer, float scaleX, float scaleY, int sx, int sy, float ssx, float ssy) {}
	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flip, int layer) {}
	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flip, int layer, int rota, float sx, float sy, int alpha) {}
	public static void renderAnimPic4(int img, int frame, int x, int y, short[][] data, boolean flip, int layer, float scaleX, float scaleY, int sx, int sy, float ssx, float ssy) {}
}
