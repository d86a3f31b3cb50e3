/*
 * Exercises enemy behaviour by loading a level through LevelGoalsTest.level and then calling
 * GameEngine.runEnemy directly instead of rendering frames; the heart-rate case is the exception
 * and plays through Phone. Shots go through GameRole.attack_Eneny after shoot zeroes the view
 * offsets and hit offsets and places the gun, so a screen point maps straight onto battlefield
 * coordinates. Enemies live in the static GameEngine.enemy list and in GameInterface statics, so
 * each test starts by loading or playing a level.
 */
package com.me.haopu;

import com.me.kbz.GameInterface;
import com.me.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class EnemyAiTest {
	/**
	 * Looks the engine up on every call instead of caching it.
	 */
	static GameEngine engine() {
		return MyGameCanvas.engine;
	}

	/**
	 * One tick is one runEnemy pass; timers such as xiaoShi are counted in these passes.
	 */
	static void ticks(int n) {
		for (int i = 0; i < n; i++)
			engine().runEnemy();
	}

	/**
	 * Counts by hp alone, so a dead body still in the list is not counted.
	 */
	static int alive() {
		int n = 0;
		for (GameEnemy e : GameEngine.enemy)
			n += e.hp > 0 ? 1 : 0;
		return n;
	}

	/** The scope's shot lands at screen (x, y), the view at the battlefield's origin. */
	static void shoot(int x, int y) {
		// With SX, SY and both hit offsets at zero, the screen point and the battlefield point
		// coincide.
		GameInterface.SX = GameInterface.SY = 0;
		GameInterface.mingZhongPY[0] = GameInterface.mingZhongPY[1] = 0;
		// The gun is set 5 right of and 5 above (x, y); the tests rely on the shot then landing at
		// (x, y).
		GameInterface.role.qiang.qiang_x = x + 5;
		GameInterface.role.qiang.qiang_y = y - 5;
		GameInterface.role.attack_Eneny();
	}

	/** Headshots until it falls. */
	static void kill(GameEnemy e) {
		// At most 50 shots, and setBox runs before each so attackBox is refreshed before it is
		// read.
		for (int i = 0; i < 50 && e.hp > 0; i++) {
			e.setBox();
			int[] b = e.attackBox;
			// Aims at the middle of attackBox scaled by scalex and scaley, with x to the right of
			// en_x and y above en_y; the -4 and +4 nudge the point against shoot's own shift.
			// Example: en_x 1084, box x 10 and width 20, scalex 1 gives 1084 + 20 - 4 = 1100.
			shoot((int) (e.en_x + (b[0] + b[2] / 2) * e.scalex) - 4, (int) (e.en_y - (b[1] + b[3] / 2) * e.scaley) + 4);
		}
		assertTrue(e.hp <= 0);
	}

	@Test
	public void aKillCountsOnceDropsLootAndTheNextWaveComesAtAThird() {
		LevelGoalsTest.level(1, 0); // 6 rows, 2 waves
		int items = GameInterface.menuItem.Item.size();
		// Each pass kills the last living enemy in list order, then ticks three times so that the
		// death is counted and its item dropped.
		for (int k = 1; k <= 4; k++) {
			GameEnemy e = null;
			for (GameEnemy a : GameEngine.enemy)
				e = a.hp > 0 ? a : e;
			kill(e);
			ticks(3);
			assertEquals(4, e.curStatus);
			assertEquals(k, GameInterface.enemy_siWang);
			assertEquals(items + k, GameInterface.menuItem.Item.size());
			// Until the fourth kill no new wave starts, so the live count falls by one each time
			// and boShu stays 0.
			if (k < 4) {
				assertEquals(6 - k, GameInterface.enemy_nowNum);
				assertEquals(0, GameInterface.enemy_boShu);
			}
		}
		// 2 left = 6 / 3: the dead are cleared and 6 / 3 new ones come
		assertEquals(1, GameInterface.enemy_boShu);
		assertEquals(4, GameEngine.enemy.size());
		assertEquals(4, alive());
		assertEquals(4, GameInterface.enemy_nowNum);
		// Newcomers reuse slot ids, so each id stays below the row count of 6.
		for (GameEnemy e : GameEngine.enemy)
			assertTrue(e.id < 6);
	}

	@Test
	public void theBodyFadesOutThenGoes() {
		LevelGoalsTest.level(1, 0);
		GameEnemy e = GameEngine.enemy.elementAt(0);
		e.hp = 0;
		// Setting hp to 0 starts the fade; after xiaoShi - 1 ticks the body is still listed, and
		// the next tick removes it and counts one death.
		ticks(e.xiaoShi - 1);
		assertTrue(GameEngine.enemy.contains(e));
		ticks(1);
		assertFalse(GameEngine.enemy.contains(e));
		assertEquals(1, GameInterface.enemy_siWang);
	}

	@Test
	public void missedShotsNearbyAlarmAnEnemyUntilItShoots() {
		LevelGoalsTest.level(1, 0);
		GameEnemy e = GameEngine.enemy.elementAt(0); // stands at 1084, 600
		int hp = GameInterface.role_hp;
		shoot(e.en_x - e.jingjieFanWei / 2 - 4, e.en_y - 10); // beside it, the side away from the others
		// 200 ticks let it look around and settle without ever firing at the role.
		ticks(200);
		assertEquals(1, e.jingJieLv); // suspicious: looks around, calms down
		assertTrue(e.jingJieValue < 50);
		assertEquals(hp, GameInterface.role_hp);
		// Two more near misses on successive ticks raise it to alarm level 2.
		for (int i = 0; i < 2; i++) {
			shoot(e.en_x - e.jingjieFanWei / 2 - 4, e.en_y - 10);
			ticks(1);
		}
		assertEquals(2, e.jingJieLv);
		boolean shot = false;
		// Over 100 ticks it has to enter status 2 at least once, and the role then has lost
		// exactly one attack's worth of hp.
		for (int i = 0; i < 100; i++) {
			ticks(1);
			shot |= e.curStatus == 2;
		}
		assertTrue(shot);
		assertEquals(hp - e.attack, GameInterface.role_hp);
		assertEquals(95, e.jingJieValue); // stays alarmed
		// The enemy at index 3 lies outside the misses' reach, so its value stays 0.
		GameEnemy far = GameEngine.enemy.elementAt(3);
		assertEquals(0, far.jingJieValue);
	}

	@Test
	public void aDeadMateInRangeAlarms() {
		LevelGoalsTest.level(1, 0);
		GameEnemy a = GameEngine.enemy.elementAt(0), b = GameEngine.enemy.elementAt(1); // 100 apart
		// b is moved 10 inside a's alarm range and killed, and within 100 ticks a must notice it.
		b.en_x = a.en_x + a.jingjieFanWei - 10;
		b.hp = 0;
		ticks(100);
		assertTrue(a.is_faXianDie);
		assertEquals(95, a.jingJieValue);
	}

	@Test
	public void aShotBarrelLuresTheEnemiesInRange() {
		LevelGoalsTest.level(2, 0);
		GameYouTong yt = GameEngine.youTong.elementAt(0);
		GameEnemy near = GameEngine.enemy.elementAt(1), far = GameEngine.enemy.elementAt(4);
		// near lies inside the sum of its alarm range and the barrel's blast range; far does not.
		int d0 = dist(near, yt);
		assertTrue(d0 < near.jingjieFanWei + yt.BaoZhaFanWei);
		assertTrue(dist(far, yt) >= far.jingjieFanWei + yt.BaoZhaFanWei);
		int farX = far.en_x;
		shoot(yt.x + yt.w / 2, yt.y - yt.h / 2);
		assertEquals(0, GameEngine.youTong.size());
		assertEquals(9, near.scrStatus); // walks right to it
		// d0 / 2 ticks are enough for near to reach the barrel, which means it covers at least 2
		// units a tick.
		ticks(d0 / 2);
		assertEquals(0, dist(near, yt));
		assertEquals(6, near.curStatus);
		assertEquals(farX, far.en_x);
		assertEquals(6, far.scrStatus);
	}

	@Test
	public void theMagnetLockHitsWhileTheScopeIsUpAndLetsGoOfTheDead() {
		LevelGoalsTest.level(1, 0);
		int last = GameEngine.enemy.size() - 1;
		GameEnemy e = GameEngine.enemy.elementAt(last);
		// DaoJuNum[5] and qiang_Status set to 1 give the lock with the scope up; juJiJingMove
		// holds the enemy's list index.
		GameInterface.DaoJuNum[5] = 1;
		GameInterface.qiang_Status = 1;
		GameInterface.role.qiang.juJiJingMove = last; // GameQiang has the view on its head
		e.cilisuoDing = 1;
		e.hp = 100;
		ticks(10);
		shoot(10, 10); // anywhere: the lock hits
		assertTrue(e.hp < 100);
		// Closing the scope for a single tick clears the lock.
		GameInterface.qiang_Status = 0;
		ticks(1);
		assertEquals(0, e.cilisuoDing);
		GameInterface.qiang_Status = 1;
		e.cilisuoDing = 1;
		// Re-locked, shots go on until hp reaches 0; the next tick also clears the stored index.
		while (e.hp > 0)
			shoot(10, 10);
		ticks(1);
		assertEquals(-1, GameInterface.role.qiang.juJiJingMove); // its slot in the list goes with its body
	}

	@Test
	public void aGuardOfKindFiveLetsGoOfTheMagnetLockWhenTheScopeCloses() {
		LevelGoalsTest.level(5, 0);
		// Row 1 of level 5 is a GameEnemy5; the scope is never opened here, and one tick drops the
		// lock.
		GameEnemy e = GameEngine.enemy.elementAt(1);
		assertSame(GameEnemy5.class, e.getClass());
		GameInterface.DaoJuNum[5] = 1;
		e.cilisuoDing = 1;
		ticks(1);
		assertEquals(0, e.cilisuoDing);
	}

	@Test
	public void aBossHitLateInItsLifeShootsBack() {
		LevelGoalsTest.level(3, 1);
		// Sub-level 1 of level 3 puts the boss first in the list; 100 ticks pass before it is hit.
		GameEnemy boss = GameEngine.enemy.elementAt(0);
		assertSame(GameEnemy3.class, boss.getClass());
		ticks(100);
		int hp = GameInterface.role_hp;
		boss.is_beiAttack = true;// a body hit, as GameRole gives it
		boss.change_jjValue = 2;
		// Two ticks after the hit and the raised alarm it is firing, and the role has lost one
		// attack.
		ticks(2);
		assertEquals(2, boss.curStatus);
		assertEquals(hp - boss.attack, GameInterface.role_hp);
	}

	@Test
	public void aBombingFreesOnlyTheTakenSlots() {
		LevelGoalsTest.level(1, 0);
		// Three deaths and a tick come first, then HongZha runs with play_time counting up from 0
		// until it clears is_HongZha.
		for (int i = 0; i < 3; i++)
			GameEngine.enemy.elementAt(i).hp = 0;
		ticks(1);
		GameInterface.is_HongZha = true;
		for (GameInterface.play_time = 0; GameInterface.is_HongZha; GameInterface.play_time++)
			engine().HongZha();
		// No slot may end negative, and the slot of each enemy still listed holds 2 or more in its
		// second field.
		for (int[] slot : GameInterface.enemy_point)
			assertTrue(slot[1] >= 0);
		for (GameEnemy e : GameEngine.enemy)
			assertTrue(GameInterface.enemy_point[e.id][1] >= 2);
	}

	@Test
	public void aStandingEnemyComesBackAsItsRowsKind() {
		LevelGoalsTest.level(1, 0); // row 4 stands and is a GameEnemy2
		GameEnemy back = null;
		// Up to 20 reloads, because the dead slots a wave fills can vary; the loop stops once slot
		// 4 is back alive.
		for (int n = 0; n < 20 && back == null; n++) {
			MyGameCanvas.setST_2((byte) 1);
			for (int id : new int[] { 4, 0, 1, 2 }) { // the 4th starts the wave: 2 of slots 4, 0, 1
				GameEngine.enemy.elementAt(id).hp = 0;
				ticks(1);
			}
			for (GameEnemy e : GameEngine.enemy)
				back = e.id == 4 && e.hp > 0 ? e : back;
		}
		assertSame(GameEnemy2.class, back.getClass());
	}

	@Test
	public void afterAShotTheHeartRateFallsBackToAimingAndTheSwayStops() {
		Phone p = ScreenSteps.play();
		p.tap(400, 240);// 开镜
		p.drag(400, 400, 400, 60);// 看天: 打空
		GameXinTiao gxt = GameInterface.gxt;
		GameQiang q = GameInterface.role.qiang;
		// With the scope open and the view on the sky, the rate sits at its aiming value,
		// juqiang_xt.
		int aim = gxt.xinTiao;
		assertEquals(gxt.juqiang_xt, aim);
		p.tap(742, 421);// 开枪
		assertTrue(gxt.xinTiao > aim);
		boolean swayed = false;
		// Frames run while the rate falls, up to 300, and the gun must sway at some point in that
		// time.
		for (int i = 0; i < 300 && gxt.is_down; i++) {
			p.frames(1);
			swayed |= q.is_hd_zhong;
		}
		assertTrue(swayed);
		assertEquals(aim, gxt.xinTiao);
		assertFalse(gxt.is_down);
		// A sway still under way when the rate settles is allowed to finish first.
		for (int i = 0; i < 300 && q.is_hd_zhong; i++)
			p.frames(1);// a sway under way comes back
		// For the next 150 frames the gun rests at screen centre (400, 240) without swaying, and
		// play carries on in status 7.
		for (int i = 0; i < 150; i++) {
			p.frames(1);
			assertFalse(q.is_hd_zhong);
			assertEquals(400, q.qiang_x);
			assertEquals(240, q.qiang_y);
		}
		assertEquals(7, GameInterface.gameStatus);
	}

	/**
	 * Straight-line distance between the enemy's position and the barrel's.
	 */
	static int dist(GameEnemy e, GameYouTong yt) {
		return com.me.kbz.M3DMath.GetDistance(e.en_x, e.en_y, yt.x, yt.y);
	}

	@Test
	public void reviveKeepsTheLivingAndClearsTheirAlert() {
		LevelGoalsTest.level(7, 0); // defend: the radio loses
		GameEnemy dead = GameEngine.enemy.elementAt(0), a = GameEngine.enemy.elementAt(1);
		// One enemy dead, one alarmed and radioing through 150 paint calls, then hp 0, so
		// runWinAndLose reports 0, a loss.
		dead.hp = 0;
		a.change_jjValue = 2;
		ticks(1);
		for (int i = 0; i < 150; i++)
			a.paint();
		GameInterface.role_hp = 0;
		assertEquals(0, engine().runWinAndLose());
		int n = GameEngine.enemy.size();
		// Gives enough money for FUHUO to pay for the revive.
		GameInterface.Tmoney = 5000;
		engine().FUHUO();
		// The revive removes only the body; each living enemy loses its alert and radio and
		// returns to its base status, runWinAndLose goes back to -1, and the death count is kept.
		assertEquals(n - 1, GameEngine.enemy.size());
		assertFalse(GameEngine.enemy.contains(dead));
		for (GameEnemy e : GameEngine.enemy) {
			assertTrue(e.hp > 0);
			assertEquals(0, e.jingJieValue);
			assertEquals(1, e.jingJieLv);
			assertFalse(e.is_duijiang);
			assertEquals(e.scrStatus, e.curStatus);
		}
		assertEquals(0, GameEnemy.djj_index);
		assertEquals(-1, engine().runWinAndLose());
		assertEquals(1, GameInterface.enemy_siWang);
	}
}
