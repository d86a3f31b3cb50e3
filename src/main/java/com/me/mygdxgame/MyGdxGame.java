/*
 * Runs the app under libGDX's lifecycle: create records the screen size and builds the game
 * object, and each render frame runs that object's control step, then its update, then flushes the
 * drawing.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.me.haopu.point;
import com.me.kbz.GameDraw;

public class MyGdxGame implements ApplicationListener {
	public static int VMWidth = 800, VMHeight = 480; // 屏幕实际大小
	public static float zoomX = 1, zoomY = 1; // 相对800x480的缩放
	point canvas;

	public void create() {
		resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		canvas = new point();
	}

	public void resize(int width, int height) {
		VMWidth = width;
		VMHeight = height;
		// Example: a 1280x720 screen gives zoomX 1.6 and zoomY 1.5.
		zoomX = VMWidth / 800f;
		zoomY = VMHeight / 480f;
	}

	public void render() {
		canvas.gameCtrl();
		canvas.update();
		GameDraw.flush();
	}

	public void pause() {
	}

	public void resume() {
	}

	public void dispose() {
	}
}
