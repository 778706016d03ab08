/*
 * Request origins, each holding a fixed string that getValue returns.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RequestSource {
    ROUTE("route"),
    TRANSPORT_REQUEST("transport_request"),
    AUTO_REQUEST("auto_request"),
    /**
     * The string differs from the constant name, so lookups by value must use prileria.
     */
    WAY_SHEET("prileria"),
    /**
     * NONE holds the four-letter text null, not a null reference.
     */
    NONE("null");

    private final String value;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    RequestSource(String value) {
        this.value = value;
    }

    public final String getValue() { return value; }
}
