/*
 * Holds two static converters, a ScreenRouter and a MiscLambda, each built with argument 23 once
 * when the class is initialized.
 */
package app.network.entities;

import app.actions.ScreenRouter;
import app.lambdas.MiscLambda;

public abstract class SerializerCache {
    public static final ScreenRouter primaryConverter;
    public static final MiscLambda secondaryConverter;

    static {
        primaryConverter = new ScreenRouter(23);
        secondaryConverter = new MiscLambda(23);
    }
}
