/*
 * Two constants, Validation and TextLength; $ENTRIES holds them in declaration order.
 */
package app.input;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ValidationKind {
    Validation,
    TextLength;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
