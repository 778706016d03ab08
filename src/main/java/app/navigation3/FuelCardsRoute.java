/*
 * Serializable marker type that extends Destination and adds no members; route objects implement
 * it.
 */
package app.navigation3;

import kotlinx.serialization.Serializable;
import app.launchmode.Destination;

@Serializable
public interface FuelCardsRoute extends Destination {
}
