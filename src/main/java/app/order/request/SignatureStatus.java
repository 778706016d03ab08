/*
 * Three signature states, with $ENTRIES holding them as EnumEntries in declaration order.
 */
package app.order.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SignatureStatus {
    SIGNED,
    NOT_SIGNED,
    UNSPECIFIED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
