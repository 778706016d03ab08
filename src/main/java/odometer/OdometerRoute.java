/*
 * Serializable destination type for odometer routes, with its companion exposed as Companion.
 */
package odometer;

import app.launchmode.Destination;

import kotlinx.serialization.Serializable;

@Serializable
public interface OdometerRoute extends Destination {
    public static final OdometerRouteCompanion Companion = OdometerRouteCompanion.INSTANCE;
}
