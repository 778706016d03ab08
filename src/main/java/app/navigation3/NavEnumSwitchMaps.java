/*
 * Builds four int tables once, at class initialization, that map enum ordinals to small case
 * numbers starting at 1, so switch statements elsewhere can branch on the table value instead of
 * on the enum constant itself. Entries not listed stay 0.
 */
package app.navigation3;

import app.sections.DetailsTab;
import app.sections.HomeTab;
import app.sections.OfferScreenType;
import app.sections.ProfileItem;

/**
 * Таблицы ordinal-ов для switch по enum-ам экранов.
 */
public abstract class NavEnumSwitchMaps {
    public static final int[] $SwitchMap$app$sections$OfferScreenType;
    public static final int[] $SwitchMap$app$sections$HomeTab;
    public static final int[] $SwitchMap$app$sections$DetailsTab;
    public static final int[] $SwitchMap$app$sections$ProfileItem;

    static {
        // Each table is sized to the enum's current constant count, so every ordinal is a valid
        // index.
        int[] offerTypes = new int[OfferScreenType.values().length];
        try {
            // Any NoSuchFieldError from resolving a constant is swallowed, leaving that slot 0 so
            // a switch using the table falls to its default branch rather than failing class
            // initialization.
            offerTypes[OfferScreenType.PREVIEW_OFFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            offerTypes[OfferScreenType.SIGN_OFFER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sections$OfferScreenType = offerTypes;
        int[] homeTabs = new int[HomeTab.values().length];
        try {
            homeTabs[HomeTab.ROUTES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sections$HomeTab = homeTabs;
        int[] detailsTabs = new int[DetailsTab.values().length];
        try {
            detailsTabs[DetailsTab.Details.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            detailsTabs[DetailsTab.QuateVel.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sections$DetailsTab = detailsTabs;
        // ProfileItem gets five cases, e.g. BankDetails maps to 4; constants not named here map to
        // 0.
        int[] profileItems = new int[ProfileItem.values().length];
        try {
            profileItems[ProfileItem.Log.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            profileItems[ProfileItem.NewOffers.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            profileItems[ProfileItem.FNS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            profileItems[ProfileItem.BankDetails.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            profileItems[ProfileItem.PersonalData.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$sections$ProfileItem = profileItems;
    }
}
