/*
 * Declares seven tones, from Primary through Custom, with their Kotlin enum entries.
 */
package app.ui.button;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Tone {
    Primary,
    Secondary,
    Success,
    Warning,
    Danger,
    WhiteConst,
    Custom;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
