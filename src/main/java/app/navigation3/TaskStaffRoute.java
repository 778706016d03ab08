package app.navigation3;

import app.launchmode.Destination;

/**
 * Base of the staff driver's task routes; the navigator holds them as destinations.
 */
public interface TaskStaffRoute extends Destination {
}
