/*
 * Enum of two reminder dialogs; each fixes an icon category, a title and a subtitle when it is
 * declared. The getters only return these values. Title and subtitle are passed as ScanTitle but
 * stored as TextTranslations.
 */
package app.model3;

import app.claims.ClaimsCategory;
import app.label.ScanTitle;
import app.locale2.TextTranslations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DialogReminder {
    CANCEL_TASK(ClaimsCategory.FILE_TASK_TRIP, ScanTitle.RejectTaskDialogTitle, ScanTitle.NoRewardWillBeAwarded),

    GATE_RESERVE_TIME_RUNNING_OUT(ClaimsCategory.TIME_V2, ScanTitle.GateReserveTimeOut, ScanTitle.PlaceTheCarForLoading);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final ClaimsCategory icon;
    private final TextTranslations subtitle;
    private final TextTranslations title;

    /**
     * Parameters run icon, title, subtitle, so the second ScanTitle in each constant is the
     * subtitle.
     */
    DialogReminder(ClaimsCategory icon, ScanTitle title, ScanTitle subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public final ClaimsCategory getIcon() {
        return this.icon;
    }

    public final TextTranslations getSubtitle() {
        return this.subtitle;
    }

    public final TextTranslations getTitle() {
        return this.title;
    }
}
