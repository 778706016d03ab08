/*
 * Three focus states, also held as an entries list built from values() in declaration order.
 */
package app.render;

import app.enums.EnumEntries;
import app.enums.EnumEntriesList;

public enum FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
