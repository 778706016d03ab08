/*
 * Maps each LoadState ordinal to a switch case at class initialization: SUCCESS is 1, ERROR 2,
 * LOADING 3, and any other constant 0.
 */
package app.ui7;

import app.resource.LoadState;

/** Ordinal-to-case table for switches over {@link LoadState}. */
public abstract class LoadStateMaps {
    public static final int[] $SwitchMap$app$resource$LoadState;

    static {
        int[] loadStates = new int[LoadState.values().length];
        // A constant absent at run time throws NoSuchFieldError here, which is caught, so only its
        // slot stays 0.
        try {
            loadStates[LoadState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            loadStates[LoadState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            loadStates[LoadState.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$resource$LoadState = loadStates;
    }
}
