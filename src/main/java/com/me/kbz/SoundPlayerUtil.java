package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/**
 * Effects sound/s{id}.wav (ids 0..30, the ones that exist) and music sound/m{id}.wav (0 menu,
 * 1 tense, 2 level, 3 night level). Nothing plays while is_sound / is_music is off.
 */
public class SoundPlayerUtil {
	static Sound[] sounds = new Sound[31];
	static Music[] musics = new Music[4];
	static int musicId = -1; // 当前音乐

	public SoundPlayerUtil() {
		for (int i = 0; i < sounds.length; i++) {
			FileHandle f = Gdx.files.internal("sound/s" + i + ".wav");
			sounds[i] = f.exists() ? Gdx.audio.newSound(f) : null;
		}
		musics = new Music[4];
		musicId = -1;
	}

	public void playSound(int id) {
		if (GameInterface.is_sound)
			sounds[id].play();
	}

	// 换曲: 停掉旧的, 新的循环播放
	public void playMusic(int id) {
		if (!GameInterface.is_music)
			return;
		if (musicId >= 0 && musicId != id)
			musics[musicId].stop();
		if (musics[id] == null)
			musics[id] = Gdx.audio.newMusic(Gdx.files.internal("sound/m" + id + ".wav"));
		musicId = id;
		musics[id].setLooping(true);
		musics[id].play();
	}

	public void closeAllSoundAndMusic() {
		for (int i = 0; i < sounds.length; i++)
			closeSound(i);
		if (musicId >= 0)
			musics[musicId].stop();
		musicId = -1;
	}

	public static void closeSound(int id) {
		if (sounds[id] != null)
			sounds[id].stop();
	}
}
