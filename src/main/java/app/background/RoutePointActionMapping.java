/*
 * Builds two independent case tables once at class load, one for RoutePointAction and one for
 * LoadOperation. In each table the load constant maps to 1 and the unload constant to 2. Any other
 * constant stays 0, so it matches neither case.
 */
package app.background;

import app.cart.model.LoadOperation;
import app.courier.model.RoutePointAction;

// Ordinal lookup tables for switches over RoutePointAction and LoadOperation.
public abstract class RoutePointActionMapping {
    public static final int[] $SwitchMap$app$protocol$RoutePointAction;
    public static final int[] $SwitchMap$app$cart$model$LoadOperation;

    static {
        // The table is sized from values(), so every ordinal is in range; a missing constant's
        // NoSuchFieldError skips only that entry.
        int[] iArr = new int[RoutePointAction.values().length];
        try {
            iArr[RoutePointAction.ROUTE_POINT_ACTION_LOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RoutePointAction.ROUTE_POINT_ACTION_UNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$protocol$RoutePointAction = iArr;
        // The second table is built after the first is published, and it does not depend on it;
        // LoadOperation.UNLOAD ends up as 2.
        int[] iArr2 = new int[LoadOperation.values().length];
        try {
            iArr2[LoadOperation.LOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[LoadOperation.UNLOAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$cart$model$LoadOperation = iArr2;
    }
}
