/*
 * Two subtitle kinds for a dispute, each tied to a ViolationKey that getSubtitle returns as
 * translatable text.
 */
package app.disputes.situations;

import app.label.ViolationKey;

import app.locale2.TextTranslations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisputeSubtitleType {
    REQUIRES_RESPONSE(ViolationKey.TimeLeftForComment),
    UNDER_REVIEW(ViolationKey.ResponseReceived),
    ;

    /**
     * Built once from values() in declaration order.
     */
    private static final EnumEntries<DisputeSubtitleType> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final TextTranslations subtitle;

    DisputeSubtitleType(ViolationKey violationKey) {
        this.subtitle = violationKey;
    }

    public final TextTranslations getSubtitle() {
        return subtitle;
    }
}
