/*
 * Android entry point. It keeps a static instance and a main-looper handler for messages from the
 * game: 10 opens an exit dialog, 11 revives through the engine, and any other code goes to
 * billing. Billing is initialized before the libgdx game starts.
 */
package com.me.juji2_Me_MM;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.me.haopu.MobileBilling;
import com.me.haopu.MyGameCanvas;
import com.me.mygdxgame.MyGdxGame;

public class MainActivity extends AndroidApplication {
	public static MainActivity instance;
	public Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// The handler runs on the main looper, so AlertDialog is built on the UI thread.
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 10:// 退出游戏
					new AlertDialog.Builder(MainActivity.this).setMessage("退出游戏?")
							.setPositiveButton("是", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									Gdx.app.exit();
								}
							}).setNegativeButton("否", null).show();
					break;
				case 11:// 复活
					// postRunnable moves FUHUO onto the render thread, where engine state is
					// updated each frame.
					Gdx.app.postRunnable(new Runnable() {
						public void run() {
							MyGameCanvas.engine.FUHUO();
						}
					});
					break;
				default:// 计费点 0..5
					MobileBilling.sendBillingMsg(msg.what, true, true);
					break;
				}
			}
		};
		MobileBilling.initBilling(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new MyGdxGame(), config);
	}
}
