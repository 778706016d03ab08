/*
 * Stores every argument of one TripScreens.showQrSection call, including the two changed masks and
 * the defaults mask, and makes that call with the given Composer each time it is invoked. Before
 * the call, the first mask gets bit 0 set and both masks pass through updateChangedFlags; defaults
 * passes as stored. The callbacks are only handed on here and are never called by this class.
 */
package app.icons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import app.locale2.TextTranslations;

import lang.Unit;

import runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListItemContent implements Function2 {
    public final String title;
    /**
     * Boxed Longs that may be null; they are passed to showQrSection as they are.
     */
    public final Long headerStart;
    public final Long headerEnd;
    public final TextTranslations headerText;
    public final String subtitle;
    public final TextTranslations infoText;
    public final String storageName;
    public final int containerCount;
    public final int containerTotal;
    public final String scheduledDateTime;
    public final TextTranslations statusText;
    public final boolean primaryEnabled;
    public final boolean secondaryEnabled;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final boolean primaryVisible;
    public final boolean secondaryVisible;
    public final Function0 onCloseClick;
    /**
     * changed and changed1 are the two changed masks; defaults is passed on as the call's defaults
     * mask.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ListItemContent(String title, Long headerStart, Long headerEnd, TextTranslations headerText, String subtitle,
            TextTranslations infoText, String storageName, int containerCount, int containerTotal,
            String scheduledDateTime, TextTranslations statusText, boolean primaryEnabled, boolean secondaryEnabled,
            Function0 onPrimaryClick, Function0 onSecondaryClick, boolean primaryVisible,
            boolean secondaryVisible, Function0 onCloseClick, int changed, int changed1, int defaults) {
        this.title = title;
        this.headerStart = headerStart;
        this.headerEnd = headerEnd;
        this.headerText = headerText;
        this.subtitle = subtitle;
        this.infoText = infoText;
        this.storageName = storageName;
        this.containerCount = containerCount;
        this.containerTotal = containerTotal;
        this.scheduledDateTime = scheduledDateTime;
        this.statusText = statusText;
        this.primaryEnabled = primaryEnabled;
        this.secondaryEnabled = secondaryEnabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.primaryVisible = primaryVisible;
        this.secondaryVisible = secondaryVisible;
        this.onCloseClick = onCloseClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing with 1 sets bit 0 whatever the stored mask is: changed 6 becomes 7, and 7 stays
        // 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        TripScreens.showQrSection(title, headerStart, headerEnd, headerText, subtitle, infoText, storageName,
                containerCount, containerTotal, scheduledDateTime, statusText, primaryEnabled, secondaryEnabled,
                onPrimaryClick, onSecondaryClick, primaryVisible, secondaryVisible, onCloseClick, composer,
                updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
