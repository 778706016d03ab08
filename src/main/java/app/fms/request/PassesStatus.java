/*
 * Lists the pass states, each tied to the wire string given to its constructor. The enum is
 * serialized by PassesStatusSerializer, both through the annotation and through the Companion.
 */
package app.fms.request;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable(with = PassesStatusSerializer.class)
public enum PassesStatus {
    UNSPECIFIED("PASSES_STATUS_UNSPECIFIED"),
    EXPIRED("PASSES_STATUS_EXPIRED"),
    NOT_REGISTER("PASSES_STATUS_NOT_REGISTER"),
    ACTIVE("PASSES_STATUS_ACTIVE");

    /**
     * Holds the entries list built from values() in declaration order, which getEntries returns.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Holds a per-constant string set once in the constructor; EXPIRED, for example, holds
     * PASSES_STATUS_EXPIRED.
     */
    private final String wireName;

    private PassesStatus(String wireName) {
        this.wireName = wireName;
    }

    public static final EnumEntries getEntries() {
        return entries;
    }

    public final String getWireName() {
        return this.wireName;
    }

    public static final PassesStatusCompanion Companion = new PassesStatusCompanion();
}
