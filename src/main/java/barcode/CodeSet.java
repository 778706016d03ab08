package barcode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum CodeSet {
    A,
    B,
    C,
    NONE;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
