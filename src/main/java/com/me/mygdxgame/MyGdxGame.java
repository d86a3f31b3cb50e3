package com.me.mygdxgame;

import com.badlogic.gdx.ApplicationListener;

public class MyGdxGame implements ApplicationListener {
	public static int VMWidth = 800, VMHeight = 480;
	public static float zoomX = 1, zoomY = 1;

	public void create() {}
	public void resize(int width, int height) {}
	public void render() {}
	public void pause() {}
	public void resume() {}
	public void dispose() {}
}
