/*
 * Serializable enum of four statuses, each holding a text resource for its title. NONE takes
 * ActionType2.Empty, while the other three take PluralRule entries.
 */
package app.model3;

import app.label.ActionType2;
import kotlin.LazyKt;
import app.locale.PluralRule;
import app.locale2.TextTranslations;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum PrileRiaStatus {

    CHARGE(PluralRule.PrileRiaStatusCharge),
    SUBTRACT(PluralRule.PrileRiaStatusSubtract),
    RETURN(PluralRule.PrileRiaStatusReturn),
    NONE(ActionType2.Empty);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PrileRiaStatusCompanion Companion = new PrileRiaStatusCompanion();
    /**
     * The serializer is created lazily in PUBLICATION mode with the serial name
     * "app.model3.PrileRiaStatus". Changing that string changes the name the serial descriptor
     * carries.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer("app.model3.PrileRiaStatus", values()));

    private final TextTranslations titleRes;

    /**
     * Stored as TextTranslations, the type that both the PluralRule values and the ActionType2
     * value are passed as.
     */
    PrileRiaStatus(TextTranslations titleRes) {
        this.titleRes = titleRes;
    }

    public static final Lazy getSerializer() {
        return $cachedSerializer$delegate;
    }

    public final TextTranslations getTitleRes() {
        return titleRes;
    }
}
