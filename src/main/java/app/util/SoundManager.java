package app.util;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.landavo.account.AccApplication;
import com.tang.pai.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Short answer sounds of the practice screen ("dati_right", "dati_err" in res/raw), played
 * through one SoundPool: init creates the pool, preload loads the sounds, play plays one by name,
 * release frees the pool.
 */
public class SoundManager {
    private static SoundManager instance;

    private SoundPool soundPool;
    private final Map<String, Integer> soundIds = new HashMap<>();

    public static synchronized SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public void init() {
        if (soundPool != null) {
            return;
        }
        soundPool = new SoundPool.Builder().setMaxStreams(2)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .build();
    }

    public void preload() {
        if (soundPool == null) {
            return;
        }
        soundIds.put("dati_right", soundPool.load(AccApplication.getAppContext(), R.raw.dati_right, 1));
        soundIds.put("dati_err", soundPool.load(AccApplication.getAppContext(), R.raw.dati_err, 1));
    }

    /**
     * Unknown names and a released pool play nothing.
     */
    public void play(String name) {
        Integer id = soundIds.get(name);
        if (soundPool == null || id == null) {
            return;
        }
        soundPool.play(id, 1f, 1f, 1, 0, 1f);
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        soundIds.clear();
    }
}
