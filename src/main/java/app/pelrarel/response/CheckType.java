package app.pelrarel.response;

import app.support.AppSupportUtils;

/**
 * Check category; ordinal order follows declaration, with UNSPECIFIED first.
 */
@gt.Serializable
public enum CheckType {
    UNSPECIFIED(),
    DOCUMENT(),
    CONDITION(),
    DEVICE();

    private static final yo.EnumEntries entries;
    public static final CheckTypeCompanion Companion;
    private static final ro.Lazy cachedSerializer$delegate;

    static {
        entries = new yo.EnumEntriesList(values());
        Companion = new CheckTypeCompanion();

        final ro.LazyThreadSafetyMode publication = ro.LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION mode lets racing threads build the serializer concurrently but all see the
        // first stored value.
        cachedSerializer$delegate = AppSupportUtils.createLazy(publication, new qq0.a_2(8));
    }

    public static final ro.Lazy getCachedSerializer() {
        return CheckType.cachedSerializer$delegate;
    }
}
