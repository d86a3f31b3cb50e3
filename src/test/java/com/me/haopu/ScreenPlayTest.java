package com.me.haopu;

import android.view.MotionEvent;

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
	/** What the frame drew of file centred on (x, y), or null. */
	static Phone.Drawn centredOn(String file, int x, int y) {
		for (Phone.Drawn d : Phone.drawn())
			if (d.file.equals(file) && Math.abs(d.x + d.w / 2 - x) <= 1 && Math.abs(d.y + d.h / 2 - y) <= 1)
				return d;
		return null;
	}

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
	public void theTopReadoutIsTheStaminaAlone() {
		play();
		assertFalse(drew("55.png"));// no heart animation
		for (Phone.Drawn d : Phone.drawn())
			if (d.file.equals("num_xintiao.png"))
				assertEquals(23, (int) d.y);// only the stamina's digits, none at the heart's 27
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
	public void theLoseScreenTellsWhyEvenAfterALossOfAnotherKind() {
		Phone p = play();
		gameRankMuBiao = 1;// 生存, and its time is up
		rankTime = 0;
		p.frames(2);
		assertEquals(30, gameStatus);
		p.frames(300);
		assertEquals(109, (int) centredOn("82.png", 400, 106).w);// 时间到
		p.tap(560, 428);// 重来
		p.frames(80);
		p.tap(400, 240);// 任务卡
		role_hp = 0;// enemy hits are even: hp ends at exactly 0
		p.frames(2);
		assertEquals(30, gameStatus);
		p.frames(300);
		assertEquals(137, (int) centredOn("82.png", 400, 106).w);// 被打败
	}

	@Test
	public void aLostLevelIsRetried() {
		Phone p = play();
		role_hp = -3;// the last hit took hp below 0
		p.frames(2);
		assertEquals(30, gameStatus);
		for (int i = 0; i < 300; i++) {
			p.frames(1);
			for (Phone.Drawn d : Phone.drawn())
				assertFalse(d.file.equals("play_ui1.png") && d.w > 800);// no whole sheet over the fade
		}
		// 买磁力爆头 held: lit (full size) on every frame; revive held: it blinks (small every 10 frames)
		int small = 0;
		p.touch(MotionEvent.ACTION_DOWN, 530, 375);
		for (int i = 0; i < 20; i++) {
			p.frames(1);
			assertEquals(104, (int) centredOn("82.png", 530, 375).w);
		}
		p.touch(MotionEvent.ACTION_UP, 10, 240);
		p.frames(1);
		p.touch(MotionEvent.ACTION_DOWN, 400, 430);
		for (int i = 0; i < 20; i++) {
			p.frames(1);
			if (centredOn("82.png", 530, 375).w < 104)
				small++;
		}
		p.touch(MotionEvent.ACTION_UP, 10, 240);
		p.frames(1);
		assertEquals(10, small);
		p.tap(560, 428);// 重来
		assertEquals(7, gameStatus);
		assertEquals(max_hp, role_hp);
	}
}
