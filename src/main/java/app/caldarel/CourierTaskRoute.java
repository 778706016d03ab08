/*
 * Marks this flow's serializable routes as Destination types and exposes a shared companion.
 */
package app.caldarel;

import app.launchmode.Destination;
import kotlinx.serialization.Serializable;

@Serializable
public interface CourierTaskRoute extends Destination {
    CourierTaskRouteCompanion Companion = CourierTaskRouteCompanion.$$INSTANCE;
}
