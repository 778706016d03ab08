/*
 * Chooses the next flow step from the user type in the location repository and hands it, with the
 * notification type, to the navigator's handleEffect.
 */
package app.tasks5

import app.model.ParticipantType
import app.welnovan.FlowStep
import app.welnovan.SelectionTask
import app.welnovan.SelectionTaskStaff
import app.quatalio.flow.RouteGroup
import app.quatalio.flow.LastMileGroup
import app.launchmode.Navigator
import app.veltavel.LocationRepository
import app.model3.TripNotificationType

class DispatchTask(
    val dataSource: LocationRepository,
    val commandBus: Navigator
) {
    suspend fun dispatch(notificationType: TripNotificationType?) {
        val user = dataSource.getLocations()
        val command: FlowStep = when {
            // Only last-mile staff drivers go to the last-mile group. Any other type, or a null
            // result from getLocations, falls back to the routes group with 0 as the third
            // argument.
            user?.userType == ParticipantType.DRIVER_STAFF_LAST_MILE -> {
                SelectionTask(step = LastMileGroup, snackBarType = notificationType)
            }
            else -> {
                SelectionTaskStaff(RouteGroup.ROUTES, notificationType, 0)
            }
        }

        commandBus.handleEffect(command)
    }
}
