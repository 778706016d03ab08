package app.ui.textfield;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Only DEFAULT exists; $ENTRIES wraps values() once, at class load.
 */
public enum TextFieldMode {
    DEFAULT,

    ;
    private static final EnumEntries<TextFieldMode> $ENTRIES = new EnumEntriesList(values());

    private TextFieldMode() {
    }

}
