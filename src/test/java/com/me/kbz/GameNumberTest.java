package com.me.kbz;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/** Digits as they are queued: where each cell goes and which digit of the strip it cuts. */
public class GameNumberTest {

	@Before
	public void empty() {
		GameDraw.queue.clear();
	}

	// "x:digit" for every queued cell, digit = clipX / clipW (10 = the sign glyph)
	static String cells() {
		StringBuilder s = new StringBuilder();
		for (GameDraw.Cmd c : GameDraw.queue)
			s.append((int) c.ax).append(':').append(c.cx / c.cw).append(' ');
		GameDraw.queue.clear();
		return s.toString().trim();
	}

	@Test
	public void drawNumberStartsAtXAndStepsByWidthPlusSpacing() {
		// GameWinAndLose: strip 50, 18 px digits, spacing -3, so a step of 15
		GameNumber.drawNumber(50, 305, 285, 165, 18, -3, 0, 10, 23, 0);
		assertEquals("285:3 300:0 315:5", cells());
		GameNumber.drawNumber(50, 0, 285, 165, 18, -3, 0, 10, 23, 0);
		assertEquals("285:0", cells());
		GameNumber.drawNumber(107, -42, 366, 452, 18, -6, 0, 10, 22, 0);
		assertEquals("366:10 378:4 390:2", cells());
	}

	@Test
	public void drawNumber2PutsTheUnitsCellAtX() {
		// GamePlay: the live count ends at 80, the "/" follows at 100
		GameNumber.drawNumber2(167, 42, 80, 6, 24, -8, 0, 10, 32, 0);
		assertEquals("64:4 80:2", cells());
		GameNumber.drawNumber2(167, 7, 80, 6, 24, -8, 0, 10, 32, 0);
		assertEquals("80:7", cells());
	}

	@Test
	public void drawNumberAlphaIsClampedAndDrawTimeGivesTwoDigits() {
		GameNumber.drawNumber_alpha(72, 9, 10, 20, 18, -6, 0, 10, 22, 0, 255 - 60 * 5);
		assertEquals(0, GameDraw.queue.get(0).alpha);
		GameDraw.queue.clear();
		// 125 s: minutes "02" at 297/315, seconds "05" at 338/356 (GameRole.drawTime)
		GameFunction.drawTime(297, 5, 125, 1, 10, 166);
		GameFunction.drawTime(338, 5, 125, 0, 10, 166);
		assertEquals("297:0 315:2 338:0 356:5", cells());
	}
}
