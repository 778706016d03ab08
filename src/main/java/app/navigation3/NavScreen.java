package app.navigation3;

import app.launchmode.Destination;

/**
 * Base of the staff driver's routes (tasks, transport requests, assistants); the navigator holds them as destinations.
 */
public interface NavScreen extends Destination {
}
