package app.navigation3;

import app.launchmode.Destination;

/**
 * Base of the PriviRix routes; the navigator holds them as destinations.
 */
public interface Screen extends Destination {
}
