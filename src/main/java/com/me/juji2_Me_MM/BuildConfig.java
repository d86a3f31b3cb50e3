package com.me.juji2_Me_MM;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
