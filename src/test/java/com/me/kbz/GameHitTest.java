package com.me.kbz;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import com.me.haopu.GameEnemy;

public class GameHitTest {

	// an enemy with one hand-made frame: 30x100 sprite, head box 20x20 on a body box 30x80
	static class Enemy extends GameEnemy {
		Enemy() {
			data = new short[][] { { 0, 0, 30, 100, -15, -100, -10, 80, 20, 20, -15, 0, 30, 80 } };
		}

		public void init() {
		}

		public void move() {
		}

		public void paint() {
		}
	}

	@After
	public void back() {
		GameInterface.SX = GameInterface.SY = 0;
	}

	// what GameRole tests for the shot at crosshair (qx, qy): head, body, or none
	static String shot(GameEnemy e, int qx, int qy) {
		return GameHit.hit2(qx - 5, qy + 5, 8, 8, e) ? "head" : GameHit.hit3(qx - 5, qy + 5, 8, 8, e) ? "body" : "none";
	}

	@Test
	public void headAndBodyBoxesOfTheCurrentFrameScaledAndPanned() {
		Enemy e = new Enemy();
		e.en_x = 1000;
		e.en_y = 600;
		e.scalex = e.scaley = 0.5f;
		GameInterface.SX = -600;
		GameInterface.SY = -300;
		// feet on screen at (400,300); head 395..405 x 250..260, body 392..407 x 260..300
		assertEquals("head", shot(e, 400, 254));
		assertEquals("body", shot(e, 400, 280));
		assertEquals("none", shot(e, 400, 240));
		assertEquals("none", shot(e, 420, 280));
		assertEquals("none", shot(e, 400, 306));
	}

	@Test
	public void hitIsOverlapOfLeftBottomRectangles() {
		// GameRole's obstacle row {x, y, w, h} passed with y + h: covers 100..150 x 200..240
		assertEquals(true, GameHit.hit(95, 205, 8, 8, 100, 240, 50, 40));
		assertEquals(false, GameHit.hit(95, 250, 8, 8, 100, 240, 50, 40));
		assertEquals(false, GameHit.hit(151, 220, 8, 8, 100, 240, 50, 40));
	}
}
