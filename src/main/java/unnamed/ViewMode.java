package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum ViewMode {
    Real,
    Virtual;

    /**
     * Built once from values(), so it lists Real then Virtual in declaration order.
     */
    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
