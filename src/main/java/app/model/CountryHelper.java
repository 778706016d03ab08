/*
 * Maps each value of the app.model Country enum to related data: a code string, the list of
 * PlateRegion values that belong to it, and the matching constant of app.model3.Country. Each
 * mapping is a switch that names the constants it handles and throws NoWhenBranchMatchedException
 * for any other. Adding a Country constant therefore needs a new case in all three switches.
 * getAvailableCountries filters the enum's entries instead of switching on them.
 */
package app.model;

import app.plates.PlateRegion;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class CountryHelper {
    public static final Country defaultCountry = Country.RUSSIA;

    /**
     * Returns the code string for a country by direct lookup. A null argument fails with
     * NullPointerException when the switch reads the enum, before any case is tried.
     */
    public static final String getCountryCode(Country country) {
        switch (country) {
            case RUSSIA:
                return "";
            case BELARUS:
                return "";
            case ARMENIA:
                return "";
            case KYRGYZSTAN:
                return "";
            case TAJIKISTAN:
                return "";
            case UZBEKISTAN:
                return "";
            case AZERBAIJAN:
                return "";
            case KAZAKHSTAN:
                return "";
            case GEORGIA:
                return "";
            // Reached only by a Country constant not listed above, so a newly added constant fails
            // here at run time rather than at compile time.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // All countries except Georgia
    public static final ArrayList getAvailableCountries() {
        // Entries come back in declaration order, and the loop keeps that order in the result.
        Iterable iterable = Country.getEntries();
        // A new list is built on every call, so a caller can change it without affecting later
        // calls.
        ArrayList countries = new ArrayList();
        for (Object obj : iterable) {
            // Identity comparison is enough because enum constants are singletons.
            if (((Country) obj) != Country.GEORGIA) {
                countries.add(obj);
            }
        }
        return countries;
    }

    /**
     * The number of regions differs per country: five for KYRGYZSTAN, four for KAZAKHSTAN, two
     * each for RUSSIA, BELARUS and ARMENIA, and one for the rest. Element order follows the order
     * written in each case.
     */
    public static final List<PlateRegion> getTerritories(Country country) {
        List<PlateRegion> territories;
        switch (country) {
            case RUSSIA:
                territories = CollectionsKt.listOf(new PlateRegion[]{PlateRegion.RUSSIA, PlateRegion.RUSSIA_TOWER});
                break;
            case BELARUS:
                territories = CollectionsKt.listOf(new PlateRegion[]{PlateRegion.BELARUS_PASSENGER, PlateRegion.BELARUS_TRACK});
                break;
            case ARMENIA:
                territories = CollectionsKt.listOf(new PlateRegion[]{PlateRegion.ARMENIA_PERSONAL, PlateRegion.ARMENIA});
                break;
            case KYRGYZSTAN:
                territories = CollectionsKt.listOf(new PlateRegion[]{PlateRegion.KYRGYZSTAN_OLD, PlateRegion.KYRGYZSTAN_OLD_PERSONAL, PlateRegion.KYRGYZSTAN_1999, PlateRegion.KYRGYZSTAN, PlateRegion.KYRGYZSTAN_INDIVIDUAL});
                break;
            case TAJIKISTAN:
                territories = CollectionsKt.listOf(PlateRegion.TAJIKISTAN);
                break;
            case UZBEKISTAN:
                territories = CollectionsKt.listOf(PlateRegion.UZBEKISTAN);
                break;
            case AZERBAIJAN:
                territories = CollectionsKt.listOf(PlateRegion.AZERBAIJAN);
                break;
            case KAZAKHSTAN:
                territories = CollectionsKt.listOf(new PlateRegion[]{PlateRegion.KAZAKHSTAN_PERSONAL, PlateRegion.KAZAKHSTAN_PERSONAL_OLD, PlateRegion.KAZAKHSTAN, PlateRegion.KAZAKHSTAN_TRACK});
                break;
            case GEORGIA:
                territories = CollectionsKt.listOf(PlateRegion.GEORGIA);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return territories;
    }

    /**
     * Despite the name, the result is the app.model3.Country constant with the same name as the
     * input, a one-to-one translation between the two enums. Both enums must keep these nine names
     * for this to compile.
     */
    public static final app.model3.Country getCurrency(Country country) {
        switch (country) {
            case RUSSIA:
                return app.model3.Country.RUSSIA;
            case BELARUS:
                return app.model3.Country.BELARUS;
            case ARMENIA:
                return app.model3.Country.ARMENIA;
            case KYRGYZSTAN:
                return app.model3.Country.KYRGYZSTAN;
            case TAJIKISTAN:
                return app.model3.Country.TAJIKISTAN;
            case UZBEKISTAN:
                return app.model3.Country.UZBEKISTAN;
            case AZERBAIJAN:
                return app.model3.Country.AZERBAIJAN;
            case KAZAKHSTAN:
                return app.model3.Country.KAZAKHSTAN;
            case GEORGIA:
                return app.model3.Country.GEORGIA;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
