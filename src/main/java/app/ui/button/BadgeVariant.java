/*
 * Six badge styles. ENTRIES holds them as an EnumEntries list built from values().
 */
package app.ui.button;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeVariant {

    Neutral,
    Brand,
    Success,
    Warning,
    Danger,
    Custom;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
