/*
 * Builds an int table once, at class load, indexed by FulfillmentType ordinal. It gives
 * FROM_WAREHOUSE 1, SC_SC 2 and TO_WAREHOUSE 3, and leaves any other constant at 0.
 */
package app.ui.compose3;

import app.cart.model.FulfillmentType;

public abstract class FulfillmentTypeSwitchMap {
    public static final int[] $SwitchMap$app$cart$model$FulfillmentType;

    // maps each fulfillment type to its branch index in switch statements
    static {
        int[] mapping = new int[FulfillmentType.values().length];
        // Each entry has its own try, so a constant missing from the enum at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            mapping[FulfillmentType.FROM_WAREHOUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FulfillmentType.SC_SC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FulfillmentType.TO_WAREHOUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cart$model$FulfillmentType = mapping;
    }
}
