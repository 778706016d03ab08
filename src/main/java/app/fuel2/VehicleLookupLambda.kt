/*
 * Provides eleven suspending loaders for a ScToScLoadingStaffViewModel, chosen by kind and started
 * through invoke, which builds a fresh copy via create and runs invokeSuspend. Most kinds make one
 * call on a view model provider and return its result directly, so COROUTINE_SUSPENDED passes
 * upward unchanged and a later resume returns the delivered value from state 1. Kind 6 alone takes
 * several steps. It resolves a vehicle id from the session cache or the validation provider, then
 * loads the vehicle, and turns a missing id or a null vehicle into a Failure.
 */
package app.fuel2

import cl0.SessionState
import app.request2.ProviderIoLambda
import app.address.model.DriverTransportModel
import app.courier.model.ValidationItem
import kotlin.jvm.functions.Function1
import kotlin.Unit
import kotlin.coroutines.Continuation
import vu.Logger2
import kotlin.coroutines.intrinsics.CoroutineSingletons
import app.model3.Failure
import kotlin.coroutines.jvm.internal.SuspendLambda

class VehicleLookupLambda(
    @JvmField val host: ScToScLoadingStaffViewModel,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(1, completion),
    Function1<Any?, Any?> {

    /**
     * 0 before the first call, 1 after it; kind 6 also uses 2 once the vehicle request has
     * started.
     */
    @JvmField
    var state: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Any?> {
        val c = completion as Continuation<Any?>
        return when (kind) {
            0 -> VehicleLookupLambda(host, c, 0)
            1 -> VehicleLookupLambda(host, c, 1)
            2 -> VehicleLookupLambda(host, c, 2)
            3 -> VehicleLookupLambda(host, c, 3)
            4 -> VehicleLookupLambda(host, c, 4)
            5 -> VehicleLookupLambda(host, c, 5)
            6 -> VehicleLookupLambda(host, c, 6)
            7 -> VehicleLookupLambda(host, c, 7)
            8 -> VehicleLookupLambda(host, c, 8)
            // Kinds 0 to 9 are kept; any other kind becomes 10, handled by the final else branch
            // of invokeSuspend.
            9 -> VehicleLookupLambda(host, c, 9)
            else -> VehicleLookupLambda(host, c, 10)
        }
    }

    override fun invoke(p1: Any?): Any? {
        // The only parameter is the completion, so every kind starts with Unit as its first
        // result.
        val completion = p1 as Continuation<*>
        return when (kind) {
            0 -> (create(completion) as VehicleLookupLambda).invokeSuspend(Unit)
            1 -> (create(completion) as VehicleLookupLambda).invokeSuspend(Unit)
            2 -> (create(completion) as VehicleLookupLambda).invokeSuspend(Unit)
            3 -> (create(completion) as VehicleLookupLambda).invokeSuspend(Unit)
            4 -> (create(completion) as VehicleLookupLambda).invokeSuspend(Unit)
            5 -> (create(completion) as VehicleLookupLambda).invokeSuspend(Unit)
            6 -> (create(completion) as VehicleLookupLambda).invokeSuspend(Unit)
            7 -> (create(completion) as VehicleLookupLambda).invokeSuspend(Unit)
            8 -> (create(completion) as VehicleLookupLambda).invokeSuspend(Unit)
            9 -> (create(completion) as VehicleLookupLambda).invokeSuspend(Unit)
            else -> (create(completion) as VehicleLookupLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(p0: Any?): Any? {
        // Made reassignable so kind 6 keeps each direct callee result in the same variable a
        // resume delivers it in, letting both paths share the code that follows.
        var p0 = p0
        val vm = host
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val gateHeartbeatProvider = vm.gateHeartbeatProvider
                    state = 1
                    // The provider's return goes straight back, either the loaded value or
                    // COROUTINE_SUSPENDED, in which case the state 1 branch returns the value
                    // later.
                    return gateHeartbeatProvider.loadStatus(this)
                }
                1 -> { i7.u_2.O(p0); return p0 }
            }
            1 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val gateHeartbeatProvider = vm.gateHeartbeatProvider
                    state = 1
                    return gateHeartbeatProvider.loadGate(this)
                }
                1 -> { i7.u_2.O(p0); return p0 }
            }
            2 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val settingsProvider = vm.settingsProvider
                    state = 1
                    return settingsProvider.loadSettings(this)
                }
                1 -> { i7.u_2.O(p0); return p0 }
            }
            3 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val splashRouter = vm.splashRouter
                    state = 1
                    return splashRouter.resolveRoute(this)
                }
                1 -> { i7.u_2.O(p0); return p0 }
            }
            4 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val gateHeartbeatProvider = vm.gateHeartbeatProvider
                    state = 1
                    return gateHeartbeatProvider.loadGate(this)
                }
                1 -> { i7.u_2.O(p0); return p0 }
            }
            5 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val settingsProvider = vm.settingsProvider
                    state = 1
                    return settingsProvider.loadSettings(this)
                }
                1 -> { i7.u_2.O(p0); return p0 }
            }
            6 -> {
                // State 2 means getVehicle suspended earlier, so p0 already holds its result and
                // only the null check remains.
                if (state == 2) {
                    i7.u_2.O(p0)
                } else {
                    val vehicleId: Long?
                    when (state) {
                        0 -> {
                            i7.u_2.O(p0)
                            // A cached non-null vehicleId skips the validation fetch; for example
                            // an id of 42 becomes 42L and the body goes from state 0 straight to
                            // getVehicle at state 2.
                            val driverTransportModel = SessionState.driverTransport.value as DriverTransportModel?
                            val cachedId = driverTransportModel?.vehicleId
                            if (cachedId != null) {
                                vehicleId = cachedId.toLong()
                            } else {
                                val validationProvider = vm.validationProvider
                                // Set before fetchItem so a suspended fetch resumes in the state 1
                                // branch, which reads the id from the delivered ValidationItem.
                                state = 1
                                p0 = validationProvider.fetchItem(this)
                                if (p0 === suspended) return suspended
                                vehicleId = (p0 as ValidationItem?)?.id
                            }
                        }
                        1 -> {
                            i7.u_2.O(p0)
                            // A null item, or a null id on it, leaves vehicleId null, and the
                            // check below returns a Failure without calling getVehicle.
                            vehicleId = (p0 as ValidationItem?)?.id
                        }
                        else -> {
                            Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (vehicleId == null) {
                        return Failure(28, null, "Vehicle doesn't exist", "", null)
                    }
                    val vehicleSource = vm.vehicleSource
                    // Recorded before the call so a resume lands in the state 2 branch instead of
                    // resolving the id again.
                    state = 2
                    p0 = vehicleSource.getVehicle(vehicleId, this)
                    if (p0 === suspended) return suspended
                }
                // The direct and the resumed getVehicle results both arrive here in p0; a null one
                // gets the same Failure as a missing id.
                return p0 ?: Failure(28, null, "Vehicle doesn't exist", "", null)
            }
            7 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val gateHeartbeatProvider = vm.gateHeartbeatProvider
                    state = 1
                    return gateHeartbeatProvider.loadCurrent(this)
                }
                1 -> { i7.u_2.O(p0); return p0 }
            }
            8 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val gateHeartbeatProvider = vm.gateHeartbeatProvider
                    state = 1
                    // Runs on the IO dispatcher
                    return `is`.e0_2.L(ps.e_2.c, ProviderIoLambda(gateHeartbeatProvider, null), this)
                }
                1 -> { i7.u_2.O(p0); return p0 }
            }
            9 -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val completionHandler = vm.completionHandler
                    state = 1
                    // The result of complete is dropped; this kind yields Unit whether it finished
                    // at once or after a resume.
                    if (completionHandler.complete(this) === suspended) return suspended
                    return Unit
                }
                1 -> { i7.u_2.O(p0); return Unit }
            }
            else -> when (state) {
                0 -> {
                    i7.u_2.O(p0)
                    val gateHeartbeatProvider = vm.gateHeartbeatProvider
                    state = 1
                    // Runs on the IO dispatcher
                    return `is`.e0_2.L(ps.e_2.c, ProviderIoLambda(gateHeartbeatProvider, null), this)
                }
                1 -> { i7.u_2.O(p0); return p0 }
            }
        }
        // Reached only when state has no branch for the chosen kind, such as state 2 outside kind
        // 6.
        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
