/*
 * Builds a table from DetailsType ordinal to case number: WAY_SHEET_DETAILS 1, FINES_DETAILS 2,
 * SUB_REPORTS_DETAILS 3, and any other constant 0.
 */
package app.icons;

import app.reports.DetailsType;

public abstract class DetailsTypeSwitchMap {
    public static final int[] $SwitchMap$app$reports$DetailsType;

    static {
        int[] map = new int[DetailsType.values().length];
        // If a named constant is absent from the DetailsType loaded at runtime, the
        // NoSuchFieldError is caught and that slot stays 0.
        try {
            map[DetailsType.WAY_SHEET_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetailsType.FINES_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[DetailsType.SUB_REPORTS_DETAILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$reports$DetailsType = map;
    }
}
