package app.checkins

import android.content.Context
import app.fuel3.SessionSyncer
import app.logistics.entities.RefuelingPlan
import app.tordatro.FgsController
import app.veltavel.LocationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.context.GlobalContext

// The members SecondDriverScToScUnloadingViewModel calls on its collaborators that none of them
// holds, as it names them.

/**
 * Starts watching the driver's location: the location service (FgsController.startGpsService,
 * which starts it only with the location permission and a screen in the foreground), so the
 * truck's position is known when the navigator opens.
 */
internal fun LocationRepository.onStartWatching() =
    FgsController.startGpsService(GlobalContext.get().get<Context>())

private val refuelNeedState = MutableStateFlow<RefuelingPlan?>(null)

/** The refuel need of the current trip; null while none is known (no file of the tree sets one yet). */
internal val SessionSyncer.refuelNeed: StateFlow<RefuelingPlan?> get() = refuelNeedState
