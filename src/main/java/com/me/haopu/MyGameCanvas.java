package com.me.haopu;

import com.me.gameUi.GameGuanKa;
import com.me.gameUi.GameShop;
import com.me.gameUi.GameWinAndLose;
import com.me.kbz.GameInterface;

public abstract class MyGameCanvas extends GameInterface {
	public static GameEngine engine;
	public static GameGuanKa guanka;
	public static GameShop shop;
	public static GameWinAndLose winAndLose;
	public static GameYanTi gyt;
	public static byte lastStatus;
	public static int menuIndex, shouhuiIndex, buNum, man_Num;
	public static int[] menu_num = new int[4];

	public static void setST_2(byte st) { gameStatus = st; }
	public static void setST(byte st) { gameStatus = st; }
}
