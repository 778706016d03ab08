/*
 * Gives nine app.model.Country constants case numbers 1 to 9, in the order RUSSIA through GEORGIA,
 * stored at each constant's ordinal. Any country not listed reads as 0. The table is filled once,
 * when the class is first initialized.
 */
package app.verify.documents;

// Maps countries to the case labels of a switch.
public abstract class CountryCodeSwitchMap {
    public static final int[] $SwitchMap$geo$Country;

    static {
        // Sizing by values().length keeps every ordinal in bounds, so a lookup works for any
        // Country, including constants not listed below.
        $SwitchMap$geo$Country = new int[app.model.Country.values().length];
        // Each assignment has its own try. If one constant were absent and threw NoSuchFieldError,
        // only that entry would be skipped: without KAZAKHSTAN, the others would still hold 1 to 7
        // and 9.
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
