package com.me.haopu;

import com.me.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.me.haopu.ScreenSteps.*;
import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.*;

/** The screens before play: start picture, comic, menu, help, about, tutorial prompt, the save. */
@RunWith(RobolectricTestRunner.class)
public class ScreenMenuTest {
	static boolean drewAt(String file, int x, int y) {
		for (Phone.Drawn d : Phone.drawn())
			if (d.file.equals(file) && (int) d.x == x && (int) d.y == y)
				return true;
		return false;
	}

	@Test
	public void startPictureThenTwoComicPagesThenTheMenuTitle() {
		Phone p = Phone.start();
		assertTrue(drew("kaiji.jpg"));
		p.frames(50);
		assertEquals(33, gameStatus);
		assertTrue(drew("104.jpg"));
		p.tap(400, 240);
		assertEquals(33, gameStatus);
		assertTrue(drew("105.jpg"));
		p.tap(400, 240);
		assertEquals(2, gameStatus);
		assertEquals(0, MyGameCanvas.menuIndex);
	}

	@Test
	public void theTitleTapBringsTheButtonsAndEachButtonOpensItsScreen() {
		Phone p = Phone.start();
		p.frames(50);
		p.tap(745, 440);// 跳过漫画
		assertEquals(2, gameStatus);
		assertFalse(drew("112.png"));// the title: no buttons, no music button
		p.tap(750, 227);// on the title a button does nothing
		assertEquals(0, MyGameCanvas.menuIndex);
		p.tap(400, 240);// the title: the buttons come in, touches wait
		assertTrue(is_GamePause);
		p.frames(MyGameCanvas.MENU_IN);
		assertFalse(is_GamePause);
		assertEquals(2, gameStatus);
		assertTrue(drewAt("112.png", 735, 5));// 音乐, with the buttons

		p.tap(780, 230);// 帮助, where help's next-page button lies
		p.frames(MyGameCanvas.MENU_IN + 1);
		assertEquals(5, gameStatus);
		assertEquals(0, MyGameCanvas.buNum);// the press's late release turned no page
		p.tap(70, 70);
		assertEquals(2, gameStatus);

		title(p);
		menuButton(p, 2);
		assertEquals(6, gameStatus);
		p.tap(70, 70);// 关于: 返回
		assertEquals(2, gameStatus);

		title(p);
		menuButton(p, 3);
		p.dialog(false);// 退出? 否
		assertFalse(p.exited());
		assertEquals(2, gameStatus);
		assertFalse(is_GamePause);

		menuButton(p, 0);
		assertEquals(47, gameStatus);// tutorial never passed
		p.tap(185, 283);// 不跳过
		assertEquals(12, gameStatus);
		assertEquals(0, PassTeach);
	}

	@Test
	public void helpPagesWrapBothWaysAndGoBackToTheMenu() {
		Phone p = menu();
		menuButton(p, 1);
		assertTrue(drew("help1.jpg"));
		p.tap(24, 245);// 上一页
		assertEquals(3, MyGameCanvas.buNum);
		assertTrue(drew("help4.jpg"));
		p.tap(779, 247);// 下一页
		p.tap(779, 247);
		assertEquals(1, MyGameCanvas.buNum);
		assertTrue(drew("help2.jpg"));
		p.tap(70, 70);
		assertEquals(2, gameStatus);
	}

	@Test
	public void skippingTheTutorialSavesRankOne() {
		levelSelect();
		assertEquals(1, gameRank);
		String[] saved = { "man_pass", "man_shop", "PassTeach", "Max_OpenRank" };
		for (String name : saved)
			assertEquals(name, 1, mySql.getData(1, name));
	}

	@Test
	public void savedProgressIsBackAfterANewStart() {
		levelSelect();
		Phone p = menu();// a new process: the statics as first loaded, then the save
		assertEquals(1, PassTeach);
		assertEquals(1, Max_OpenRank);
		assertEquals(1, man_shop);
		menuButton(p, 0);
		assertEquals(12, gameStatus);// passed: no tutorial prompt
		p.tap(704, 447);// 开始游戏: the furthest open level is preselected, not the locked tutorial
		assertEquals(7, gameStatus);
		assertEquals(1, gameRank);
	}

	@Test
	public void aPlayerWhoBeganTheTutorialStartsAtTheLevelSelect() {
		Phone p = menu();
		menuButton(p, 0);
		p.tap(185, 283);// 不跳过
		p.tap(600, 395);// 普通
		p.tap(704, 447);// 开始: the tutorial
		assertEquals(0, gameRank);
		assertEquals(7, gameStatus);
		p = menu();// a new start
		menuButton(p, 0);
		assertEquals(12, gameStatus);// no skip prompt, which would reset the progress
	}
}
