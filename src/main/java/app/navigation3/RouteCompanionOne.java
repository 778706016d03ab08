/*
 * Returns the SplashSerializer singleton as a KSerializer.
 */
package app.navigation3;

import kotlinx.serialization.KSerializer;

public final class RouteCompanionOne {

    public final KSerializer serializer() {
        return SplashSerializer.INSTANCE;
    }
}
