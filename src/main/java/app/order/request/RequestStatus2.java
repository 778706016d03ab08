/*
 * Serializable enum of four states. Its serializer is built lazily once and exposed through
 * cachedSerializerDelegate for RequestStatusCompanion2. $ENTRIES wraps values() as an EnumEntries
 * list in declaration order.
 */
package app.order.request;

import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import lambdas.SerializerLambda;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@Serializable
public enum RequestStatus2 {
    ACTIVE,
    IN_PROGRESS,
    ENDED,
    UNSPECIFIED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RequestStatusCompanion2 Companion = new RequestStatusCompanion2();
    /**
     * PUBLICATION mode may run the initializer on several threads at once, but all callers see the
     * single published serializer.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(25));

    public static final Lazy cachedSerializerDelegate() {
        return $cachedSerializer$delegate;
    }
}
