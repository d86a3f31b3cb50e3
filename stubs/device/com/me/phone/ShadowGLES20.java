/*
 * Unlike the real GLES20, every shader compiles, every program links and every integer query
 * answers 4096. Ids count up from one.
 */
package com.me.phone;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.IntBuffer;

/** Stand-in for the phone's GPU: shaders compile, programs link, and the GL answers its version and sizes. */
@Implements(GLES20.class)
public class ShadowGLES20 {
	static int next = 1;

	@Implementation
	protected static int glCreateShader(int type) {
		return next++;
	}

	@Implementation
	protected static int glCreateProgram() {
		return next++;
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
		params[offset] = 1;
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		params.put(params.position(), 1);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
		params[offset] = 1;
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		params.put(params.position(), 1);
	}

	@Implementation
	protected static String glGetString(int name) {
		return "OpenGL ES 2.0";
	}

	@Implementation
	protected static void glGetIntegerv(int pname, IntBuffer params) {
		params.put(params.position(), 4096);
	}

	@Implementation
	protected static void glGetIntegerv(int pname, int[] params, int offset) {
		params[offset] = 4096;
	}
}
