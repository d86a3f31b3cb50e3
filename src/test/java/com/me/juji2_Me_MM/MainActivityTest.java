/*
 * Checks MainActivity under Robolectric: launch from the manifest onto the first screen, a
 * purchase that ends unpaid, the leave dialog and a paid revive, with handler messages 10 and 11
 * driving the last two.
 */
package com.me.juji2_Me_MM;

import android.os.Message;

import com.me.haopu.MyGameCanvas;
import com.me.haopu.SendBill_dianXin;
import com.me.kbz.GameInterface;
import com.me.phone.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.me.haopu.ScreenSteps.drew;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startsFromTheManifestOnItsFirstScreen() {
		Phone p = Phone.start();
		p.frames(10);
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		assertSame(p.activity, MainActivity.instance);
		assertTrue(drew("kaiji.jpg"));
	}

	@Test
	public void purchaseEndsUnpaidAndUnpaused() {
		Phone p = Phone.start();
		// With status 11, is_jihuo(2) called and one frame run, the tap at (660, 290) must leave
		// Tmoney and YaoBaoNum unchanged, unpause, and end on status 46.
		GameInterface.gameStatus = 11;
		int money = GameInterface.Tmoney, yaoBao = GameInterface.YaoBaoNum;
		SendBill_dianXin.is_jihuo(2);
		p.frames(1);
		p.tap(660, 290);// 购买
		assertFalse(GameInterface.is_GamePause);
		assertEquals(money, GameInterface.Tmoney);
		assertEquals(yaoBao, GameInterface.YaoBaoNum);
		assertEquals(46, GameInterface.gameStatus);
	}

	@Test
	public void leaveAsksFirst() {
		Phone p = Phone.start();
		MainActivity.instance.handler.sendEmptyMessage(10);
		p.frames(1);
		// Declining keeps the app running; a second message 10 followed by accepting exits it.
		p.dialog(false);
		assertFalse(p.exited());
		MainActivity.instance.handler.sendEmptyMessage(10);
		p.frames(1);
		p.dialog(true);
		assertTrue(p.exited());
	}

	@Test
	public void reviveRestoresHpAndCharges1800() {
		Phone p = Phone.start();
		GameInterface.gameRank = 1;
		MyGameCanvas.setST_2((byte) 1);
		p.frames(2);
		GameInterface.role_hp = 0;
		GameInterface.Tmoney = 5000;
		GameInterface.gameStatus = 30;
		Message m = new Message();
		m.what = 11;
		MainActivity.instance.handler.sendMessage(m);
		p.frames(2);
		assertEquals(GameInterface.max_hp, GameInterface.role_hp);
		// 5000 less the 1800 charge leaves 3200; hp is back at max_hp and play resumes in status
		// 7.
		assertEquals(3200, GameInterface.Tmoney);
		assertEquals(7, GameInterface.gameStatus);
	}
}
