/*
 * Runs one of seven suspending jobs against a FeedViewModel, chosen by the index given at
 * construction. invoke returns the job's result, or Unit for jobs that return nothing. The jobs
 * read and write the owner's shared state, such as selectedRoute and isLoading8, and use its
 * dispatcher as a GeoTracker.
 */
package app.coroutine8

import app.connectivity.GeoTracker
import app.departure.MapStateFunction
import app.location.LocationUpdate
import app.map.model.CameraPosition
import app.map.model.MoveToAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SuspendTask(
    private val caseIndex: Int,
    private val owner: FeedViewModel
)
{
    suspend fun invoke(): Any?
    {
        // Any index outside 0 to 6, including a negative one, falls back to task3.
        return when (caseIndex)
        {
            0 -> task0()
            1 -> task1()
            2 -> task2()
            3 -> task3()
            4 -> task4()
            5 -> task5()
            6 -> task6()
            else -> task3()
        }
    }
    
    private suspend fun task0()
    {
        // A null location and a last location that is not a LocationUpdate both take the else
        // branch and set isLoading8.
        val lastLoc = ((owner.dispatcher as GeoTracker).getLastLocation() as? LocationUpdate)?.location
        if (lastLoc != null) {
            owner.selectedRoute.value = lastLoc
            // Move Map
            owner.emitWithDelay(MoveToAction(CameraPosition(lastLoc, null, 6)))
        } else {
            // No location fix is available yet
            owner.isLoading8 = true
        }
    }
    
    private suspend fun task1()
    {
        owner.loadInitialData()
    }
    
    private suspend fun task2(): Any?
    {
        val scanner = owner.geoScanner
        // task2 and task3 return the same pullLatest result; here it runs on the IO dispatcher,
        // while task3 runs it on the caller's context.
        return withContext(Dispatchers.IO) {
            scanner.pullLatest()
        }
    }
    
    private suspend fun task3(): Any?
    {
        return owner.geoScanner.pullLatest()
    }
    
    private suspend fun task4()
    {
        val tracker = owner.dispatcher as GeoTracker
        // Tracker events are collected only when addShipment returns true, and collect keeps this
        // job suspended while they are handled.
        val started = tracker.addShipment(owner.lock)
        
        if (started) {
            // Move the camera to the last known location, if there is one
            (tracker.getLastLocation() as? LocationUpdate)?.location?.let { loc ->
                owner.selectedRoute.value = loc
                owner.updateState(
                    MapStateFunction(
                        loc,
                        null,
                        7
                    )
                )
            }
            
            // Listen for tracker events
            tracker.eventChannel.collect { event ->
                owner.handleTrackerEvent(event)
            }
        }
    }
    
    private suspend fun task5()
    {
        owner.removeSavedDevice()
    }
    
    private suspend fun task6()
    {
        owner.logger.clearEpdCache()
    }
}
