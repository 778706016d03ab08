/*
 * Wraps one private SharedPreferences file with typed getters and setters, where each setter opens
 * an editor, writes one key and applies it. The Rx methods put the same read, write or removal in
 * a Flowable that does the work only on subscription. Their writes use commit, so the emitted
 * boolean tells whether the disk write succeeded.
 */
package ru.wb.quatalio.di.singletons;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Flowable;

/**
 * The app's one preferences file (session tokens, the open way sheet, clock offset), with Rx
 * forms of the calls that repositories chain.
 */
public class CustomSharedPreferences {
    private static final String FILE_NAME = "quatalio_prefs";

    private final SharedPreferences preferences;

    public CustomSharedPreferences(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /**
     * If the key holds a value of another type, getLong throws ClassCastException rather than
     * returning the default.
     */
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putFloat(String key, float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Emits whether the value was written.
     */
    public Flowable<Boolean> putLongRx(String key, long value) {
        return Flowable.fromCallable(() -> preferences.edit().putLong(key, value).commit());
    }

    public Flowable<Long> getLongRx(String key, long defValue) {
        // Emits one value and completes; when the key is absent, the value is defValue.
        return Flowable.fromCallable(() -> preferences.getLong(key, defValue));
    }

    /**
     * Emits whether the removal was written.
     */
    public Flowable<Boolean> removeRx(String key) {
        return Flowable.fromCallable(() -> preferences.edit().remove(key).commit());
    }
}
