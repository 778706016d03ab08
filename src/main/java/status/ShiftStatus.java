/*
 * Defines five shift states as a serializable enum with a single lazily created EnumSerializer,
 * reached through getSerializerDelegate by ShiftStatusCompanion.
 */
package status;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum ShiftStatus {
    INACTIVE,
    AWAITING_START,
    ACTIVE,
    FINISHED,
    REOPENED;

    public static final ShiftStatusCompanion Companion = new ShiftStatusCompanion();
    private static final EnumEntries<ShiftStatus> entries = EnumEntriesKt.enumEntries(values());
    /**
     * The string is the descriptor's serial name; values() fixes which names the serializer
     * accepts and in what order.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.api.dispatch.domain.entities.shift.ShiftLifecycleStateDomain", values())
    );

    public static final Lazy getSerializerDelegate() {
        return cachedSerializerDelegate;
    }
}
