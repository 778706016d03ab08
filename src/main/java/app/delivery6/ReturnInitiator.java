package app.delivery6;

import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Party that started a return.
 */
public enum ReturnInitiator {
    WB_WAREHOUSE,
    WB_PARTNER,
    CUSTOMER,
    AUTO_RETURN_PARTNER;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
