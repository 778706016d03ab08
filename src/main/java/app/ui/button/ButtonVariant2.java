/*
 * Lists the four spinner color variants that ButtonSurface.Button maps to theme colors.
 */
package app.ui.button;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ButtonVariant2 {
    Primary,
    Secondary,
    WhiteConst,
    Danger;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
