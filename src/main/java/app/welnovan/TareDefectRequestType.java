/*
 * Defines a RequestKey with a single constant, REQUEST_TARE_DEFECT.
 */
package app.welnovan;

import app.common.state.RequestKey;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TareDefectRequestType implements RequestKey {
    REQUEST_TARE_DEFECT;

    /**
     * Built once from values() when the class loads, and lists the enum constants in declaration
     * order.
     */
    private static final EnumEntries<TareDefectRequestType> entries = EnumEntriesKt.enumEntries(values());

    TareDefectRequestType() {
    }
}
