/*
 * Two-valued enum, Light and Dark, whose static block caches its constants in a Kotlin EnumEntries
 * list.
 */
package app.theme2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CameraMode {
    Light,
    Dark;
    
    private static final EnumEntries $ENTRIES;
    
    static {
        CameraMode[] values = values();
        $ENTRIES = EnumEntriesKt.enumEntries(values);
    }
}
