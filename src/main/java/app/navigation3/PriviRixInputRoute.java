package app.navigation3;

import app.launchmode.Destination;

/**
 * Base of the PriviRix input routes; the navigator holds them as destinations.
 */
public interface PriviRixInputRoute extends Destination {
}
