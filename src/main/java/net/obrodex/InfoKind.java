package net.obrodex;

import enums.EnumEntries;
import enums.EnumEntriesList;

public enum InfoKind {
    INFO_DELIVERY,
    INFO,
    TIME,
    ;

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());
}
