package antibot.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum InstallStore {
    GOOGLE_PLAY("com.android.vending"),
    APP_GALLERY(""),
    RUSTORE("");

    public static final SerialLookupKt Companion = new SerialLookupKt();
    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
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
}
