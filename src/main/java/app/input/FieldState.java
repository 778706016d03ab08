/*
 * Lists the states Default, Hovered, Focused, Disabled and Error; $ENTRIES holds them in
 * declaration order.
 */
package app.input;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FieldState {
    Default,
    Hovered,
    Focused,
    Disabled,
    Error;

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
