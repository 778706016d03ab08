package app.domain2;

import app.support.AppSupportUtils;
import gt.Serializable;
import ro.Lazy;
import ro.LazyThreadSafetyMode;
import yo.EnumEntries;
import yo.EnumEntriesList;

/**
 * Enum whose serializer is created lazily on first use and then cached.
 */
@Serializable
public enum CheckResult {

    FIXED,
    NOT_FIXED,
    CHANGED;

    private static final EnumEntries entries;

    public static final CheckResultCompanion Companion;
    private static final Lazy cachedSerializerDelegate;

    static {
        CheckResult[] enumValues = values();

        entries = new EnumEntriesList(enumValues);
        Companion = new CheckResultCompanion();
        // With PUBLICATION mode, racing threads may each build a serializer, but all callers see
        // the first value stored.
        cachedSerializerDelegate = AppSupportUtils.createLazy(LazyThreadSafetyMode.PUBLICATION, new androidx.room.k(6));
    }

    public static final Lazy cachedSerializer() {
        return CheckResult.cachedSerializerDelegate;
    }
}
