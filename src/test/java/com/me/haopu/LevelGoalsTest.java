package com.me.haopu;

import com.me.kbz.GameInterface;
import com.me.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LevelGoalsTest {
	/** The app started and a level loaded as the level screen does it. */
	static Phone level(int rank, int xiao) {
		Phone p = Phone.start();
		GameInterface.gameRank = rank;
		GameInterface.xiaoGameRank = xiao;
		MyGameCanvas.setST_2((byte) 1);
		assertEquals(7, GameInterface.gameStatus);
		return p;
	}

	/** Enemies of the level type's rows, in row order, with the counts of its first row. */
	static void assertSpawned(int goal) {
		assertEquals(goal, GameInterface.gameRankMuBiao);
		int[][] rows = GameData.enemyInfo[GameInterface.gameRank];
		Class<?>[] kinds = { GameEnemy1.class, GameEnemy2.class, GameEnemy3.class, GameEnemy4.class, GameEnemy4.class,
				GameEnemy5.class, GameEnemy6.class };
		int n = 0, first = -1;
		for (int i = 0; i < rows.length; i++) {
			if (rows[i][6] != GameInterface.gameRankType)
				continue;
			if (first < 0)
				first = i;
			GameEnemy e = GameEngine.enemy.elementAt(n);
			assertSame(kinds[rows[i][0]], e.getClass());
			assertEquals(n, e.id);
			assertEquals(rows[i][2] + 20, e.en_x);
			assertTrue(e.hp > 0);
			n++;
		}
		assertTrue(n >= 3);
		assertEquals(n, GameEngine.enemy.size());
		assertEquals(n, GameInterface.enemy_nowNum);
		assertEquals(rows[first][10], GameInterface.enemy_Tnum);
		assertEquals(rows[first][9], GameInterface.enemy_TboShu);
		// every wave brings a third of the rows: the goal is all of them
		assertEquals(n + rows[first][9] * (n / 3), GameInterface.enemy_Tnum);
	}

	@Test
	public void killAllAndSurvive() {
		level(1, 0);
		assertSpawned(0);
		assertEquals(1084, GameEngine.enemy.elementAt(0).en_x); // the tutorial points at it
		assertEquals(1184, GameEngine.enemy.elementAt(1).en_x);
		level(2, 0);
		assertSpawned(1);
		assertEquals(165, GameInterface.rankTime);
		assertEquals(1, GameEngine.youTong.size());
	}

	@Test
	public void everyEnemyStartsAndWalksWhereTheCrosshairReaches() {
		Phone p = level(1, 0);
		p.frames(80);
		p.tap(400, 240);// 任务卡
		p.tap(400, 240);// 开镜
		assertEquals(1, GameInterface.qiang_Status);
		// the crosshair at rest, less the view offsets that fanWei lets through at both ends, at the scope's scale
		GameRole role = GameInterface.role;
		int[] reach = new int[4];// x from, x to, y from, y to
		for (int end = 0; end < 2; end++) {
			GameInterface.SX = GameInterface.SY = end == 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
			role.fanWei();
			reach[end] = (int) ((role.qiang.qiang_x - GameInterface.SX) / GameInterface.ScaleX);
			reach[2 + end] = (int) ((role.qiang.qiang_y - GameInterface.SY) / GameInterface.ScaleY);
		}
		int n = 0, rows = 0;
		for (int rank = 0; rank < GameData.enemyInfo.length; rank++) {
			rows += GameData.enemyInfo[rank].length;
			for (int xiao = 0; xiao < GameInterface.GuanKatype[rank].length; xiao++) {
				GameInterface.gameRank = rank;
				GameInterface.xiaoGameRank = xiao;
				MyGameCanvas.setST_2((byte) 1);
				for (GameEnemy e : GameEngine.enemy) {
					for (int[] xy : new int[][] { e.Point_XY[0], e.Point_XY[1] })// start, target
						assertTrue(rank + "/" + xiao + ": " + xy[0] + "," + xy[1],
								reach[0] <= xy[0] && xy[0] <= reach[1] && reach[2] <= xy[1] && xy[1] <= reach[3]);
					n++;
				}
			}
		}
		assertEquals(rows, n);// every row (the tutorial's last step brings rank 1's type 0 rows)
	}

	@Test
	public void escortPlacesTheHostage() {
		level(3, 0);
		assertSpawned(2);
		int[] item = GameInterface.menuItem.Item.elementAt(0);
		assertEquals(GameMenuItem.Item_人质, item[2]);
		assertEquals(1070, item[0]);
	}

	@Test
	public void crossCountryHasABossWhoseDeathWins() {
		level(3, 1);
		assertSpawned(3);
		assertEquals(150, GameInterface.rankTime);
		GameEnemy boss = null;
		for (GameEnemy e : GameEngine.enemy)
			if (e instanceof GameEnemy3)
				boss = e;
		boss.hp = 0;
		MyGameCanvas.engine.runEnemy();
		assertTrue(GameEnemy3.is_kill);
		assertEquals(1, MyGameCanvas.engine.runWinAndLose());
	}

	@Test
	public void defendAndEscapeAreLostWhenAnAlarmedEnemyRadios() {
		for (int[] lv : new int[][] { { 7, 0, 4 }, { 4, 0, 5 } }) {
			level(lv[0], lv[1]);
			assertSpawned(lv[2]);
			GameEnemy e = GameEngine.enemy.elementAt(0);
			e.change_jjValue = 2; // hit, not killed
			MyGameCanvas.engine.runEnemy();
			assertTrue(e.is_duijiang);
			for (int i = 0; i < 150; i++)
				e.paint(); // the call lasts 150 frames
			assertEquals(0, MyGameCanvas.engine.runWinAndLose());
		}
	}

	@Test
	public void killingTheCallerStopsTheRadio() {
		level(12, 1);
		assertSpawned(4);
		GameEnemy e = GameEngine.enemy.elementAt(0);
		e.change_jjValue = 2;
		MyGameCanvas.engine.runEnemy();
		for (int i = 0; i < 100; i++)
			e.paint();
		e.hp = 0;
		MyGameCanvas.engine.runEnemy();
		assertFalse(e.is_duijiang);
		assertEquals(0, GameEnemy.djj_index);
		assertEquals(-1, MyGameCanvas.engine.runWinAndLose());
	}
}
