/*
 * Tabs of the disputes screen, each exposing its ViolationKey as the title text required by
 * Titled.
 */
package app.disputes.situations;

import app.label.ViolationKey;

import app.locale2.TextTranslations;

import titled.Titled;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisputeTab implements Titled {
    IN_TRIPS(ViolationKey.InTrips),
    OUTSIDE_TRIPS(ViolationKey.OutsideTrips),
    ;

    /**
     * Holds both tabs in declaration order, so IN_TRIPS comes first; getEntries returns this
     * shared list.
     */
    private static final EnumEntries<DisputeTab> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final TextTranslations title;

    DisputeTab(ViolationKey violationKey) {
        this.title = violationKey;
    }

    public static EnumEntries<DisputeTab> getEntries() {
        return ENTRIES;
    }

    @Override
    public final TextTranslations getTitle() {
        return this.title;
    }
}
