package com.me.haopu;

import com.me.kbz.GameInterface;

public class SendBill_dianXin {
	public static void is_jihuo(int n) {
		GameInterface.gameJiFeiStatus = GameInterface.gameStatus;
		GameInterface.JiFeiNum = n;
		GameInterface.gameStatus = 46;
	}
}
