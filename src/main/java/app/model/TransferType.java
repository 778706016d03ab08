/*
 * Five transfer kinds, ScToPup loading, unloading and return loading plus PupToSc loading and
 * unloading, with a cached entries list.
 */
package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransferType {
    ScToPupLoading,
    ScToPupUnloading,
    ScToPupReturnLoading,
    PupToScLoading,
    PupToScUnloading;

    private static final EnumEntries entries;

    static {
        entries = EnumEntriesKt.enumEntries(TransferType.values());
    }
}
