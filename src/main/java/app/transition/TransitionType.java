/*
 * Four transition kinds; $ENTRIES wraps values() as Kotlin EnumEntries in declaration order.
 */
package app.transition;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransitionType {
    NONE,
    FADE,
    SLIDE,
    SCALE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
