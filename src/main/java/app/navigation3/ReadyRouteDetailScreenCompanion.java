package app.navigation3;

import kotlinx.serialization.KSerializer;

/**
 * Returns the ReadyRouteDetailScreenSerializer singleton as the KSerializer for
 * ReadyRouteDetailScreen routes.
 */
public final class ReadyRouteDetailScreenCompanion {

    public final KSerializer serializer() {
        return ReadyRouteDetailScreenSerializer.INSTANCE;
    }
}
