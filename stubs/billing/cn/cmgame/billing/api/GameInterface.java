package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object o);
	}

	public static void initializeApp(Activity activity) {}

	public static void doBilling(Context context, boolean showUI, boolean repeated, String billingIndex, String cpParam, IPayCallback callback) {}

	public static boolean getActivateFlag(String billingIndex) { return false; }

	public static void viewMoreGames(Context context) {}
}
