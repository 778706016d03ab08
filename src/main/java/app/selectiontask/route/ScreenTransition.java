/*
 * Serializable enum of three screen transitions. Its serializer is built once, on first request,
 * and shared through the Companion holder.
 */
package app.selectiontask.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum ScreenTransition {
    ScToPup,
    ScToSc,
    SelectionTask;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final SerializerHolder Companion = new SerializerHolder();
    /**
     * PUBLICATION mode lets racing threads each build an EnumSerializer, but only the first result
     * is kept and returned to all of them.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.quatalio.domain.screens.routeSearch.SelectionTaskRouteSearchBase", values()));

    ScreenTransition() {
    }

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
}
