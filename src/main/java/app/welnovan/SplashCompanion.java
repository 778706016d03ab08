/*
 * Gives Splash's companion access to the shared SplashSerializer instance.
 */
package app.welnovan;

import kotlinx.serialization.KSerializer;

public final class SplashCompanion {
    public final KSerializer serializer() {
        return SplashSerializer.INSTANCE;
    }
}
