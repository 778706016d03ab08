/*
 * Lists the four offer states and lazily creates one cached serializer for them. The PUBLICATION
 * lazy mode lets several threads run the initializer at once but keeps only the first result for
 * all callers.
 */
package api.dto;

import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.cms.link.LazyInitializer;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum OfferStatus {
    ACTIVE,
    IN_PROGRESS,
    ENDED,
    UNSPECIFIED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final OfferStatusCompanion Companion = new OfferStatusCompanion();
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer(14));

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
