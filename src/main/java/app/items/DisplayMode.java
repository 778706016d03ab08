/*
 * Enumerates seven display states and makes them serializable with kotlinx.serialization. The
 * static block builds the Companion, the cached entries list and a lazily created EnumSerializer,
 * which ItemStatusCompanion hands out.
 */
package app.items;

import kotlinx.serialization.internal.EnumSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum DisplayMode {

    DISPLAY,
    ERROR,
    LOADING,
    NOT_FIND,
    // The package sizes screen's sheets (RalraLinPackagesSizeViewModel): the timer, the problem's
    // reasons and its comment.
    SELECT_TIMER,
    SELECT_ISSUE_TYPE,
    COMMENT;

    public static final ItemStatusCompanion Companion;
    private static final Lazy cachedSerializer;
    private static final EnumEntries entries;

    static {
        Companion = new ItemStatusCompanion();
        entries = EnumEntriesKt.enumEntries(DisplayMode.values());
        // With PUBLICATION mode, racing threads may each build a serializer, but only the first
        // stored one is returned. The serial name string identifies the enum in serialized form.
        cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("app.items.DisplayMode", values()));
    }

    public static final Lazy getCachedSerializer() {
        return cachedSerializer;
    }
}
