/*
 * Builds a table from each OfferStatus ordinal to a case number from 1 to 4; any slot left unset
 * stays 0.
 */
package api.dto;

// Maps OfferStatus ordinals to the case numbers of switches over OfferStatus.
public abstract class OfferStatusOrdinals {
    public static final int[] $SwitchMap$t30$OfferStatus;

    static {
        int[] mapping = new int[OfferStatus.values().length];
        // Each assignment has its own try, so if a constant is absent at run time, its
        // NoSuchFieldError is swallowed and the other slots are still filled.
        try {
            mapping[OfferStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OfferStatus.IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OfferStatus.ENDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OfferStatus.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$t30$OfferStatus = mapping;
    }
}
