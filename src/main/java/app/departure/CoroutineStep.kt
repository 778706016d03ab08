/*
 * Runs one of seven suspendable jobs chosen by kind, each written as a resumable state machine
 * whose progress lives in the instance fields. invoke builds a fresh instance through create,
 * which copies the arguments held in holder, owner, extra and stepOrCount. It then starts that
 * instance with invokeSuspend(Unit). Whenever a called suspend function returns
 * COROUTINE_SUSPENDED, the job returns the same value, and invokeSuspend is later called again
 * with the awaited result. For the location kinds, stepOrCount records progress: 0 at start, 1
 * while awaiting lastLocation, 2 while awaiting setState and 3 while awaiting sendEffect; kinds 1
 * and 6 keep their label in storedInt instead.
 */
package app.departure

import app.obrino.ObriNoViewModel
import app.core.coroutines.BaseViewModel
import app.courier.model.CurrentTask
import app.delivery.sheets.MultiUnloadingMapViewModel
import app.geo.DefaultGeoTracker
import app.map.model.MoveToAction
import app.map.model.WBCameraPosition
import app.model.LatLng2
import app.network.entities2.FullOffice
import app.positioning.LocationFix
import app.request2.AuthenticatedFetch
import app.request2.SyncRepository
import app.routedetail.RouteDetailViewModel
import app.tracking.TrackingMapViewModel
import app.upload.SubmitItemsRequest
import app.violations.ScopedTaskHost
import app.violations.ViolationItem
import app.support.u_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import xo.i_2

// Several suspend lambdas sharing one class; [kind] selects the body that runs.
// Kinds 0 and 2..5 fetch the last known location, publish it and move the map camera to it;
// kind 1 loads data for the current task's warehouse, kind 6 submits a list of items.
class CoroutineStep : i_2, (Any?) -> Any? {
    /**
     * For kinds 1 and 6 this is the resume label: 0 before the first run, 1 once the dispatched
     * call has been started. The location kinds write a saved value here before each suspension
     * and read it back on step 2; on every path shown that value is 0.
     */
    @JvmField
    var storedInt: Int = 0

    /**
     * Set once at construction and copied by create. Values 0 to 5 each have their own branch, and
     * any other value falls into the kind 6 branch.
     */
    @JvmField
    val kind: Int

    /**
     * Kind 1 keeps the SyncRepository here and kind 6 keeps the ScopedTaskHost. The location kinds
     * start with null here and store the view model before suspending, so the resumed step can
     * read it back.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Holds the view model for the location kinds, the CurrentTask for kind 1 and the
     * ViolationItem for kind 6. It is never reassigned after construction.
     */
    @JvmField
    val owner: Any?

    @JvmField
    var extra: Any? = null

    // Resume step for the location kinds, an argument for kinds 1 and 6.
    @JvmField
    var stepOrCount: Int = 0

    /**
     * Holds the arguments of the warehouse load; create copies all four into each new instance it
     * makes.
     */
    constructor(
        repository: SyncRepository,
        task: CurrentTask,
        office: FullOffice,
        boxCount: Int,
        completion: Continuation<Any?>?,
    ) : super(1, completion) {
        kind = 1
        holder = repository
        owner = task
        extra = office
        stepOrCount = boxCount
    }

    /**
     * Used by create for kinds 0 and 2 to 5. Only the view model is stored, because the location
     * and camera data are produced while the job runs.
     */
    constructor(viewModel: BaseViewModel, completion: Continuation<Any?>?, kind: Int) : super(1, completion) {
        this.kind = kind
        owner = viewModel
    }

    /**
     * storedInt stays 0, so the first invokeSuspend takes the dispatch path; count is parked in
     * stepOrCount as a plain argument.
     */
    constructor(
        host: ScopedTaskHost,
        count: Int,
        item: ViolationItem,
        items: List<*>,
        completion: Continuation<Any?>?,
    ) : super(1, completion) {
        kind = 6
        holder = host
        stepOrCount = count
        owner = item
        extra = items
    }

    /**
     * Makes a fresh instance with the same kind and arguments, bound to the given completion, so
     * each start begins at step 0 without touching this instance's state. Each cast must match
     * what that kind's constructor stored; a view model of the wrong class throws
     * ClassCastException here.
     */
    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind) {
            0 -> CoroutineStep(owner as DepartureViewModel, completion, 0)
            1 -> CoroutineStep(holder as SyncRepository, owner as CurrentTask, extra as FullOffice, stepOrCount, completion)
            2 -> CoroutineStep(owner as ObriNoViewModel, completion, 2)
            3 -> CoroutineStep(owner as RouteDetailViewModel, completion, 3)
            4 -> CoroutineStep(owner as MultiUnloadingMapViewModel, completion, 4)
            5 -> CoroutineStep(owner as TrackingMapViewModel, completion, 5)
            else -> CoroutineStep(holder as ScopedTaskHost, stepOrCount, owner as ViolationItem, extra as List<*>, completion)
        }
    }

    /**
     * Every branch does the same thing. It treats the argument as the completion, creates a fresh
     * instance and runs it synchronously until it finishes or first suspends. The return value is
     * either the job's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val continuation = p1 as Continuation<Any?>
        when (kind) {
            0 -> return (create(continuation) as CoroutineStep).invokeSuspend(Unit)
            1 -> return (create(continuation) as CoroutineStep).invokeSuspend(Unit)
            2 -> return (create(continuation) as CoroutineStep).invokeSuspend(Unit)
            3 -> return (create(continuation) as CoroutineStep).invokeSuspend(Unit)
            4 -> return (create(continuation) as CoroutineStep).invokeSuspend(Unit)
            5 -> return (create(continuation) as CoroutineStep).invokeSuspend(Unit)
            else -> return (create(continuation) as CoroutineStep).invokeSuspend(Unit)
        }
    }

    /**
     * Called first with Unit and then once per resume with the awaited value, and the step or
     * label field decides where to continue. A step that no branch handles reaches vu.e_2.k with
     * the resume-before-invoke message.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        when (kind) {
            0 -> {
                var viewModel = owner as DepartureViewModel
                val suspended = COROUTINE_SUSPENDED
                val step = this.stepOrCount
                val saved: Int
                val location: LatLng2
                // Steps 2 and 3 resume after setState or sendEffect. Steps 0 and 1 go to the else
                // branch, which requests the location or receives it.
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        // Step 3 means sendEffect has finished, so the view model saved in holder
                        // gets isLocating cleared and the job ends.
                        if (step == 3) {
                            viewModel = holder as DepartureViewModel
                            u_2.O(result)
                            viewModel.isLocating = false
                            return Unit
                        }
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Step 2 means setState has finished; the location and the view model come
                    // back from the fields saved before it suspended.
                    saved = storedInt
                    location = extra as LatLng2
                    viewModel = holder as DepartureViewModel
                    u_2.O(result)
                } else {
                    val fetched: Any?
                    if (step != 0) {
                        u_2.O(result)
                        fetched = result
                    } else {
                        u_2.O(result)
                        val tracker = viewModel.geoTracker
                        // Set before the call, so that if lastLocation suspends the job resumes at
                        // step 1.
                        stepOrCount = 1
                        fetched = (tracker as DefaultGeoTracker).lastLocation()
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    // If the result is not a LocationFix, or it carries no latLng, the job ends
                    // with Unit before any state or camera change.
                    val fix = fetched as? LocationFix
                    if (fix == null) {
                        return Unit
                    }
                    location = fix.latLng ?: return Unit
                    val flow = viewModel.currentLocation
                    var current: Any?
                    do {
                        current = flow.value
                    } while (!flow.j(current, location))
                    // The third argument differs per kind: 0 here, and 1 to 4 in kinds 2 to 5.
                    val update = LocationStep(location, null, 0)
                    // Saved so that step 2 can continue with the same view model and location if
                    // setState suspends.
                    holder = viewModel
                    extra = location
                    storedInt = 0
                    stepOrCount = 2
                    if (viewModel.setState(update, this) === suspended) {
                        return suspended
                    }
                    saved = 0
                }
                // The camera target is the location just published, passed with the same trailing
                // arguments in all five location kinds.
                val move = MoveToAction(WBCameraPosition(location, null, 6))
                // Kinds 0 and 5 keep the view model in holder because step 3 still has to reset
                // isLocating; kinds 2 to 4 clear it.
                holder = viewModel
                extra = null
                storedInt = saved
                stepOrCount = 3
                if (viewModel.sendEffect(move, this) === suspended) {
                    return suspended
                }
                // Reached only when sendEffect completes without suspending; otherwise the step 3
                // branch does this on resume.
                viewModel.isLocating = false
                return Unit
            }
            1 -> {
                // Kind 1 reads the box count from stepOrCount and uses storedInt as its resume
                // label.
                val task = owner as CurrentTask
                val suspended = COROUTINE_SUSPENDED
                val label = this.storedInt
                var outcome: Any? = null
                // Label 1 means the dispatched call suspended earlier, so result is its outcome.
                if (label != 0) {
                    if (label == 1) {
                        u_2.O(result)
                        outcome = result
                    } else {
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    u_2.O(result)
                    val repository = holder as SyncRepository
                    val taskType = task.taskType
                    // The office is derived from extra and the box count before the warehouse
                    // check, so it is built even when the warehouse is missing.
                    val office = FullOffice.withReservedBoxes(extra as FullOffice, stepOrCount)
                    val warehouse = task.warehouse
                    // A null warehouse goes to vu.e_2.k with the required-value message, and
                    // nothing is dispatched.
                    if (warehouse != null) {
                        // Set to 1 before dispatching, so a suspension resumes through the label 1
                        // branch.
                        storedInt = 1
                        val fetched = `is`.e0_2.L(
                            ps.e_2.c,
                            AuthenticatedFetch(repository, office, taskType, warehouse, null, 2),
                            this,
                        )
                        // Either value is returned unchanged: COROUTINE_SUSPENDED, or the finished
                        // value.
                        outcome = if (fetched === suspended) suspended else fetched
                    } else {
                        vu.e_2.k("Required value was null.")
                    }
                }
                return outcome
            }
            // Follows the same steps as kind 0 but for ObriNoViewModel, with no isLocating
            // handling. Both step 3 and a sendEffect that does not suspend simply return Unit.
            2 -> {
                var viewModel = owner as ObriNoViewModel
                val suspended = COROUTINE_SUSPENDED
                val step = this.stepOrCount
                // Starts at 0 and is overwritten only on step 2, from storedInt, so it is 0 on
                // every path shown.
                var saved = 0
                val location: LatLng2
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        if (step == 3) {
                            u_2.O(result)
                            return Unit
                        }
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    saved = storedInt
                    location = extra as LatLng2
                    viewModel = holder as ObriNoViewModel
                    u_2.O(result)
                } else {
                    val fetched: Any?
                    if (step != 0) {
                        u_2.O(result)
                        fetched = result
                    } else {
                        u_2.O(result)
                        val tracker = viewModel.geoTracker
                        stepOrCount = 1
                        fetched = (tracker as DefaultGeoTracker).lastLocation()
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    val fix = fetched as? LocationFix
                    if (fix == null) {
                        return Unit
                    }
                    location = fix.latLng ?: return Unit
                    val flow = viewModel.currentLocation
                    var current: Any?
                    do {
                        current = flow.value
                    } while (!flow.j(current, location))
                    val update = LocationStep(location, null, 1)
                    holder = viewModel
                    extra = location
                    storedInt = 0
                    stepOrCount = 2
                    if (viewModel.setState(update, this) === suspended) {
                        return suspended
                    }
                }
                val move = MoveToAction(WBCameraPosition(location, null, 6))
                // Cleared rather than kept, since step 3 in this kind needs no view model.
                holder = null
                extra = null
                storedInt = saved
                stepOrCount = 3
                if (viewModel.sendEffect(move, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Same flow as kind 2 but for RouteDetailViewModel. currentLocation is updated with a
            // single l call instead of the j retry loop.
            3 -> {
                var viewModel = owner as RouteDetailViewModel
                val suspended = COROUTINE_SUSPENDED
                val step = this.stepOrCount
                var saved = 0
                val location: LatLng2
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        if (step == 3) {
                            u_2.O(result)
                            return Unit
                        }
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    saved = storedInt
                    location = extra as LatLng2
                    viewModel = holder as RouteDetailViewModel
                    u_2.O(result)
                } else {
                    val fetched: Any?
                    if (step != 0) {
                        u_2.O(result)
                        fetched = result
                    } else {
                        u_2.O(result)
                        val tracker = viewModel.geoTracker
                        stepOrCount = 1
                        fetched = (tracker as DefaultGeoTracker).lastLocation()
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    val fix = fetched as? LocationFix
                    if (fix == null) {
                        return Unit
                    }
                    location = fix.latLng ?: return Unit
                    val flow = viewModel.currentLocation
                    // Called once with null and the location; unlike kinds 0, 2 and 5, there is no
                    // loop around it.
                    flow.l(null, location)
                    val update = LocationStep(location, null, 2)
                    holder = viewModel
                    extra = location
                    storedInt = 0
                    stepOrCount = 2
                    if (viewModel.setState(update, this) === suspended) {
                        return suspended
                    }
                }
                val move = MoveToAction(WBCameraPosition(location, null, 6))
                holder = null
                extra = null
                storedInt = saved
                stepOrCount = 3
                if (viewModel.sendEffect(move, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Identical to kind 3 except for MultiUnloadingMapViewModel and 3 as the LocationStep
            // argument.
            4 -> {
                var viewModel = owner as MultiUnloadingMapViewModel
                val suspended = COROUTINE_SUSPENDED
                val step = this.stepOrCount
                var saved = 0
                val location: LatLng2
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        if (step == 3) {
                            u_2.O(result)
                            return Unit
                        }
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    saved = storedInt
                    location = extra as LatLng2
                    viewModel = holder as MultiUnloadingMapViewModel
                    u_2.O(result)
                } else {
                    val fetched: Any?
                    if (step != 0) {
                        u_2.O(result)
                        fetched = result
                    } else {
                        u_2.O(result)
                        val tracker = viewModel.geoTracker
                        stepOrCount = 1
                        fetched = (tracker as DefaultGeoTracker).lastLocation()
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    val fix = fetched as? LocationFix
                    if (fix == null) {
                        return Unit
                    }
                    location = fix.latLng ?: return Unit
                    val flow = viewModel.currentLocation
                    flow.l(null, location)
                    val update = LocationStep(location, null, 3)
                    holder = viewModel
                    extra = location
                    storedInt = 0
                    stepOrCount = 2
                    if (viewModel.setState(update, this) === suspended) {
                        return suspended
                    }
                }
                val move = MoveToAction(WBCameraPosition(location, null, 6))
                holder = null
                extra = null
                storedInt = saved
                stepOrCount = 3
                if (viewModel.sendEffect(move, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Mirrors kind 0 for TrackingMapViewModel, including the isLocating reset after the
            // camera move.
            5 -> {
                var viewModel = owner as TrackingMapViewModel
                val suspended = COROUTINE_SUSPENDED
                val step = this.stepOrCount
                val saved: Int
                val location: LatLng2
                if (step != 0 && step != 1) {
                    if (step != 2) {
                        if (step == 3) {
                            // Step 3 reads the view model back from holder, which was set before
                            // sendEffect suspended.
                            viewModel = holder as TrackingMapViewModel
                            u_2.O(result)
                            viewModel.isLocating = false
                            return Unit
                        }
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    saved = storedInt
                    location = extra as LatLng2
                    viewModel = holder as TrackingMapViewModel
                    u_2.O(result)
                } else {
                    val fetched: Any?
                    if (step != 0) {
                        u_2.O(result)
                        fetched = result
                    } else {
                        u_2.O(result)
                        val tracker = viewModel.geoTracker
                        stepOrCount = 1
                        fetched = (tracker as DefaultGeoTracker).lastLocation()
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    val fix = fetched as? LocationFix
                    if (fix == null) {
                        return Unit
                    }
                    location = fix.latLng ?: return Unit
                    val flow = viewModel.currentLocation
                    var current: Any?
                    do {
                        current = flow.value
                    } while (!flow.j(current, location))
                    val update = LocationStep(location, null, 4)
                    holder = viewModel
                    extra = location
                    storedInt = 0
                    stepOrCount = 2
                    if (viewModel.setState(update, this) === suspended) {
                        return suspended
                    }
                    saved = 0
                }
                val move = MoveToAction(WBCameraPosition(location, null, 6))
                holder = viewModel
                extra = null
                storedInt = saved
                stepOrCount = 3
                if (viewModel.sendEffect(move, this) === suspended) {
                    return suspended
                }
                viewModel.isLocating = false
                return Unit
            }
            else -> {
                // Handles kind 6 and any kind other than 0 to 5. outcome starts as
                // COROUTINE_SUSPENDED so that the final comparison can tell a suspended dispatch
                // from a finished one.
                var outcome: Any? = COROUTINE_SUSPENDED
                val label = this.storedInt
                if (label != 0) {
                    if (label == 1) {
                        u_2.O(result)
                        outcome = result
                    } else {
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    u_2.O(result)
                    // The repository comes from the host and the id from the item; stepOrCount
                    // supplies the count given to the constructor.
                    val repository = (holder as ScopedTaskHost).repository
                    val count = stepOrCount
                    val id = (owner as ViolationItem).id
                    val items = extra as List<*>
                    // Set to 1 before dispatching, so the resumed call takes the label 1 branch.
                    storedInt = 1
                    val fetched = `is`.e0_2.L(
                        ps.e_2.c,
                        SubmitItemsRequest(repository, count, id, items, null),
                        this,
                    )
                    // If the dispatch suspended, outcome is already COROUTINE_SUSPENDED; otherwise
                    // it becomes the finished value.
                    if (fetched !== outcome) {
                        outcome = fetched
                    }
                }
                return outcome
            }
        }
    }
}
