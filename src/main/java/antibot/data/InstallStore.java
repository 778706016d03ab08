/*
 * Enumerates the app stores that getInstallStore can report. Each constant holds the installer
 * package name that a lookup compares against, and the constants are also exposed as a cached
 * entries list.
 */
package antibot.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InstallStore {
    GOOGLE_PLAY("com.android.vending"),
    APP_GALLERY(""),
    RUSTORE("");

    public static final Companion Companion = new Companion();
    /**
     * Built once from values() and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String packageName;

    InstallStore(String packageName) {
        this.packageName = packageName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    /** Receiver of the lookups in SerialLookup.kt (findByName). */
    public static final class Companion {
    }
}
