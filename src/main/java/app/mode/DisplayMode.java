package app.mode;

import yo.EnumEntries;
import yo.EnumEntriesList;

public enum DisplayMode {
    Real,
    Virtual;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
