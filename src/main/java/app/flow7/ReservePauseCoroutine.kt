/*
 * Runs one reserve-timer step for a ReserveViewModel, picked by caseIndex. Cases 0, 1 and 2 return
 * what owner.clock yields. Case 3 asks for a location and executes the timer-pause request, with
 * ReserveSyncCoroutine cases 3 and 4 as callbacks. Other indices wrap case 3 in runWithPermission
 * for LOCATION.
 */
package app.flow7

import app.cargo2.ResponseParser
import app.connectivity.ApiCallContext
import app.coroutines3.MultiSuspendLambda
import app.logistics.entities.Location2
import app.request3.RequestType
import app.ui.icons.runWithPermission
import app.permissions.PermissionType

class ReservePauseCoroutine(private val owner: ReserveViewModel, private val caseIndex: Int) {
    suspend operator fun invoke(): Any? {
        return when (caseIndex) {
            1 -> owner.clock.pullLatest()
            2 -> owner.clock.lookupToken(owner.stateFlow.value.gate, null)
            3 -> {
                // Location from the provider's result, if it returned one
                val location = ((owner.resourceProvider as ApiCallContext).requestLocation() as? Location2)?.location
                ResponseParser.execute(RequestType.REQUEST_RESERVE_TIMER_PAUSE,
                    MultiSuspendLambda(owner, location, 28),
                    ReserveSyncCoroutine(owner, 3),
                    ReserveSyncCoroutine(owner, 4))
                Unit
            }
            0 -> owner.clock.fetchRemote()
            else -> {
                runWithPermission(PermissionType.LOCATION, owner.tracker) {
                    ReservePauseCoroutine(owner, 3).invoke()
                }
                Unit
            }
        }
    }
}
