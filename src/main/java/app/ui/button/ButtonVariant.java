/*
 * Three variant constants, PRIMARY to TERTIARY, with an entries list built from values().
 */
package app.ui.button;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonVariant {
    PRIMARY,
    SECONDARY,
    TERTIARY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ButtonVariant() {
    }
}
