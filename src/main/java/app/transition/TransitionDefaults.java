/*
 * Holds one static CompositionLocal2, SPEC, built once at class load from an AppPlatformUtils
 * supplier of kind 1.
 */
package app.transition;

import app.config3.AppPlatformUtils;
import app.state6.CompositionLocal2;

public abstract class TransitionDefaults {
    public static final CompositionLocal2 SPEC;

    static {
    	AppPlatformUtils supplier = new AppPlatformUtils(1);
        SPEC = new CompositionLocal2(supplier);
    }
}
