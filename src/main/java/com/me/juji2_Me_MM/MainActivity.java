package com.me.juji2_Me_MM;

import android.os.Handler;

import com.badlogic.gdx.backends.android.AndroidApplication;

public class MainActivity extends AndroidApplication {
	public static MainActivity instance;
	public Handler handler;
}
