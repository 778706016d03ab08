package net.obrodex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum InfoKind {
    INFO_DELIVERY,
    INFO,
    TIME,
    ;

    private static final EnumEntries ENTRIES = new EnumEntriesList(values());
}
