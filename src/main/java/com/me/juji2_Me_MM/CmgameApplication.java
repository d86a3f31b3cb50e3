/*
 * Loads the native megjb library when the application process is created.
 */
package com.me.juji2_Me_MM;

import android.app.Application;

public class CmgameApplication extends Application{

	@Override
	public void onCreate()
	{
		System.loadLibrary("megjb");
	}
}
