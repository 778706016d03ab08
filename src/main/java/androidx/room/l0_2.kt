/*
 * Packs sixteen separate coroutine bodies into one two-argument suspend lambda, and caseIndex
 * picks which body an instance runs. Constructors store the captured values in firstArg,
 * secondArg, flag and, for two bodies, label. create copies those captures into a fresh instance
 * and may write the lambda's first argument into firstArg or flag. invoke then calls
 * invokeSuspend, which runs bodies 4 and 9 inline and sends every other index through runCase as a
 * child coroutine. The label field is the 0-to-1 resume state for that path.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName")

package androidx.room

import access.AccessGuard
import actions.ViewModelAction
import analytics.Analytics
import android.graphics.Bitmap
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import animation.VisibilityState
import app.core.coroutines.BaseViewModel
import cargo.CargoViewModel
import cargo.TextToggleUpdate
import dictionary.EventName
import dictionary.TextKey
import events.EventResult
import filters.FilterOption
import geo.Destination
import geo.LocationFix
import `is`.y1_2
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import list.ListScreenState
import loading.ItemToggleUpdate
import loading.LoadingViewModel
import models.AlertModel
import models.ReturnItem
import navigation.CloseScreen
import passes.PassesUpdate
import passes.PassesViewModel
import app.connectivity.Permission
import prefs.PrefsUtils
import qrloading.QrLoadingViewModel
import reducers.StateUpdate
import returns.ReturnAction
import returns.ReturnCallback
import returns.ReturnStatusAction
import returns.ReturnsViewModel
import routing.DistanceCalculator
import scanner.ScannerViewModel
import screen.HomeViewModel
import shipment.ShipmentInfo
import shipment.ShipmentItem
import shipment.ShipmentStatus
import texts.Texts
import tracking.TrackingBus
import app.location.TrackingMode
import tracking.TrackingUpdate
import updates.ShipmentInfoUpdate

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 */
class l0_2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Fixed at construction. Values 0 to 14 select a named branch in runCase or invokeSuspend, and
     * create passes 15 for the returns body that the else branches handle.
     */
    @JvmField
    val caseIndex: Int

    // Resume state for most bodies; bodies 4 and 9 keep a plain int here instead.
    @JvmField
    var label: Int = 0

    /**
     * Either a captured Boolean, or, for indexes 2, 6, 7, 8, 10, 12, 13 and 15, the lambda's first
     * argument cast to Boolean in create.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Mutable because create assigns the lambda's first argument here after construction for
     * indexes 3, 5 and 9.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Set by the constructor, and create hands it unchanged to the new instance.
     */
    @JvmField
    val secondArg: Any?

    constructor(
        listeners: CopyOnWriteArrayList<(Boolean, Int, Bitmap?) -> Unit>,
        success: Boolean,
        code: Int,
        bitmap: Bitmap?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // The callback code lives in label, so index 4 must not take the label-based resume path;
        // invokeSuspend handles index 4 before label is read as state.
        caseIndex = 4
        firstArg = listeners
        flag = success
        label = code
        secondArg = bitmap
    }

    /**
     * Builds a new instance with the same captures, and value fills the slot each index expects.
     * Indexes 3, 5 and 9 take it as firstArg. Indexes 2, 6, 7, 8, 10, 12, 13 and 15 take it as
     * flag. Indexes 0, 1, 4, 11 and 14 ignore it. For example, index 9 with value set to a
     * ListScreenState yields an instance whose firstArg is that state and whose label still holds
     * the captured count.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val lambda = when (caseIndex) {
            0 -> l0_2(firstArg as m0_2, flag, secondArg as Array<String>, continuation)
            // Indexes 1 and 14 keep the flag captured when the instance was made, so the incoming
            // value is unused.
            1 -> l0_2(firstArg, secondArg, flag, continuation, 1)
            2 -> l0_2(firstArg, secondArg, continuation, 2).also { it.flag = value as Boolean }
            3 -> l0_2(secondArg as QrLoadingViewModel, flag, continuation).also { it.firstArg = value }
            4 -> l0_2(
                firstArg as CopyOnWriteArrayList<(Boolean, Int, Bitmap?) -> Unit>,
                flag,
                label,
                secondArg as Bitmap?,
                continuation
            )
            5 -> l0_2(flag, secondArg as DistanceCalculator, continuation).also { it.firstArg = value }
            6 -> l0_2(firstArg, secondArg, continuation, 6).also { it.flag = value as Boolean }
            7 -> l0_2(firstArg, secondArg, continuation, 7).also { it.flag = value as Boolean }
            8 -> l0_2(firstArg, secondArg, continuation, 8).also { it.flag = value as Boolean }
            // The count carried in label is passed back through the index 9 constructor, so it
            // survives into the copy.
            9 -> l0_2(label, flag, secondArg as FilterOption, continuation).also { it.firstArg = value }
            10 -> l0_2(firstArg, secondArg, continuation, 10).also { it.flag = value as Boolean }
            // Index 11 carries only the view model, and firstArg stays null.
            11 -> l0_2(secondArg as PassesViewModel, continuation)
            12 -> l0_2(firstArg, secondArg, continuation, 12).also { it.flag = value as Boolean }
            13 -> l0_2(firstArg, secondArg, continuation, 13).also { it.flag = value as Boolean }
            14 -> l0_2(firstArg, secondArg, flag, continuation, 14)
            else -> l0_2(firstArg, secondArg, continuation, 15).also { it.flag = value as Boolean }
        }
        return lambda as Continuation<Unit>
    }

    /**
     * p2 is the continuation. The body starts at once with a unit result, so a fresh instance
     * enters with label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as l0_2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {

        when (caseIndex) {
            4 -> {
                throwIfFailed(result)
                // Bodies 4 and 9 never suspend, so they return their value directly and leave no
                // resume state.
                val listeners = firstArg as CopyOnWriteArrayList<(Boolean, Int, Bitmap?) -> Unit>
                val success = flag
                val code = label
                val bitmap = secondArg as Bitmap?
                for (listener in listeners) {
                    // A CopyOnWriteArrayList iterates over a snapshot, so listeners added or
                    // removed during this loop do not change this pass. Every listener gets the
                    // same three values.
                    listener(success, code, bitmap)
                }
                return Unit
            }

            9 -> {
                throwIfFailed(result)
                val state = firstArg as ListScreenState
                val count = label
                // Returns a new state instead of Unit, and hasItems follows from the count. A
                // count of 0 gives hasItems false, and a count of 3 gives true.
                return state.copy(
                    itemCount = count,
                    isEnabled = flag,
                    filter = secondArg as FilterOption,
                    hasItems = count > 0
                )
            }

            else -> {
                when (label) {

                    0 -> {
                        throwIfFailed(result)
                        // label must be 1 before the child starts. If the child suspends and later
                        // resumes this continuation, branch 1 then returns its outcome. A child
                        // that finishes without suspending returns its value straight through.
                        label = 1
                        // The selected body runs as a child coroutine that resumes this one when it finishes.
                        return suspend { runCase() }.startCoroutineUninterceptedOrReturn(this)
                    }

                    // Passes on the child body's value, or rethrows its failure.
                    1 -> return result.getOrThrow()

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }

    /**
     * Each branch ends by returning Unit. The cast on firstArg or secondArg must match what the
     * constructor and create stored for that index.
     */
    private suspend fun runCase(): Any? {
        when (caseIndex) {
            0 -> {
                val database = firstArg as m0_2
                // Hands s0 a false first argument and a new k0_2 built from the database, flag and
                // table names with index 0 and no continuation.
                database.connectionManager.f.s0(
                    false,
                    k0_2(database, flag, secondArg as Array<String>, null, 0)
                )
                return Unit
            }

            1 -> {
                // Continues only when both the observed State and the captured flag are true.
                if (!(secondArg as State<Boolean>).value || !flag) {
                    return Unit
                }
                // Waits for the next frame before making the target visible.
                withFrameNanos { }
                (firstArg as VisibilityState).setTargetVisible(true)
                return Unit
            }

            2 -> {
                val viewModel: BaseViewModel = firstArg as LoadingViewModel
                // Bodies 2, 7 and 13 differ only in the view model type and the last
                // ItemToggleUpdate argument, and bodies 8 and 12 do the same with
                // TextToggleUpdate.
                viewModel.updateState(ItemToggleUpdate(flag, secondArg as ShipmentItem, null, 0))
                return Unit
            }

            3 -> {
                val viewModel = secondArg as QrLoadingViewModel
                val savedCount = viewModel.savedCount
                val info = firstArg as ShipmentInfo
                viewModel.updateState(ShipmentInfoUpdate(info, null, 3))
                // savedCount is set only while it is zero, and only from a positive count of an
                // ACCEPTED shipment. With saved 0, count 5 and ACCEPTED, it becomes 5. A later
                // count of 8 leaves it at 5.
                if (savedCount.get() == 0L) {
                    val count = info.count
                    if (count > 0L && info.status == ShipmentStatus.ACCEPTED) {
                        savedCount.set(count)
                    }
                }
                // With warnOnExcess on, a count of 8 against a saved 5 posts an extra StateUpdate.
                if (viewModel.state.value.warnOnExcess && info.count > savedCount.get()) {
                    viewModel.updateState(StateUpdate(2, null, 11))
                }
                // Emits the shipment count plus the counter's current value, whatever the status
                // turns out to be.
                viewModel.totalCount.emit(info.count + viewModel.counter.current())
                // Only SHIPMENT, RESERVED_FOR_LOAD and LOADING go on to log the start, reset
                // savedCount and close the screen. Every other status returns early and logs
                // QrCodeNotScan only when flag is set.
                when (info.status) {
                    ShipmentStatus.SHIPMENT,
                    ShipmentStatus.RESERVED_FOR_LOAD,
                    ShipmentStatus.LOADING -> {
                        viewModel.updateState(StateUpdate(2, null, 12))
                    }

                    else -> {
                        if (flag) {
                            Analytics.log(event = EventName.QrCodeNotScan, result = EventResult.CLAIMS)
                        }
                        return Unit
                    }
                }
                Analytics.log(event = EventName.LoadingStart, result = EventResult.SUCCESS)
                PrefsUtils.reset(savedCount)
                viewModel.navigator.navigate(CloseScreen)
                return Unit
            }

            5 -> {
                val locations = firstArg as Pair<LocationFix?, Destination?>
                val location = locations.first
                val destination = locations.second
                // Distance is null when flag is false, when either end is missing, or when the
                // calculator returns null. Double.MAX_VALUE is passed as the third argument.
                val distance: Double? = if (flag && location != null && destination != null) {
                    (secondArg as DistanceCalculator)
                        .calculate(destination.point, location.point, Double.MAX_VALUE)
                        ?.distance
                } else {
                    null
                }
                // Emits an update even when distance is null.
                TrackingBus.updates.emit(TrackingUpdate(TrackingMode.TRACKING_GPS, distance))
                return Unit
            }

            6 -> {
                val onChange = firstArg as suspend (Boolean) -> Unit
                // The first callback gets flag, and the second then always gets false, in that
                // order.
                onChange(flag)
                (secondArg as suspend (Boolean) -> Unit)(false)
                return Unit
            }

            7 -> {
                val viewModel: BaseViewModel = firstArg as CargoViewModel
                viewModel.updateState(ItemToggleUpdate(flag, secondArg as ShipmentItem, null, 1))
                return Unit
            }

            8 -> {
                val viewModel: BaseViewModel = firstArg as CargoViewModel
                viewModel.updateState(TextToggleUpdate(flag, secondArg as String, null, 0))
                return Unit
            }

            10 -> {
                val viewModel = firstArg as BaseViewModel
                // While ignoreVisibilityChange is set, this change is skipped. Because the flag is
                // cleared on every pass, only one change is ever skipped.
                if (!viewModel.ignoreVisibilityChange) {
                    if (flag) {
                        // Stores a y1_2 built from the scope's Job in visibleJob before calling
                        // onShown. The hide branch cancels that same visibleJob before calling
                        // onHidden.
                        viewModel.visibleJob = y1_2((secondArg as CoroutineScope).coroutineContext.job)
                        viewModel.onShown()
                    } else {
                        viewModel.visibleJob.cancel(null)
                        viewModel.onHidden()
                    }
                }
                viewModel.ignoreVisibilityChange = false
                return Unit
            }

            11 -> {
                val viewModel = secondArg as PassesViewModel
                // The access check and the inactive-pass lookup run in that order, and both feed
                // one state update.
                val allowed = viewModel.checkAccess.execute()
                val passes = viewModel.getInactivePasses.execute()
                viewModel.updateState(PassesUpdate(allowed, passes, null, 0))
                if (passes.isNotEmpty()) {
                    // update applies the append atomically against concurrent writes to alerts.
                    // Each run with inactive passes appends one more alert, so repeated runs add
                    // repeats.
                    viewModel.alerts.update { alerts ->
                        alerts + AlertModel(
                            Texts.get(TextKey.HasInactivePasses),
                            Texts.get(TextKey.CheckWarehouseStatus),
                            Texts.get(TextKey.ViewAction),
                            true,
                            ViewModelAction(viewModel, 9)
                        )
                    }
                }
                return Unit
            }

            12 -> {
                val viewModel: BaseViewModel = firstArg as ScannerViewModel
                viewModel.updateState(TextToggleUpdate(flag, secondArg as String, null, 3))
                return Unit
            }

            13 -> {
                val viewModel: BaseViewModel = firstArg as ScannerViewModel
                viewModel.updateState(ItemToggleUpdate(flag, secondArg as ShipmentItem, null, 2))
                return Unit
            }

            14 -> {
                // The session refreshes only when flag is set, but the callback runs either way.
                if (flag) {
                    (firstArg as HomeViewModel).session.refresh()
                }
                (secondArg as suspend () -> Unit)()
                return Unit
            }

            else -> {
                val viewModel = firstArg as ReturnsViewModel
                val item = secondArg as ReturnItem
                // There are three paths. flag selects the return. Otherwise, with the access
                // checker enabled, the actions run guarded by the permission. Without it, the
                // return is checked directly.
                if (flag) {
                    viewModel.selectReturn(item)
                } else if (viewModel.accessChecker.isEnabled()) {
                    val id = item.id
                    AccessGuard.runGuarded(
                        Permission.SC_TO_PUP_CHECK_RETURNS_AND_OPEN_STATUS,
                        ReturnAction(viewModel, id, null, 1),
                        ReturnAction(viewModel, id, null, 2),
                        ReturnCallback(viewModel, null, 1),
                        ReturnStatusAction(viewModel, id, null)
                    )
                } else {
                    viewModel.checkReturn(item.id)
                }
                return Unit
            }
        }
    }

    /**
     * Rethrows a failed resume result, and a success value is ignored.
     */
    private fun throwIfFailed(result: Result<Any?>) {
        result.getOrThrow()
    }

    constructor(
        database: m0_2,
        flag: Boolean,
        tableNames: Array<String>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 0
        firstArg = database
        this.flag = flag
        secondArg = tableNames
    }

    /**
     * firstArg stays null until create puts the lambda's argument there.
     */
    constructor(
        viewModel: QrLoadingViewModel,
        flag: Boolean,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 3
        secondArg = viewModel
        this.flag = flag
    }

    /**
     * Used by indexes whose flag create writes after construction, and by 2, 6, 7, 8, 10, 12, 13
     * and 15.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        firstArg = arg1
        secondArg = arg2
    }

    /**
     * Used by indexes 1 and 14, where flag is captured rather than taken from the lambda argument.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        flag: Boolean,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.flag = flag
        firstArg = arg1
        secondArg = arg2
    }

    /**
     * The count goes into label, and firstArg later receives the state to copy.
     */
    constructor(
        count: Int,
        flag: Boolean,
        filter: FilterOption,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 9
        label = count
        this.flag = flag
        secondArg = filter
    }

    constructor(
        viewModel: PassesViewModel,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 11
        secondArg = viewModel
    }

    /**
     * firstArg later receives the pair of location fix and destination from create.
     */
    constructor(
        flag: Boolean,
        calculator: DistanceCalculator,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 5
        this.flag = flag
        secondArg = calculator
    }
}
