/*
 * Defines three partnership sign states, each carrying the text form kept in apiName. It also
 * exposes a lazily built serializer, which the companion returns.
 */
package api.dto;

import app.cms.link.LazyInitializer;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum PartnershipSignStatus {
    SIGNED("signed"),
    NOT_SIGNED("not signed"),
    UNSPECIFIED("unspecified");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final PartnershipSignStatusCompanion Companion = new PartnershipSignStatusCompanion();
    /**
     * PUBLICATION mode lets concurrent callers each run the initializer, but only the first value
     * stored is returned to every caller.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(13));
    private final String apiName;

    PartnershipSignStatus(String apiName) {
        this.apiName = apiName;
    }

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }

    public final String getApiName() {
        return this.apiName;
    }
}
