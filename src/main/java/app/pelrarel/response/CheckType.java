/*
 * Lists the check kinds DOCUMENT, CONDITION and DEVICE, plus UNSPECIFIED. The static block fills
 * entries, creates Companion, and sets up a lazily built EnumSerializer over values() under the
 * given serial name, which Companion hands out.
 */
package app.pelrarel.response;

import kotlin.LazyKt;

@kotlinx.serialization.Serializable
public enum CheckType {
    UNSPECIFIED(),
    DOCUMENT(),
    CONDITION(),
    DEVICE();

    private static final kotlin.enums.EnumEntries entries;
    public static final CheckTypeCompanion Companion;
    private static final kotlin.Lazy cachedSerializer$delegate;

    static {
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
        Companion = new CheckTypeCompanion();

        final kotlin.LazyThreadSafetyMode publication = kotlin.LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION lets several threads run the initializer at once, but only the first result
        // is kept and returned to all callers.
        cachedSerializer$delegate = LazyKt.lazy(publication, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.api.pelraRel.data.network.entities.pelraRel.responses.CheckType", values()));
    }

    public static final kotlin.Lazy getCachedSerializer() {
        return CheckType.cachedSerializer$delegate;
    }
}
