/*
 * Holds the same country numbering as CountryCodeSwitchMap, 1 for RUSSIA through 9 for GEORGIA,
 * indexed by app.model.Country ordinal, with 0 for any country not listed. It is filled in the
 * static initializer when the class is first used.
 */
package app.verify.documents;

// Maps countries to the case labels of a switch.
public abstract class CountrySwitchMap {
    public static final int[] $SwitchMap$geo$Country;

    static {
        // An array of values().length ints starts all zero, so every ordinal has a slot and
        // unlisted countries read 0.
        $SwitchMap$geo$Country = new int[app.model.Country.values().length];
        // Wrapping each entry in its own try means a NoSuchFieldError for one country leaves just
        // that slot 0. The other eight numbers are still set.
        try {
            $SwitchMap$geo$Country[app.model.Country.RUSSIA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$geo$Country[app.model.Country.BELARUS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$geo$Country[app.model.Country.ARMENIA.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$geo$Country[app.model.Country.KYRGYZSTAN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$geo$Country[app.model.Country.TAJIKISTAN.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$geo$Country[app.model.Country.UZBEKISTAN.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$geo$Country[app.model.Country.AZERBAIJAN.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$geo$Country[app.model.Country.KAZAKHSTAN.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$geo$Country[app.model.Country.GEORGIA.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
    }
}
