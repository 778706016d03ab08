package app.courier.model;

import app.network2.ProvidersFactory;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum RouteRequestType {
    FREE_CHOICE,
    PREPARED_ROUTE,
    TRANSPORT_REQUEST,
    AUTO_REQUEST;

    public static final RouteRequestTypeCompanion Companion = new RouteRequestTypeCompanion();
    /**
     * PUBLICATION mode may build the serializer on several threads at once, but all callers see a
     * single published result.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidersFactory(26));
    /**
     * The entries list depends on the declaration order of the constants. Reordering them changes
     * any ordinal-based use.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final Lazy getCachedSerializer() {
        return RouteRequestType.cachedSerializerDelegate;
    }

    /**
     * The origin of a task by the code the task answers send (origin_type): the constant of that
     * ordinal; a missing or unknown code is FREE_CHOICE, the task the driver chose himself.
     */
    public static RouteRequestType fromCode(Integer code) {
        RouteRequestType[] types = values();
        return code == null || code < 0 || code >= types.length ? FREE_CHOICE : types[code];
    }
}
