/*
 * Serializable enum of route point actions, load or unload, with a companion that returns a
 * serializer built lazily on first use.
 */
package app.courier.model;

import app.network2.ProvidersFactory;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum RoutePointAction {
    ROUTE_POINT_ACTION_LOAD,
    ROUTE_POINT_ACTION_UNLOAD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final RoutePointActionCompanion Companion = new RoutePointActionCompanion();
    /**
     * PUBLICATION mode lets concurrent first calls each compute the value, but only one result is
     * kept.
     */
    private static final Lazy cachedSerializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidersFactory(24));

    static public Lazy getCachedSerializer() {
        return cachedSerializerLazy;
    }
}
