package app.core7;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum LazyMode {
	SYNCHRONIZED,

	PUBLICATION,

	NONE;

    /**
     * LockModeMap keys by ordinal(), so reordering constants keeps its numbers consistent.
     */
    private static final EnumEntries ENTRIES = new EnumEntriesList(values());

}
