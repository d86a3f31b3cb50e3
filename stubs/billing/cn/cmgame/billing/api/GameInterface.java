package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the CMCC billing SDK (cannot be had here): the members MobileBilling calls. It never
 * takes money: every purchase is answered unpaid and nothing is activated.
 */
public class GameInterface {
	public static final int BILLING_FAILED = 2;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object o);
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, boolean showUI, boolean repeated, String billingIndex,
			String cpParam, IPayCallback callback) {
		callback.onResult(BILLING_FAILED, billingIndex, null);
	}

	public static boolean getActivateFlag(String billingIndex) {
		return false;
	}

	public static void viewMoreGames(Context context) {
	}
}
