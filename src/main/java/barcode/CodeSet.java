package barcode;

import enums.EnumEntries;
import enums.EnumEntriesList;

public enum CodeSet {
    A,
    B,
    C,
    NONE;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
