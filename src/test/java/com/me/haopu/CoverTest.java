package com.me.haopu;

import com.me.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.me.haopu.ScreenSteps.*;
import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.*;

/** Cover (17): entered from play, its charge spent, play resumed; the tutorial's cover steps. */
@RunWith(RobolectricTestRunner.class)
public class CoverTest {
	@Test
	public void coverSpendsItsChargeAndStandingUpResumesPlay() {
		Phone p = play();
		int charge = chongNeng_Index;
		p.tap(53, 429);// 掩体
		assertEquals(17, gameStatus);
		p.frames(10);
		assertEquals(GameYanTi.YANTI_TOP, GameYanTi.yanti_y);
		assertEquals(charge - 11 * chongNeng_bili, chongNeng_Index);
		assertTrue(drew("taiti1.jpg"));

		p.tap(53, 429);// 起身
		p.frames(10);
		assertEquals(7, gameStatus);
		assertEquals(480, GameYanTi.yanti_y);
		assertEquals(0, play_button[1]);
		assertEquals(chongNeng_Index, mySql.getData(1, "chongNeng_Index"));
	}

	@Test
	public void enemyShotsHitTheCoverNotThePlayer() {
		Phone p = play();
		p.tap(53, 429);
		for (GameEnemy e : GameEngine.enemy)
			e.change_jjValue = 2;// 都发现了主角 (as after a body hit)
		int hp = role_hp;
		p.frames(90);
		assertEquals(17, gameStatus);
		assertTrue(GameYanTi.is_AddHuiCeng);
		assertEquals(hp, role_hp);
	}

	@Test
	public void anEmptyChargeEndsCover() {
		Phone p = play();
		chongNeng_Index = 3 * chongNeng_bili;
		p.tap(53, 429);
		p.frames(20);
		assertEquals(7, gameStatus);
		assertEquals(0, chongNeng_Index);
	}

	@Test
	public void tutorialCoverSteps() {
		Phone p = menu();
		ScreenSteps.menuButton(p, 0);
		p.tap(185, 283);// 不跳过教学
		p.tap(600, 395);// 普通 (guided)
		p.tap(704, 447);// 开始: rank 0
		assertEquals(0, gameRank);
		p.frames(120);
		assertEquals(2, TeachNum);// step 2: into cover and up again
		p.tap(53, 429);
		assertEquals(17, gameStatus);
		p.tap(53, 429);
		assertEquals(3, TeachNum);

		p.frames(10);
		TeachNum_Run[3] = 0;
		TeachNum = 18;// steps 18-21: cover, its picture, standing up, the next text
		TeachNum_Run[18] = 1;
		p.tap(53, 429);
		assertEquals(17, gameStatus);
		p.frames(65);
		assertEquals(20, TeachNum);
		assertTrue(drew("103.png"));
		p.tap(53, 429);
		assertEquals(21, TeachNum);
		assertFalse(drew("103.png"));

		p.frames(10);
		TeachNum_Run[21] = 0;
		TeachNum = 18;// again, and in step 20 the charge runs out
		TeachNum_Run[18] = 1;
		is_GamePause = false;// as step 18 has it (21 pauses)
		p.tap(53, 429);
		p.frames(65);
		assertEquals(20, TeachNum);
		chongNeng_Index = chongNeng_bili;
		p.frames(10);
		assertEquals(7, gameStatus);
		assertEquals(21, TeachNum);
		assertFalse(drew("103.png"));

		GameEngine.enemy.elementAt(0).hp = 0;// a kill in step 21
		p.frames(100);// 21, 22: the enemies come back
		assertEquals(23, TeachNum);
		assertEquals(0, enemy_siWang);
		assertEquals(GameEngine.enemy.size(), enemy_Tnum);
	}
}
