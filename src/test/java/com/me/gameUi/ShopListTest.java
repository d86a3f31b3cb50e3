package com.me.gameUi;

import com.me.haopu.MyGameCanvas;
import com.me.haopu.ScreenSteps;
import com.me.haopu.SlidingOperation;
import com.me.kbz.GameInterface;
import com.me.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** The shop's gun list: a drag scrolls it, a release snaps it to a whole row, within its rows. */
@RunWith(RobolectricTestRunner.class)
public class ShopListTest {
	@Test
	public void aDragScrollsTheListAndTheReleaseSnapsToARow() {
		Phone p = ScreenSteps.levelSelect();
		GameInterface.jihuo = 1;// activated: start opens the armory first
		p.tap(704, 447);
		assertEquals(11, GameInterface.gameStatus);
		SlidingOperation so = MyGameCanvas.shop.soY;

		p.drag(100, 400, 100, 200);// 200 up: more than half a row
		p.frames(10);
		assertEquals(-142, (int) so.sx);
		assertEquals(1, so.getIndex());

		p.drag(100, 200, 100, 260);// 60 down: less than half a row, back to it
		p.frames(10);
		assertEquals(-142, (int) so.sx);

		p.drag(100, 470, 100, 60);// far up: stops at the last row
		p.frames(10);
		assertEquals(3, so.getIndex());
		assertEquals(-3 * 142, (int) so.sx);

		p.drag(100, 100, 100, 470);// far down: the first row
		p.frames(10);
		assertEquals(0, (int) so.sx);
	}
}
