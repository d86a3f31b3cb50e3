package com.me.kbz;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import com.me.mygdxgame.MyGdxGame;

public class GameFunctionTest {

	@After
	public void zoomBack() {
		MyGdxGame.zoomX = MyGdxGame.zoomY = 1;
	}

	@Test
	public void getPointScalesTheTouchAndTakesTheFirstRowHolding() {
		// a 1600x960 screen: touches come in twice the virtual size
		MyGdxGame.zoomX = 2;
		MyGdxGame.zoomY = 2;
		int[][] rows = { { 0, 0, 0, 0 }, { 100, 100, 50, 40 }, { 120, 110, 50, 40 }, { 0, 0, 800, 480 } };
		assertEquals(1, GameFunction.getPoint(rows, 260, 240)); // (130,120): rows 1 and 2, first wins
		assertEquals(2, GameFunction.getPoint(rows, 320, 240)); // (160,120)
		assertEquals(3, GameFunction.getPoint(rows, 0, 0)); // the catch-all, not the empty row
		assertEquals(-1, GameFunction.getPoint(rows, 1700, 240)); // (850,120) off the table
		assertEquals(-1, GameFunction.getPoint(new int[][] { { 100, 100, 50, 40 } }, 160, 160)); // (80,80)
	}
}
