/*
 * Checks that values saved through MySQL are read back by a new MySQL on the same Robolectric
 * context: Tmoney after a purchase, a medkit after a drop and a restart, and every column the game
 * writes. The shared Tmoney and GameInterface.mySql are put back after each test.
 */
package com.me.kbz;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import com.me.haopu.GameEngine;
import com.me.haopu.ScreenSteps;
import com.me.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class MySQLTest {
	Context ctx = RuntimeEnvironment.getApplication();
	/**
	 * Read when each test's instance is made, before the test changes Tmoney, so back restores the
	 * starting value.
	 */
	int money = GameInterface.Tmoney;

	@After
	public void back() {
		GameInterface.Tmoney = money;
		if (GameInterface.mySql != null)
			GameInterface.mySql.close();
		GameInterface.mySql = null;
	}

	@Test
	public void savedMoneySurvivesANewMySQL() {
		GameInterface.mySql = new MySQL(ctx);
		assertEquals(money, GameInterface.mySql.getData(1, "Tmoney")); // the starting value
		// saveNumber is an instance method, so an instance with empty init, move and paint is made
		// only to call it.
		GameInterface g = new GameInterface() {
			public void init() {
			}

			public void move() {
			}

			public void paint() {
			}
		};
		GameInterface.Tmoney = g.saveNumber(GameInterface.Tmoney, 500, 1); // a purchase
		// A second MySQL on the same context sees the new value, so saveNumber wrote it to
		// storage, not only to the static.
		MySQL again = new MySQL(ctx);
		assertEquals(money - 500, again.getData(1, "Tmoney"));
		again.close();
	}

	@Test
	public void aDroppedMedkitIsSavedAsAMedkit() {
		Phone p = ScreenSteps.play();
		assertEquals(GameInterface.xunZhang, GameInterface.YaoBaoNum); // both 0: saveNumber cannot tell them apart
		Random rnd = GameRandom.rnd;
		GameRandom.rnd = new Random() {
			public int nextInt(int n) {
				return 0; // the drop's roll: a medkit
			}
		};
		GameEngine.enemy.get(0).hp = 0;
		p.frames(2);
		GameRandom.rnd = rnd;
		assertEquals(1, GameInterface.YaoBaoNum);
		ScreenSteps.menu(); // a new start
		// The count survives the restart while xunZhang stays 0, so the drop went to the medkit's
		// column.
		assertEquals(1, GameInterface.YaoBaoNum);
		assertEquals(0, GameInterface.xunZhang);
	}

	@Test
	public void everyColumnTheGameWritesStartsAsTheStaticAndReadsBack() {
		List<String> names = new ArrayList<String>();
		for (String n : "xunZhang YaoBaoNum hongzhaNum man_youTong chongNeng_Index man_pass man_shop PassTeach Max_OpenRank jingYan junXianLv jihuo DaoJuNum5 qiangZhi527"
				.split(" "))
			names.add(n);
		for (int i = 0; i <= 12; i++)
			for (int j = 0; j <= 1; j++)
				names.add("GuanKaInfo" + i + j);
		for (int i = 0; i <= 4; i++) {
			names.add("qiangZhi" + i + "07");
			names.add("qiangZhi" + i + "08");
		}
		MySQL sql = new MySQL(ctx);
		assertEquals(GameInterface.chongNeng_Index, sql.getData(1, "chongNeng_Index"));
		assertEquals(GameInterface.GuanKaInfo[12][1], sql.getData(1, "GuanKaInfo121"));
		assertEquals(GameInterface.qiangZhi[0][0][7], sql.getData(1, "qiangZhi007"));
		// Each column gets its own value, from 7 upward, so two names sharing one column would
		// fail; closing and reopening makes the reads come from storage.
		for (int i = 0; i < names.size(); i++)
			sql.updateData(1, names.get(i), String.valueOf(i + 7));
		sql.close();
		MySQL again = new MySQL(ctx);
		for (int i = 0; i < names.size(); i++)
			assertEquals(names.get(i), i + 7, again.getData(1, names.get(i)));
		again.close();
	}
}
