/*
 * Partner roles whose toString lowercases the constant name with Locale.ROOT, so SELF_EMPLOYED
 * prints as self_employed.
 */
package api.types;

import java.util.Locale;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PartnerRole {
    DRIVER,
    CARRIER,
    SELF_EMPLOYED,
    NULL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @Override
    public final String toString() {
        return super.toString().toLowerCase(Locale.ROOT);
    }
}
