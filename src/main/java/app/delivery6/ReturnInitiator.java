/*
 * Four possible initiators of a return, with a cached EnumEntries list of the constants.
 */
package app.delivery6;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReturnInitiator {
    WB_WAREHOUSE,
    WB_PARTNER,
    CUSTOMER,
    AUTO_RETURN_PARTNER;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
