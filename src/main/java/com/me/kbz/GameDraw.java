/*
 * Queues sprite draws from the whole game and renders them once per frame. Every add_* entry ends
 * in add(), which turns anchor, trans, scale, pivot and alpha into a Cmd. flush() sorts the queue
 * by layer, loads textures on first use, draws with one SpriteBatch on a top-left, y-down 800x480
 * projection, and then empties the queue. The _point and renderAnimPic4 entries map battlefield
 * coordinates to the screen before queuing.
 */
package com.me.kbz;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;
import com.me.pak.PAK_IMAGES;

/**
 * The drawing queue: every call only queues; flush() sorts by layer and draws the frame.
 * Virtual screen 800x480, origin top-left, y down. Anchors: 0 left-top, 1 left-bottom, 2 centre,
 * 6 right-bottom. trans 2 draws the image flipped upside down.
 */
public class GameDraw {

	// 一条绘制命令: 锚点(ax,ay), 基本尺寸 = 裁剪 * (kx,ky), 再以 (px,py) 比例处为中心缩放 (sx,sy)
	static class Cmd {
		/**
		 * Image id, layer, clip rectangle, alpha (0..255) and rotation in degrees.
		 */
		int img, layer, cx, cy, cw, ch, alpha, rot;
		float ax, ay, kx, ky, sx, sy, fx, fy, px, py;
		boolean flipX, flipY;
	}

	/**
	 * Static and shared. Commands pile up here until the next flush.
	 */
	static ArrayList<Cmd> queue = new ArrayList<Cmd>();
	static SpriteBatch batch;
	/**
	 * Indexed by image id and filled lazily in flush.
	 */
	static Texture[] tex = new Texture[PAK_IMAGES.FILESNAME.length];

	// 整张图的裁剪宽高, 只有画整张图的入口用; 其它空的或负的裁剪不画
	static final int ZHENGTU = Integer.MIN_VALUE;

	// 所有入口都到这里
	private static void add(int img, float ax, float ay, int cx, int cy, int cw, int ch, int anchor, int trans,
			int layer, float kx, float ky, float sx, float sy, int center, int rot, int alpha, boolean flipX) {
		Cmd c = new Cmd();
		c.img = img; c.ax = ax; c.ay = ay; c.cx = cx; c.cy = cy; c.cw = cw; c.ch = ch;
		c.layer = layer; c.kx = kx; c.ky = ky; c.sx = sx; c.sy = sy; c.rot = rot;
		// Clamped, so for example 300 becomes 255 and -5 becomes 0.
		c.alpha = Math.max(0, Math.min(255, alpha));
		// Anchor as a fraction of the drawn size: 2 is 0.5/0.5, 6 is 1/1, 1 is 0/1 and any other
		// value is 0/0.
		c.fx = anchor == 2 ? 0.5f : anchor == 6 ? 1 : 0;
		c.fy = anchor == 2 ? 0.5f : anchor == 1 || anchor == 6 ? 1 : 0;
		// The scale and rotation pivot is the image centre for center 1; otherwise it is the
		// anchor point.
		c.px = center == 1 ? 0.5f : c.fx;
		c.py = center == 1 ? 0.5f : c.fy;
		c.flipX = flipX;
		c.flipY = trans == 2;
		queue.add(c);
	}

	public static void add_Image(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer) {
		add(img, x, y, clipX, clipY, clipW, clipH, anchor, trans, layer, 1, 1, 1, 1, 0, 0, 255, false);
	}

	public static void add_Image(int img, int x, int y, int[] clip, int anchor, int trans, int layer) {
		add(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, layer, 1, 1, 1, 1, 0, 0, 255, false);
	}

	public static void add_Image(int img, int x, int y, int anchor, int trans, int layer) {
		add(img, x, y, 0, 0, ZHENGTU, ZHENGTU, anchor, trans, layer, 1, 1, 1, 1, 0, 0, 255, false);
	}

	public static void add_ImageAlpha(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, int alpha) {
		add(img, x, y, clipX, clipY, clipW, clipH, anchor, trans, layer, 1, 1, 1, 1, 0, 0, alpha, false);
	}

	public static void add_ImageRotaAlpha(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, int angle, int alpha) {
		add(img, x, y, clipX, clipY, clipW, clipH, anchor, trans, layer, 1, 1, 1, 1, 0, angle, alpha, false);
	}

	public static void add_ImageScale(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, float sx, float sy) {
		add(img, x, y, clipX, clipY, clipW, clipH, anchor, trans, layer, 1, 1, sx, sy, 0, 0, 255, false);
	}

	public static void add_ImageScale(int img, int x, int y, int[] clip, int anchor, int trans, int layer, float sx, float sy) {
		add(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, layer, 1, 1, sx, sy, 0, 0, 255, false);
	}

	// center 1: 以图片中心缩放, 0: 以锚点缩放
	public static void add_ImageScale1(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, float sx, float sy, int center, int alpha) {
		add(img, x, y, clipX, clipY, clipW, clipH, anchor, trans, layer, 1, 1, sx, sy, center, 0, alpha, false);
	}

	public static void add_ImageScale1(int img, int x, int y, int[] clip, int anchor, int trans, int layer, float sx, float sy, int center, int alpha) {
		add(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, layer, 1, 1, sx, sy, center, 0, alpha, false);
	}

	public static void add_ImageScale_alpha(int img, int x, int y, int[] clip, int anchor, int trans, int layer, float sx, float sy, int center, int alpha) {
		add(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, layer, 1, 1, sx, sy, center, 0, alpha, false);
	}

	// _point: 战场坐标 (x,y) -> 屏幕 (x*scaleX+sx, y*scaleY+sy), 尺寸乘 scaleX/scaleY
	public static void add_ImageScale_point(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, float scaleX, float scaleY, int sx, int sy) {
		add_ImageScale_point(img, x, y, clipX, clipY, clipW, clipH, anchor, trans, layer, scaleX, scaleY, sx, sy, 1, 1);
	}

	public static void add_ImageScale_point(int img, int x, int y, int clipX, int clipY, int clipW, int clipH, int anchor, int trans, int layer, float scaleX, float scaleY, int sx, int sy, float ssx, float ssy) {
		// For example, x 100, scaleX 0.5 and sx 20 put the anchor at 70. The clip size is also
		// multiplied by scaleX/scaleY through kx/ky.
		add(img, x * scaleX + sx, y * scaleY + sy, clipX, clipY, clipW, clipH, anchor, trans, layer, scaleX, scaleY, ssx, ssy, 0, 0, 255, false);
	}

	public static void add_ImageScale_point(int img, int x, int y, int[] clip, int anchor, int trans, int layer, float scaleX, float scaleY, int sx, int sy, float ssx, float ssy) {
		add_ImageScale_point(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, layer, scaleX, scaleY, sx, sy, ssx, ssy);
	}

	// 帧数据 {clipX, clipY, clipW, clipH, offX, offY, ...}: 左上角画在 (x+offX, y+offY)
	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flip, int layer) {
		renderAnimPic2(img, frame, x, y, data, flip, layer, 0, 1, 1, 255);
	}

	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flip, int layer, int rota, float sx, float sy, int alpha) {
		short[] f = data[frame];
		// Frame fields 0..3 are the clip and 4..5 offset the top-left corner.
		add(img, x + f[4], y + f[5], f[0], f[1], f[2], f[3], 0, 0, layer, 1, 1, sx, sy, 0, rota, alpha, flip);
	}

	public static void renderAnimPic4(int img, int frame, int x, int y, short[][] data, boolean flip, int layer, float scaleX, float scaleY, int sx, int sy, float ssx, float ssy) {
		short[] f = data[frame];
		add(img, (x + f[4]) * scaleX + sx, (y + f[5]) * scaleY + sy, f[0], f[1], f[2], f[3], 0, 0, layer, scaleX, scaleY, ssx, ssy, 0, 0, 255, flip);
	}

	/** Once a frame: sorts the queue by layer (equal layers keep call order), draws it, empties it. */
	public static void flush() {
		// Created on the first flush, which runs on the render thread where GL objects can be
		// made.
		if (batch == null) {
			batch = new SpriteBatch();
			// The ortho has top 0 and bottom 480, so y grows downward like the game's coordinates.
			batch.setProjectionMatrix(new Matrix4().setToOrtho(0, 800, 480, 0, 0, 1));
		}
		// Lower layers draw first. Stability keeps the call order within a layer.
		queue.sort((a, b) -> Integer.compare(a.layer, b.layer)); // List.sort 稳定
		batch.begin();
		for (Cmd c : queue) {
			Texture t = tex[c.img];
			if (t == null)
				t = tex[c.img] = new Texture(Gdx.files.internal(PAK_IMAGES.FILESNAME[c.img]));
			// Must run before the empty check, since ZHENGTU is negative and would otherwise be
			// skipped.
			if (c.cw == ZHENGTU) {
				c.cw = t.getWidth();
				c.ch = t.getHeight();
			}
			if (c.cw <= 0 || c.ch <= 0)
				continue; // 空的裁剪区不画
			float w = c.cw * c.kx, h = c.ch * c.ky;
			float ox = c.px * w, oy = c.py * h; // 缩放/旋转中心, 相对左上角
			batch.setColor(1, 1, 1, c.alpha / 255f);
			// The top-left is the anchor minus the anchor fraction of the size. For example,
			// anchor 2, w 100 and ax 400 give 350. The y-down projection would show textures
			// inverted, so flipY is passed negated; trans 2 then draws upside down.
			batch.draw(t, c.ax - c.fx * w, c.ay - c.fy * h, ox, oy, w, h, c.sx, c.sy, c.rot,
					c.cx, c.cy, c.cw, c.ch, c.flipX, !c.flipY);
		}
		batch.end();
		// Cleared after drawing, so each frame queues afresh.
		queue.clear();
	}
}
