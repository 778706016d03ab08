/*
 * Fixed set of six operation states, declared in order from UNSPECIFIED to CREATING, with a
 * library entries list built from them.
 */
package app.logistics.entities;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OperationStatus {
    UNSPECIFIED,
    UNINITIALIZED,
    COMPLETED,
    SKIPPED,
    FAILED,
    CREATING;

    private static final EnumEntries entries;

    static {
        // The array order matches the declaration order, so entries mirrors values().
        OperationStatus[] all = new OperationStatus[]{OperationStatus.UNSPECIFIED, OperationStatus.UNINITIALIZED,
                OperationStatus.COMPLETED, OperationStatus.SKIPPED, OperationStatus.FAILED,
                OperationStatus.CREATING};
        entries = EnumEntriesKt.enumEntries(all);
    }

    private OperationStatus() {
    }
}
