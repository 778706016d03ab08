/*
 * Lists three task types and makes them serializable. serializer() returns a lazy holder rather
 * than the serializer itself, and TaskTypeSerializerHolder unwraps it with getValue.
 */
package app.cart.model;

import app.network2.ProvidersFactory;
import kotlin.LazyKt;

/**
 * Represents TaskType data holder.
 */
@kotlinx.serialization.Serializable
public enum TaskType {
    FROM_WAREHOUSE, TO_WAREHOUSE, SC_SC, ;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final TaskTypeSerializerHolder Companion = new TaskTypeSerializerHolder();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but all callers get
     * the first published result.
     */
    private static final kotlin.Lazy cachedSerializerDelegate = LazyKt.lazy(
            kotlin.LazyThreadSafetyMode.PUBLICATION,
            new ProvidersFactory(29)
    );

    public static final kotlin.Lazy serializer() {
        return cachedSerializerDelegate;
    }
}
