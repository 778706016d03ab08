/*
 * Builds a table from OperationType ordinal to case number: RETURN 1, SUBTRACT 2 and CHARGE 3.
 * Other constants, and any of these three missing at runtime, read 0 because each entry catches
 * its own NoSuchFieldError.
 */
package app.icons;

import app.model3.OperationType;

public abstract class DownloadActionSwitchMap {
    public static final int[] $SwitchMap$app$model3$OperationType;

    static {
        // Sized by values().length, so every ordinal is a valid index.
        int[] map = new int[OperationType.values().length];
        try {
            map[OperationType.RETURN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[OperationType.SUBTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[OperationType.CHARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$OperationType = map;
    }
}
