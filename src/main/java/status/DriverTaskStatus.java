/*
 * Enumerates twelve driver task states in declaration order and keeps a lazily built
 * EnumSerializer for them that DriverTaskStatusCompanion reads.
 */
package status;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum DriverTaskStatus {
    /**
     * Constant names become the serialized strings in text formats, and declaration order sets the
     * indices, so renaming or reordering changes what the serializer reads and writes.
     */
    ON_SHIFT,
    IDLE,
    WAITING_FOR_LOADING,
    LOADING,
    IN_TRANSIT,
    ARRIVED_TO_UNLOADING,
    WAITING_FOR_UNLOADING,
    UNLOADING,
    WAITING_FOR_TASK,
    PAUSED,
    PROBLEM,
    CLOSED_SHIFT;

    public static final DriverTaskStatusCompanion Companion =
            new DriverTaskStatusCompanion();
    private static final EnumEntries<DriverTaskStatus> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Built once with PUBLICATION safety; the values() array fixes the element order of the
     * descriptor.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.api.dispatch.domain.entities.shift.DriverStatusDomain", values())
    );

    public static final Lazy getSerializerDelegate() {
        return cachedSerializerDelegate;
    }
}
