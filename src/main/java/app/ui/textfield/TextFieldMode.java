/*
 * Mode enum with DEFAULT as its only value; its entries are cached in $ENTRIES.
 */
package app.ui.textfield;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextFieldMode {
    DEFAULT,

    ;
    private static final EnumEntries<TextFieldMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private TextFieldMode() {
    }

}
