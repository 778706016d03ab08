/*
 * Declares the two levels WARNING and INFO. The entries list is built once from values() in
 * declaration order.
 */
package app.photo;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageLevel {
    WARNING,
    INFO;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private MessageLevel() {
    }
}
