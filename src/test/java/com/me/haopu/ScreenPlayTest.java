package com.me.haopu;

import com.me.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.me.haopu.ScreenSteps.*;
import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.*;

/** A level started, paused, resumed and restarted, won and lost; a purchase prompt and its back. */
@RunWith(RobolectricTestRunner.class)
public class ScreenPlayTest {
	@Test
	public void aLevelStartedFromLevelSelectPlaysWithItsEnemies() {
		Phone p = levelSelect();
		p.tap(704, 447);// 开始游戏
		assertEquals(7, gameStatus);
		assertEquals(1, gameRank);
		assertFalse(GameEngine.enemy.isEmpty());
		assertEquals(GameEngine.enemy.size(), enemy_point.length);
		assertTrue(is_renWu);// the mission card first
		p.frames(80);
		p.tap(400, 240);
		int t = play_time;
		p.frames(5);
		assertEquals(t + 5, play_time);
	}

	@Test
	public void pauseFreezesResumeGoesOnRestartBeginsAgain() {
		Phone p = play();
		p.tap(767, 85);// 暂停
		assertEquals(3, gameStatus);
		int t = play_time;
		p.frames(5);
		assertEquals(t, play_time);
		assertTrue(drew("midmune.png"));

		p.tap(389, 299);// 帮助
		assertEquals(45, gameStatus);
		p.tap(70, 70);
		assertEquals(3, gameStatus);

		p.tap(387, 194);// 继续
		assertEquals(7, gameStatus);
		p.frames(2);
		assertTrue(play_time > t);

		p.tap(767, 85);
		role_hp = 40;
		p.tap(391, 247);// 重新开始
		assertEquals(7, gameStatus);
		assertEquals(max_hp, role_hp);
		assertTrue(is_renWu);
	}

	@Test
	public void aPurchasePromptsBackReturnsToTheScreenItCameFrom() {
		Phone p = play();
		p.tap(400, 240);// 开镜
		assertEquals(1, qiang_Status);
		p.tap(745, 185);// 屏息: not activated, so the activation prompt (over the pause menu)
		assertEquals(46, gameStatus);
		assertEquals(0, JiFeiNum);
		p.tap(62, 441);// 返回
		assertEquals(3, gameStatus);
	}

	@Test
	public void aWonLevelTalliesAndItsNextButtonOpensTheNextLevel() {
		Phone p = play();
		for (int i = 0; i < 60 && gameStatus == 7; i++) {// 一个一个打死
			for (GameEnemy e : GameEngine.enemy)
				if (e.hp > 0) {
					e.hp = 0;
					break;
				}
			p.frames(5);
		}
		p.frames(60);
		assertEquals(23, gameStatus);
		p.frames(300);// 结算
		p.tap(595, 378);// 下一关 (同关的精英): 未激活, 去选关
		assertEquals(12, gameStatus);
		assertEquals(1, xiaoGameRank);
		assertEquals(0, mySql.getData(1, "GuanKaInfo11"));// 开放了, 存了
	}

	@Test
	public void aLostLevelIsRetried() {
		Phone p = play();
		role_hp = 0;
		p.frames(2);
		assertEquals(30, gameStatus);
		p.frames(300);
		p.tap(560, 428);// 重来
		assertEquals(7, gameStatus);
		assertEquals(max_hp, role_hp);
	}
}
