/*
 * Enum of six trip notification kinds, with cached entries and no fields or behaviour.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripNotificationType {

    WAYBILL_IS_CREATED,
    WAYBILL_IS_CREATED_HAVE_20_MIN,
    WAYBILL_IS_CLOSED,
    TRIP_IS_OVER,
    TASK_COMPLETED,
    NOT_ALL_BOXES_UNLOADED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    TripNotificationType() {
    }
}
