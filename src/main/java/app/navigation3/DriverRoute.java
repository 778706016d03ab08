/*
 * Serializable marker interface extending Destination; it declares no members of its own.
 */
package app.navigation3;

import app.launchmode.Destination;
import kotlinx.serialization.Serializable;

@Serializable
public interface DriverRoute extends Destination {
}
