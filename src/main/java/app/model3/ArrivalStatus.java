/*
 * Lists the arrival-flow states, each paired with a title text and a subtitle text. Constants
 * declared without texts get ActionType2.Empty for both through the no-argument constructor.
 */
package app.model3;

import app.label.ActionType2;
import app.label.DoppStrings;
import app.locale2.TextTranslations;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArrivalStatus {
    
    INFO(DoppStrings.WarehouseInfoTitle, 
        DoppStrings.WarehouseInfoSubtitle
    ),
    QR(DoppStrings.QrArrivalTitle, DoppStrings.QrArrivalSubtitle),
    QR_TOP_UP(DoppStrings.QrLoadUpTitle, DoppStrings.QrLoadUpSubtitle),
    /**
     * QR_UNLOAD has a title but an empty subtitle.
     */
    QR_UNLOAD(DoppStrings.Unloading, ActionType2.Empty),
    QR_SHIPMENT(DoppStrings.ArrivedToLoading, DoppStrings.QrUnloadSubtitle),
    WARNING(),
    SUCCESS_TOP_UP(),
    SUCCESS_UNLOAD(),
    SUCCESS_WARNING(),
    NEED_CMR();

    private final TextTranslations title;
    private final TextTranslations subtitle;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    ArrivalStatus(TextTranslations title, TextTranslations subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Delegates to the two-argument constructor, so WARNING through NEED_CMR hold
     * ActionType2.Empty in both fields rather than unset fields.
     */
    ArrivalStatus() {
        this(ActionType2.Empty, ActionType2.Empty);
    }

    public final TextTranslations getTitle() { return title; }
    public final TextTranslations getSubtitle() { return subtitle; }
}
