/*
 * Builds two int arrays, indexed by enum ordinal, that turn LegalForm and Country constants into
 * small case numbers for switch statements; both are filled once in the static initializer.
 */
package app.profile3;

import app.model3.LegalForm;
import app.model.Country;

// Ordinal lookup tables used by switches over LegalForm and Country
public abstract class EnumSwitchTables {
    public static final int[] $SwitchMap$company$LegalForm;
    public static final int[] $SwitchMap$countries$Country;

    static {
        // Slots left unset stay 0, so any constant not listed here falls to a switch's default
        // branch; for example IP's ordinal slot holds 2.
        int[] result = new int[LegalForm.values().length];
        // NoSuchFieldError is swallowed so a constant absent at run time only leaves its slot at
        // 0.
        try {
            result[LegalForm.OOO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            result[LegalForm.IP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$company$LegalForm = result;

        int[] countryResult = new int[Country.values().length];
        try {
            countryResult[Country.ARMENIA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            countryResult[Country.GEORGIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            countryResult[Country.KAZAKHSTAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            countryResult[Country.TAJIKISTAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$countries$Country = countryResult;
    }
}
