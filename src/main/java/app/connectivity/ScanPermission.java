/*
 * Lists the six Android permissions the scanner may request, each constant holding its permission
 * string. Every constant reports the same prefix, lbs_scanner_ask_at. PermissionRequester uses the
 * constants as PreferenceStore keys for the time each permission was last requested.
 */
package app.connectivity;

import app.settings.Prefixed;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScanPermission implements Prefixed {
    ACCESS_FINE_LOCATION         ("android.permission.ACCESS_FINE_LOCATION"),
    ACCESS_COARSE_LOCATION       ("android.permission.ACCESS_COARSE_LOCATION"),
    BLUETOOTH_SCAN               ("android.permission.BLUETOOTH_SCAN"),
    BLUETOOTH_CONNECT            ("android.permission.BLUETOOTH_CONNECT"),
    NEARBY_WIFI_DEVICES          ("android.permission.NEARBY_WIFI_DEVICES"),
    ACTIVITY_RECOGNITION         ("android.permission.ACTIVITY_RECOGNITION");

    /**
     * Built once from values(), so getEntries returns the same list on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final ScanPermissionCompanion Companion = new ScanPermissionCompanion();
    private final String androidPermission;
    private final String prefix;

    ScanPermission(String androidPermission) {
        this.androidPermission = androidPermission;
        this.prefix = "lbs_scanner_ask_at";
    }

    public static final String getAndroidPermission(ScanPermission me) {
        return me.androidPermission;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public final String getPrefix() {
        return this.prefix;
    }
}
