package com.me.kbz;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.me.phone.Phone;

/** What a flush hands to the batch: order by layer, and the rectangle of each image on the screen. */
@RunWith(RobolectricTestRunner.class)
public class GameDrawTest {

	@Before
	public void start() {
		Phone.start();
		GameDraw.queue.clear();
		Phone.drawn().clear();
	}

	static String flushed() {
		GameDraw.flush();
		List<Phone.Drawn> d = Phone.drawn();
		String s = d.toString();
		d.clear();
		return s;
	}

	@Test
	public void flushDrawsByLayerKeepingCallOrderAndPlacesAnchors() {
		GameDraw.add_Image(2, 800, 244, 0, 0, 118, 119, 6, 0, 5); // right-bottom
		GameDraw.add_Image(1, 400, 240, new int[] { 0, 0, 100, 50 }, 2, 0, 1); // centre
		GameDraw.add_ImageAlpha(3, 10, 100, 0, 0, 16, 16, 1, 0, 5, 255); // left-bottom
		GameDraw.add_Image(0, 0, 0, 0, 0, 10, 10, 0, 0, 3); // left-top
		assertEquals("[10.png@350,215,100x50, 1.png@0,0,10x10, 100.png@682,125,118x119, 101.png@10,84,16x16]",
				flushed());
		assertEquals("[]", flushed()); // the queue was emptied
	}

	@Test
	public void battlefieldFormsMapToTheScreenAndScaleAboutTheirPoint() {
		short[][] data = { { 0, 0, 40, 80, -20, -80 } };
		// world (1000,500) at zoom 0.5 and pan (10,20), sprite scale 2
		GameDraw.add_ImageScale_point(0, 1000, 500, 0, 0, 64, 20, 0, 0, 1, 0.5f, 0.5f, 10, 20, 2, 2);
		// frame top-left at world (80,120), drawn at half size times 1.5
		GameDraw.renderAnimPic4(1, 0, 100, 200, data, false, 2, 0.5f, 0.5f, 0, 0, 1.5f, 1.5f);
		GameDraw.renderAnimPic2(2, 0, 100, 200, data, false, 3);
		GameDraw.add_ImageScale1(3, 100, 100, 0, 0, 100, 50, 0, 0, 4, 0.5f, 0.5f, 1, 255); // about the centre
		GameDraw.add_ImageScale(0, 100, 100, 0, 0, 64, 20, 0, 0, 5, 2, 2); // about the top-left
		assertEquals("[1.png@510,270,64x20, 10.png@40,60,30x60, 100.png@80,120,40x80, 101.png@125,112,50x25,"
				+ " 1.png@100,100,128x40]", flushed());
	}

	@Test
	public void onlyTheWholeImageEntryDrawsTheWholeFileAnEmptyOrNegativeClipDrawsNothing() {
		GameDraw.add_Image(171, 19, 53, 200, 189, -3, 25, 0, 0, 1); // hp bar below 0 hp
		GameDraw.add_Image(171, 19, 53, 200, 189, 0, 25, 0, 0, 1);
		GameDraw.add_Image(2, 0, 0, 0, 0, 1);
		assertEquals("[100.png@0,0,512x256]", flushed());
	}
}
