/*
 * Serializable route interface extending Destination that exposes CoreNavRoutesSerializer.INSTANCE
 * as a constant named Companion.
 */
package app.navigation3;

import app.launchmode.Destination;
import kotlinx.serialization.Serializable;

@Serializable
public interface NavRoute extends Destination {
    CoreNavRoutesSerializer Companion = CoreNavRoutesSerializer.INSTANCE;
}
