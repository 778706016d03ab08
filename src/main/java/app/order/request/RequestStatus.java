/*
 * Enumerates the request states, each paired with a lowercase string kept in serverValue. It also
 * supplies a serializer that is built on first use and held in a shared lazy holder, which
 * RequestStatusCompanion reads.
 */
package app.order.request;

import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum RequestStatus {
    NEW("new"),
    ACCEPTED("accepted"),
    DECLINED("declined"),
    WITHDRAWN("withdrawn"),
    UNSPECIFIED("unspecified");
    
    private static final EnumEntries<RequestStatus> entries = EnumEntriesKt.enumEntries(values());
    public static final RequestStatusCompanion Companion = new RequestStatusCompanion();
    private static final Lazy cachedSerializerDelegate;
    private final String serverValue;
    
    static {
        // PUBLICATION mode lets concurrent first callers each run the factory, but only one
        // serializer is published and returned to all of them.
        Lazy createLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> cachedSerializerDelegate$lambda$1());
        cachedSerializerDelegate = createLazy;
    }
    
    private RequestStatus(String serverValue) {
        this.serverValue = serverValue;
    }
    
    private static final KSerializer cachedSerializerDelegate$lambda$1() {
        // The serializer is built from the constants themselves, so it encodes each value by its
        // constant name, such as NEW, and not by its serverValue, such as "new".
        return new kotlinx.serialization.internal.EnumSerializer("ru.wb.api.userManagement.domain.entities.Request.RequestStatus", values());
    }
    
    public static Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }
    
    public static EnumEntries getEntries() {
        return entries;
    }
    
    /**
     * This returns the lowercase string given to the constant, for example "declined" for
     * DECLINED.
     */
    public final String getServerValue() {
        return this.serverValue;
    }
}
