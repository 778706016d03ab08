package app.navigation3;

import app.launchmode.Destination;

/**
 * Base of the log-in routes (phone number, SMS code); the navigator holds them as destinations.
 */
public interface AuthRoute extends Destination {
}
