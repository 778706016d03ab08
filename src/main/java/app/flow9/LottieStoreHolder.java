/*
 * Owns one LockedLruMap, created with the holder and exposed as store.
 */
package app.flow9;

public final class LottieStoreHolder {
    public final LockedLruMap store = new LockedLruMap();
}
