/*
 * Wraps GameInterface billing: sendBillingMsg turns a purchase index into a charge code and starts
 * billing, and the shared callback reports the result for the index last stored.
 */
package com.me.haopu;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.me.juji2_Me_MM.MainActivity;

public class MobileBilling extends BillingResult2 {
	static int iBillingIndex;
	public static void initBilling(Activity act)
	{
		GameInterface.initializeApp(act);
	}
	/**
	 * Index-to-code table; the order is not numeric, so index 1 sends "004". Valid indexes run
	 * from 0 to 7.
	 */
	public static final String[] Billing = {
		"001",
		"004",
		"003",
		"008",
		"002",
		"007",
		"006",
		"005",

	};
	public static boolean moreIndex = true;
	public static void sendBillingMsg(int index,boolean isSync , boolean msg) {

		// Kept in a static field because the callback reports this index, not its own code
		// argument; a second call before the result arrives replaces it.
		iBillingIndex = index;
		//billingIndex - 计费点
		GameInterface.doBilling(MainActivity.instance, msg, isSync, Billing[index] , null , billingCallback);

	}

	public static boolean isBilling(int index) {
		return GameInterface.getActivateFlag(Billing[index]);//计费点
	}
	
	public static void MoreGame() {
		GameInterface.viewMoreGames(MainActivity.instance);
	}	
	
	
	static GameInterface.IPayCallback billingCallback = new GameInterface.IPayCallback() {

		 public void onResult(int resultCode, String billingIndex, Object o) {
		     // Only result code 1 counts as success; every other code is reported as failure.
		     switch (resultCode) {
		         case 1:
		             BillingSuccess(iBillingIndex);
		             break;
		         case 2:
		             BillingFailed(iBillingIndex);
		             break;
		         default:
		             BillingFailed(iBillingIndex);
		             break;
		     }
		     
		     }
		 };
	
}
