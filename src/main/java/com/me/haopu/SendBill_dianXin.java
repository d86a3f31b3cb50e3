package com.me.haopu;

import com.me.kbz.GameInterface;

/** Opens the purchase screen (46) for BillingResult2 index n; its back returns to the screen it came from. */
public class SendBill_dianXin {
	public static void is_jihuo(int n) {
		GameInterface.is_GamePause = false;// 计费界面要能点
		GameInterface.gameJiFeiStatus = GameInterface.gameStatus;
		GameInterface.JiFeiNum = n;
		GameInterface.gameStatus = 46;
	}
}
