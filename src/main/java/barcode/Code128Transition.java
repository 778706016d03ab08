package barcode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum Code128Transition {
    A,
    B,
    C,
    SHIFT,
    NONE;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
