/*
 * Filled once in the static initializer. The six listed constants get case numbers 1 to 6 in the
 * order written. Any other constant, such as UNSPECIFIED, keeps 0 and so matches none of those
 * cases.
 */
package app.background;

import app.cart.model.DeliveryConfirmation;

// Ordinal lookup table for switches over DeliveryConfirmation.
public abstract class ConfirmationResultMapping {
    public static final int[] $SwitchMap$app$cart$model$DeliveryConfirmation;

    static {
        // The array is sized from values(), so every ordinal of the enum is a valid index.
        int[] iArr = new int[DeliveryConfirmation.values().length];
        // Each assignment has its own catch: if a constant is absent at run time, NoSuchFieldError
        // skips only that entry and the rest of the table is still built.
        try {
            iArr[DeliveryConfirmation.CONFIRMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryConfirmation.NO_ANSWER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryConfirmation.REJECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryConfirmation.REJECT_WITHOUT_CODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, POSTPONE always maps to case 5, whatever its ordinal is.
            iArr[DeliveryConfirmation.POSTPONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[DeliveryConfirmation.POSTPONE_WITHOUT_CODE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$cart$model$DeliveryConfirmation = iArr;
    }
}
