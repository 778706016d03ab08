package app.navigation3;

import app.launchmode.Destination;
import kotlinx.serialization.Serializable;

@Serializable
public interface StRoute extends Destination {

    /**
     * Companion exposes the serializer for the StRoute family of routes.
     */
    STNavRoutesSerializer Companion = STNavRoutesSerializer.INSTANCE;
}
