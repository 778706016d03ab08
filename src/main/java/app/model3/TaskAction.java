/*
 * Three constants, AFTER_CLOSE_TASK, AFTER_PAYMENT_WITHDRAW and AFTER_SUPPORT_RATING, with no data
 * attached.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskAction {
    AFTER_CLOSE_TASK,
    AFTER_PAYMENT_WITHDRAW,
    AFTER_SUPPORT_RATING;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
