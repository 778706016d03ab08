package app.coroutines6

import app.connectivity.ActionSourceImpl
import app.location.LocationFound
import app.map.model.MoveToAction
import app.map.model.WBCameraPosition

// Two coroutine bodies share this class; index picks the one to run.
class StaffDetailFetchLambda(
    val owner: TaskDetailViewModel,
    private val index: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (index) {
        0 -> owner.syncCoordinator.fetchTask(owner.args.taskDetail.relatedId)
        else -> {
            // Cast holds only while the owner's action source is an ActionSourceImpl; any other
            // implementation throws here.
            val result = (owner.actionSource as ActionSourceImpl).requestLocation()
            // Any result that is not LocationFound leaves the stored location and the camera
            // unchanged.
            val location = (result as? LocationFound)?.location
            if (location != null) {
                // Only the first known location is stored and centred on.
                owner.userLocationState.compareAndSet(null, location)
                owner.dispatchMapAction(MoveToAction(WBCameraPosition(location, null, 6)))
            }
            // Returns Unit so both branches fit the Any? result type.
            Unit
        }
    }
}
