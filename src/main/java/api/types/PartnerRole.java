package api.types;

import java.util.Locale;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

public enum PartnerRole {
    DRIVER,
    CARRIER,
    SELF_EMPLOYED,
    NULL;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());

    @Override
    public final String toString() {
        return super.toString().toLowerCase(Locale.ROOT);
    }
}
