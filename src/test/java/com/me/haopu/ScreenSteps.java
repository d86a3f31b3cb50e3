package com.me.haopu;

import com.me.kbz.GameInterface;
import com.me.phone.Phone;

import static org.junit.Assert.assertEquals;

/** Taps shared by the screen tests: the ways from the start to a screen, as a player goes. */
public class ScreenSteps {
	/** Start, skip the start picture and the comic, tap the title: the menu with its buttons in. */
	public static Phone menu() {
		Phone p = Phone.start();
		p.frames(50);
		assertEquals(33, GameInterface.gameStatus);
		p.tap(745, 440);// 跳过漫画
		title(p);
		assertEquals(2, GameInterface.gameStatus);
		return p;
	}

	/** Tap the title: the menu buttons fly in. */
	public static void title(Phone p) {
		p.tap(400, 240);
		p.frames(MyGameCanvas.MENU_IN);
	}

	/** A menu button: it flies out, then acts. */
	public static void menuButton(Phone p, int i) {
		int[] r = MyGameCanvas.MENU_RECT[i];
		p.tap(r[0] + r[2] / 2, r[1] + r[3] / 2);
		p.frames(MyGameCanvas.MENU_IN + 1);
	}

	/** Menu, start, skip the tutorial: level select at rank 1. */
	public static Phone levelSelect() {
		Phone p = menu();
		menuButton(p, 0);
		assertEquals(47, GameInterface.gameStatus);
		p.tap(623, 285);// 跳过教学
		assertEquals(12, GameInterface.gameStatus);
		return p;
	}

	/** Level select, start rank 1, wait for the mission card and tap it away: play. */
	public static Phone play() {
		Phone p = levelSelect();
		p.tap(704, 447);// 开始游戏
		assertEquals(7, GameInterface.gameStatus);
		p.frames(80);
		p.tap(400, 240);// 任务卡
		assertEquals(false, GameInterface.is_renWu);
		return p;
	}

	public static boolean drew(String file) {
		for (Phone.Drawn d : Phone.drawn())
			if (d.file.equals(file))
				return true;
		return false;
	}
}
