/*
 * A two-value serializable enum with a lazily created, cached serializer that PassStatusCompanion
 * reads. The entries list is built once from values().
 */
package app.welnerex;

import kotlinx.serialization.Serializable;

import kotlin.LazyKt;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum PassStatus {
    ACTIVE, INACTIVE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final PassStatusCompanion Companion = new PassStatusCompanion();

    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but the first one
     * stored is kept for all later reads.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("ru.wb.quatalio.appFlows.internalWelneRex.domain.navigation.WelneRexOpenMode", values())
    );

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
