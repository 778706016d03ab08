/*
 * Lists eight document states as a serializable enum and caches one EnumSerializer for them. The
 * serializer is built on first use and exposed through getSerializerDelegate to
 * DocumentStatusCompanion.
 */
package status;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.Serializable;

@Serializable
public enum DocumentStatus {
    OPENED,
    IDLE,
    PAUSED,
    DELAYED,
    CLOSED,
    ON_APPROVAL,
    READY_FOR_PAYMENT,
    PAID;

    public static final DocumentStatusCompanion Companion = new DocumentStatusCompanion();
    private static final EnumEntries<DocumentStatus> entries = EnumEntriesKt.enumEntries(values());
    /**
     * In PUBLICATION mode the factory may run more than once under a race, but every caller gets
     * the same published serializer.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.internal.EnumSerializer("ru.wb.api.dispatch.domain.entities.shift.ShiftStatusDomain", values())
    );

    public static final Lazy getSerializerDelegate() {
        return cachedSerializerDelegate;
    }
}
