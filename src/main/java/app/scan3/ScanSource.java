/*
 * Four scan input sources; $ENTRIES holds them in declaration order, which also fixes their
 * ordinals.
 */
package app.scan3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScanSource {
    CAMERA,
    BY_HAND,
    BLUETOOTH_BLE,
    BLUETOOTH_KEYBOARD;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(new ScanSource[]{CAMERA, BY_HAND, BLUETOOTH_BLE, BLUETOOTH_KEYBOARD});
}
