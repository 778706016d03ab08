package app.verify.documents;

// Maps countries to the case labels of a switch.
public abstract class RussiaCountrySwitchMap {
    /**
     * Only RUSSIA has a label (1). Every other country reads 0 and takes the default branch.
     */
    public static final int[] $SwitchMap$geo$Country;

    static {
        $SwitchMap$geo$Country = new int[app.model.Country.values().length];
        try {
            // If RUSSIA is missing at run time, the error is swallowed and the array stays all
            // zero.
            $SwitchMap$geo$Country[app.model.Country.RUSSIA.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
    }
}
