/*
 * Checks that SoundPlayerUtil plays nothing while is_sound and is_music are false, and that a new
 * track stops the previous one first. Gdx.audio is wrapped in a proxy that records, per file, each
 * call made on the sounds and music it creates.
 */
package com.me.kbz;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.me.phone.Phone;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerUtilTest {
	List<String> calls = new ArrayList<String>();

	// the phone's audio, noting what is done to each sound and music it hands out
	@SuppressWarnings("unchecked")
	<T> T spy(Class<T> type, Object real, String file) {
		// Each call goes to the real object first. Calls on Audio itself, where file is null, are
		// not recorded. Only calls on the returned Sound and Music are recorded, named by the path
		// the game passed.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			Object r = m.invoke(real, a);
			if (m.getName().equals("newSound"))
				return spy(Sound.class, r, a[0].toString());
			if (m.getName().equals("newMusic"))
				return spy(Music.class, r, a[0].toString());
			if (file != null)
				calls.add(file + " " + m.getName());
			return r;
		});
	}

	@After
	public void back() {
		GameInterface.is_sound = GameInterface.is_music = true;
	}

	@Test
	public void nothingPlaysWhileSwitchedOffAndANewTrackStopsTheOld() {
		Phone.start();
		// Installed after Phone.start, so only files that SoundPlayerUtil loads from here on are
		// watched.
		Gdx.audio = spy(Audio.class, Gdx.audio, null);
		SoundPlayerUtil s = new SoundPlayerUtil();
		GameInterface.is_sound = GameInterface.is_music = false;
		s.playSound(16);
		s.playMusic(2);
		assertEquals("[]", calls.toString());
		GameInterface.is_sound = GameInterface.is_music = true;
		s.playSound(16);
		s.playMusic(2);
		s.playMusic(1);
		assertEquals("[sound/s16.wav play, sound/m2.wav setLooping, sound/m2.wav play, sound/m2.wav stop,"
				+ " sound/m1.wav setLooping, sound/m1.wav play]", calls.toString());
	}
}
