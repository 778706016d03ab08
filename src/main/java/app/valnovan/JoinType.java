/*
 * A two-value choice that ShapeBuilder.getJoinType returns; the entries list is built once from
 * values().
 */
package app.valnovan;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JoinType {
    Join,
    Separate;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    JoinType() {
    }
}
