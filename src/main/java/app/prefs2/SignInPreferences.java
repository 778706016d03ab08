/*
 * Reads string values from the "com.google.android.gms.signin" SharedPreferences file in private
 * mode. Each read holds this instance's lock.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    public static SignInPreferences instance;
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public final SharedPreferences prefs;
    public final ReentrantLock lock;

    public SignInPreferences(Context context) {
        lock = new ReentrantLock();
        SharedPreferences sharedPrefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
        prefs = sharedPrefs;
    }

    public final String getValue(String key) {
        lock.lock();
        try {
            // Gives null when the key has no stored value.
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
