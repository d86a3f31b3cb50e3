/*
 * Drives SMS purchases through the SMSPurchase interface and reports results to the BillingResult2
 * handlers. The constructor registers app credentials and a listener and initializes the SDK;
 * sendBillingMsg shows a confirmation dialog with the priced text for an index, then either orders
 * the matching pay code or reports failure. The index is kept in iBillingIndex so the asynchronous
 * onBillingFinish callback can pass it to BillingSuccess or BillingFailed.
 */
package com.me.haopu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.me.juji2_Me_MM.MainActivity;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class ChinaMM  extends BillingResult2{
	public static boolean isMore=true;
	/**
	 * Prompt text indexed like the Billing_ constants, one entry per purchase from 0 to 5.
	 */
	public static String[] billingMessage=new String[] {
		"开启商店激活，获取大量武器和道具。现在激活开启狙击辅助，送2个医疗包只需支付信息费6元，需发送1条短信，6元/条（不含通信费）。"
		,"超值医疗小礼包，拯救你于危急之中。只需支付信息费2元，需发送1条短信，2元/条（不含通信费）。"
		,"豪华大礼包，体验极致秒杀快感，只需支付信息费3元，需发送1条短信，3元/条（不含通信费）。"
		,"寻求组织帮助，秒杀全屏敌人。只需支付信息费2元，需发送1条短信，2元/条（不含通信费）。"
		,"无敌装备，自动锁定敌人头部，妈妈再也不担心我打不中敌人了。只需支付信息费3元，需发送1条短信，3元/条（不含通信费）。"
		,"枪中战神，攻击超强，可以连射。狙击枪中的加特林。让你体验杀敌快感。只需支付信息费4元，需发送1条短信，4元/条（不含通信费）。"
	};
	
	public String APPID = "";
	public String APPKEY = "";
	/**
	 * Shares its index with billingMessage; smsOrder receives mPaycode[iBillingIndex].
	 */
	private String[] mPaycode = new String[] { "YOUR_PAYCODE_01","YOUR_PAYCODE_02","YOUR_PAYCODE_03","YOUR_PAYCODE_04","YOUR_PAYCODE_05","YOUR_PAYCODE_06" };
	public IAPHandler iapHandler;
	public IAPListener mListener;
	public SMSPurchase purchase;
	
	/**
	 * Needs MainActivity.instance to be set already, since the listener and smsInit both receive
	 * it.
	 */
	public ChinaMM(){
		this.APPID = "YOUR_APP_ID";
		this.APPKEY = "YOUR_APP_KEY";
		this.iapHandler = new IAPHandler(MainActivity.instance);
		this.mListener = new IAPListener(MainActivity.instance, iapHandler);//添加付费监听
		this.purchase = SMSPurchase.getInstance();// 获取短信接口实例
		//设置appid, appkey
		this.purchase.setAppInfo(APPID, APPKEY);
		//初始化
		this.purchase.smsInit(MainActivity.instance, mListener);
	}
	
	public class IAPHandler extends Handler {
		public static final int INIT_FINISH = 10000;
		public static final int BILL_FINISH = 10001;
		public static final int QUERY_FINISH = 10002;
		public static final int UNSUB_FINISH = 10003;
		public IAPHandler(Activity context) {
		}

	}
	public class IAPListener implements OnSMSPurchaseListener {
		private final String TAG = "IAPListener";
		Context context;
		private IAPHandler iapHandler;

		public IAPListener(Context context, IAPHandler iapHandler) {
			this.context = context;
			this.iapHandler = iapHandler;
		}
		//初始化函数回调
		public void onInitFinish(int code) {
			Log.d(TAG, "Init finish, status code = " + code);
			String result = "初始化结果：" + SMSPurchase.getReason(code);
			Message message = iapHandler.obtainMessage(iapHandler.INIT_FINISH);
			message.obj = result;
			message.sendToTarget();
		}
		//购买结果回调
		@SuppressWarnings("rawtypes")
		public void onBillingFinish(int arg0, HashMap arg1) {
			iapHandler.obtainMessage(iapHandler.BILL_FINISH);
			// Result codes 1001 and 1214 count as success; any other code goes to BillingFailed,
			// both using the index recorded when the dialog was shown.
			if(arg0==1001||arg0==1214){
				BillingSuccess(iBillingIndex);
			}else{
				BillingFailed(iBillingIndex);
			}
		}
		//查询回调
		@SuppressWarnings("rawtypes")
		public void onQueryFinish(int arg0, HashMap arg1) {

		}
		//退订回调
		@Override
		public void onUnsubscribeFinish(int arg0) {
		}
		@Override
		public void onAfterApply() {
		}
		@Override
		public void onAfterDownload() {
		}
		@Override
		public void onBeforeApply() {
		}
		@Override
		public void onBeforeDownload() {
		}

	}
	
	/**
	 * Cleared while a dialog is shown and set again by either button, so sendBillingMsg calls in
	 * between are ignored.
	 */
	public static boolean iscf = true;
	int iBillingIndex;
	/**
	 * setCancelable(false) forces a button press, so iscf cannot stay false after a back press
	 * dismisses the dialog.
	 */
	public void sendBillingMsg(final int index){
		if(iscf){
			iscf = false;
			iBillingIndex = index;
			AlertDialog.Builder build = new AlertDialog.Builder(MainActivity.instance);
			build.setMessage(billingMessage[index])
			.setPositiveButton("是", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					iscf = true;
					iBillingIndex = index;
					System.out.println("iBillingIndex====="+iBillingIndex);
					// The purchase result arrives later through mListener.onBillingFinish, not
					// here.
					purchase.smsOrder(MainActivity.instance, mPaycode[iBillingIndex], mListener);
					isMore = true;
				}
			}).setNegativeButton("否", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					iscf = true;
					// Declining is treated as a failed purchase for the stored index.
					BillingFailed(iBillingIndex);
					isMore = true;
				}
			}).setCancelable(false).create()
			.show();
		}
	}
}
