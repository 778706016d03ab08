package app.order.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Possible signature states; UNSPECIFIED covers the case where neither SIGNED nor NOT_SIGNED
 * applies.
 */
public enum SignatureStatus {
    SIGNED,
    NOT_SIGNED,
    UNSPECIFIED;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
