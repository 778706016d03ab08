package app.mode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum DisplayMode {
    Real,
    Virtual;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
