/*
 * Names three parts of a tab layout, with the entries list built once from values() in declaration
 * order.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TabPart {
    Tabs,
    Divider,
    Indicator;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    TabPart() {
    }
}
