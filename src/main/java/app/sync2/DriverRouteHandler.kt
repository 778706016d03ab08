/*
 * Chooses and dispatches a navigation step for a trip notification, based on the stored user's
 * type. DRIVER_STAFF users get a SelectionTaskStaff for the routes group. Everyone else, including
 * when no user is found, gets a SelectionTask with NoneOption.
 */
package app.sync2

import app.veltavel.LocationRepository
import app.welnovan.SelectionTask
import app.welnovan.SelectionTaskStaff
import app.quatalio.flow.RouteGroup
import app.quatalio.flow.NoneOption
import app.launchmode.Navigator
import app.model.ParticipantType
import app.model3.TripNotificationType

internal class DriverRouteHandler(
    private val repository: LocationRepository,
    private val dispatcher: Navigator
) {
    suspend fun routeDriver(type: TripNotificationType) {
        val user = repository.getLocations()
        val step = if (user?.userType == ParticipantType.DRIVER_STAFF) {
            SelectionTaskStaff(RouteGroup.ROUTES, type, 2)
        } else {
            SelectionTask(NoneOption, snackBarType = type)
        }
        dispatcher.handleEffect(step)
    }
}
