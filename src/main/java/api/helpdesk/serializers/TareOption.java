/*
 * Two tare choices, each paired with a fixed lowercase string that getData returns.
 */
package api.helpdesk.serializers;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TareOption {

    WITH_TARE("with-tare"),
    WITHOUT_TARE("without-tare");

    private final String data;

    TareOption(final String dataKey) {
        this.data = dataKey;
    }

    public final String getData() {
        return data;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
