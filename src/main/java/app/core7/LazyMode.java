package app.core7;

import enums.EnumEntries;
import enums.EnumEntriesList;

public enum LazyMode {
	SYNCHRONIZED,

	PUBLICATION,

	NONE;

    /**
     * LockModeMap keys by ordinal(), so reordering constants keeps its numbers consistent.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

}
