/*
 * Three violation kinds, each holding the translated title under its ViolationKey. entries is
 * built once from values() in declaration order, with FUEL_DRAIN first.
 */
package app.violation;

import app.label.ViolationKey;
import app.locale2.TextTranslations;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ViolationType {
    FUEL_DRAIN(ViolationKey.FuelDrain),
    SPEEDING(ViolationKey.Speeding),
    FUEL_SHORTAGE(ViolationKey.FuelShortage);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final TextTranslations title;

    ViolationType(ViolationKey title) {
        this.title = title;
    }

    public final TextTranslations getTitle() {
        return this.title;
    }
}
