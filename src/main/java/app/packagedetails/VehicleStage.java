/*
 * Three ordered stages: loading, customer and unloading.
 */
package app.packagedetails;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VehicleStage {
    LOADING,
    CUSTOMER,
    UNLOADING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
