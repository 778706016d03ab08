/*
 * Runs one of twelve coroutine bodies, chosen by caseIndex, from one class that serves as a
 * two-argument suspend function. Cases 0 to 10 each have a branch, and any other index falls to
 * the last branch. payload and the four Any? slots carry each body's inputs and are cast back to
 * concrete types inside invokeSuspend, so callers must put the right objects in the right slots
 * for the index they choose. invoke makes a fresh copy through create and runs invokeSuspend once
 * with a successful Unit result. No branch suspends: each one updates state holders, shows an
 * alert, launches child coroutines or returns a rebuilt state, then returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import analytics.Reporter
import cancellation.CancelOptions
import cancellationui.CancellationReasonUiModel
import cancelui.CancelOrderUiState
import dialogs.Dialogs
import feedback.FeedbackInteractor
import feedback.FeedbackState
import feedbackui.FeedbackUiState
import forms.FormState
import launching.OrderLauncher
import launchtasks.OrderLaunchTask
import app.common.state.LoadState
import loading.Loading
import loadingutils.LoadStates
import androidx.navigation.Navigator
import order.OrderData
import order.Shop
import orderoptions.OrderOption
import orderoptions.PreselectedOrder
import orders.Order
import orders.OrderDetails
import orderui.OrderUiModel
import params.ReplenishParams
import rating.FeedbackSubject
import replenish.ReplenishAction
import replenishtasks.ReplenishLoadTask
import replenishtasks.ReplenishObserveTask
import routing.Router
import scan.PlaceScan
import screen.ScreenState
import session.SessionManager
import settings.SettingsOption
import settings.SettingsState
import settings.SettingsViewModel
import shipment.Shipment
import shipment.ShipmentSummary
import shipmentui.ShipmentDetailsState
import shops.ShopIndex
import shoptasks.ShopTask
import stock.StockController
import storage.OrderCache
import texts.ButtonTexts
import texts.TimeoutTexts
import texts.TimerTexts
import timertasks.TimerTask
import timing.TimerController
import vatscreen.VatConfig
import vatscreen.VatState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.Locale

// caseIndex selects which body invokeSuspend runs
class StateMachineTask(
    val caseIndex: Int,
    var payload: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Builds case 2 with the session as payload; create keeps that payload, so the session
     * survives into invokeSuspend whatever argument invoke receives.
     */
    constructor(
        session: SessionManager?,
        navigator: Navigator?,
        timer: TimerController?,
        onFirst: Function2<*, *, *>?,
        onSecond: Function2<*, *, *>?,
        completion: Continuation<Any?>?
    ) : this(2, session, navigator, timer, onFirst, onSecond, completion)

    /**
     * General form with a null payload; for any case other than 0 or 2, the argument later passed
     * to invoke becomes the payload through create.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : this(caseIndex, null, first, second, third, fourth, completion)

    /**
     * Builds case 0 with the epoch millis as payload, which create keeps across invocations.
     */
    constructor(
        millis: Long?,
        calendar: b3.a0_2?,
        textStyle: b3.f0_2?,
        locale: Locale?,
        dateState: e3.b1_2?,
        completion: Continuation<Any?>?
    ) : this(0, millis, calendar, textStyle, locale, dateState, completion)

    /**
     * Builds case 11, which reaches the last branch; payload starts null, so the OrderData that
     * branch needs must be the argument passed to invoke.
     */
    constructor(
        launcher: OrderLauncher?,
        onResult: Function2<*, *, *>?,
        router: Router?,
        cache: OrderCache?,
        completion: Continuation<Any?>?
    ) : this(11, null, launcher, onResult, router, cache, completion)

    /**
     * The new task gets the caller's continuation as its completion, so results and exceptions of
     * the run reach whoever invoked it.
     */
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // cases 0 and 2 keep their own payload instead of taking the new value
        val task = StateMachineTask(
            caseIndex,
            if (caseIndex == 0 || caseIndex == 2) payload else value,
            first, second, third, fourth,
            continuation as Continuation<Any?>
        )
        return task as Continuation<Unit>
    }

    /**
     * Each call runs a new instance, so a receiver built by a constructor can be invoked
     * repeatedly without its payload being overwritten.
     */
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        val task = create(p1, p2) as StateMachineTask
        return task.invokeSuspend(Result.success(Unit))
    }

    /**
     * Every branch calls result.getOrThrow, so a failed result is rethrown before that branch
     * changes any state; some branches cast payload first, which can throw a ClassCastException
     * earlier.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                result.getOrThrow()
                val timeZone = payload as Long?
                if (timeZone != null) {
                    val timeZone1 = first as b3.a0_2
                    val textStyle = second as b3.f0_2
                    val locale = third as Locale

                    val dateState = fourth as e3.b1_2
                    // The result of b3.f_2.i, built from textStyle.c, the locale and b3.a0_2's
                    // field b, is used as the pattern passed to format below.
                    val formatter = b3.f_2.i(textStyle.c, locale, timeZone1.b)

                    // The millis are turned into a calendar date in the zone b3.a0_2.e, so the
                    // time of day is dropped before formatting.
                    val dateText = Instant.ofEpochMilli(timeZone.toLong())
                        .atZone(b3.a0_2.e)
                        .toLocalDate()
                        .format(formatter)

                    // The third argument depends on the text length: an empty text gets f5.o0_2.b,
                    // while a ten-character date gets f5.f0_2.b(10, 10).
                    dateState.setValue(k5.w_2(dateText, 4, if (dateText.isEmpty()) f5.o0_2.b else f5.f0_2.b(dateText.length, dateText.length)))
                }
                return Unit
            }
            1 -> {
                val holder = payload as FeedbackState
                result.getOrThrow()

                // The shipment id and feedback subject are set before uiState, so anything
                // reacting to the uiState change already sees the new id and subject.
                holder.shipmentId.setValue((first as Shipment).id)
                holder.subject.setValue(second as FeedbackSubject)
                // copy keeps every other field of the current UI state; a null comment list
                // becomes an empty list rather than null.
                val currentState = holder.uiState.value as FeedbackUiState
                holder.uiState.setValue(currentState.copy(
                    listOfFeedBackOptionUiModel = third as ArrayList<*>,
                    selectedCommentTypes = fourth as List<*>? ?: emptyList<Any?>()
                ))
                return Unit
            }
            2 -> {
                result.getOrThrow()
                // The TimerTask is given a null completion and passed as the alert's action, so it
                // runs only when the dialog calls it.
                Dialogs.showAlert(
                    TimerTexts.Error, TimerTexts.TimerStatus, null, ButtonTexts.Understand,
                    TimerTask(payload as SessionManager, first as Navigator, second as TimerController, third as Function2<*, *, *>?, fourth as Function2<*, *, *>?, null),
                    null, null, null, false, null, 7084
                )
                return Unit
            }
            3 -> {
                val index = payload as ShopIndex
                result.getOrThrow()
                // An empty index launches nothing and the branch just returns Unit.
                if (index.items.isNotEmpty()) {
                    (first as CoroutineScope).launch(
                        block = ShopTask(second as FeedbackInteractor, third as Navigator, index, fourth as Reporter, null, 5)
                            as suspend CoroutineScope.() -> Unit
                    )
                }
                return Unit
            }
            4 -> {
                val scope = payload as CoroutineScope
                result.getOrThrow()
                // Returns the launched Job, so the caller can cancel or join the timer task.
                return scope.launch(
                    block = TimerTask(first as SessionManager, second as FeedbackInteractor, third as Navigator, fourth as Reporter, null, 2)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            5 -> {
                val state = payload as VatState
                result.getOrThrow()
                // The selection is looked up by code among the configured rates; a code that is
                // absent gives a null selected rate.
                val vatList = (second as VatConfig).rates.items
                val selectedVat = vatList.find { it.code == fourth as String? }
                // The third flag is true only when there are at least two rates, and a null third
                // slot becomes an empty string.
                return VatState(
                    first as FormState,
                    selectedVat,
                    vatList.size > 1,
                    third as String? ?: ""
                )
            }
            6 -> {
                val state = payload as SettingsState
                result.getOrThrow()
                // Loading is reported while either load state equals Loading; two null states
                // count as not loading.
                val isLoading = first as LoadState? == Loading || second as LoadState? == Loading
                val hasSelected = third as SettingsOption? != null
                val options = hy.e_2.Q(arrayOf<SettingsOption>())
                val selected = third as SettingsOption?
                val isDeveloperMode = (fourth as SettingsViewModel).config.isDeveloperMode
                return SettingsState(selected, isLoading, hasSelected, options, isDeveloperMode)
            }
            7 -> {
                result.getOrThrow()
                val scope = payload as CoroutineScope
                val replenishAction = first as ReplenishAction
                // Both child tasks share the same ReplenishAction, and the load task is launched
                // before the observer.
                scope.launch(
                    block = ReplenishLoadTask(replenishAction, second as StockController, third as ReplenishParams, null, 13)
                        as suspend CoroutineScope.() -> Unit
                )
                // Only the observer's Job is returned; the load job is not handed back to the
                // caller.
                return scope.launch(
                    block = ReplenishObserveTask(replenishAction, fourth as ReplenishCallback, null, 14)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            8 -> {
                val shopIndex = fourth as ShopIndex?
                val scanResult = third as List<*>
                val initialOrderUiModel = payload as OrderUiModel
                result.getOrThrow()

                val orderData = first as OrderData
                val id = orderData.id
                val shop = second as Shop?
                val shopId = shop?.id?.toInt() ?: 0
                val address = shop?.address ?: ""

                // The counts are summed over all place scans, for example scans with
                // scanned/collected counts of (2, 1) and (3, 0) give 5 scanned and 1 collected.
                var scannedPlacesCount = 0
                for (item in scanResult as Iterable<PlaceScan>) {
                    scannedPlacesCount += item.scannedCount
                }

                var collectedPlacesCount = 0
                for (item in scanResult as Iterable<PlaceScan>) {
                    collectedPlacesCount += item.collectedCount
                }

                val shopCount = orderData.shops.size
                // Both shop index values stay null when no index is given.
                val warehouseId = shopIndex?.warehouseId()
                val shopNumber = shopIndex?.shopNumber()
                val isCompleted = orderData.isCompleted

                // copy keeps the remaining fields of the initial model and replaces only the ones
                // listed.
                return initialOrderUiModel.copy(
                    id = id,
                    shopNumber = shopNumber,
                    shopId = shopId,
                    address = address,
                    warehouseId = warehouseId,
                    scannedPlacesCount = scannedPlacesCount,
                    collectedPlacesCount = collectedPlacesCount,
                    shopCount = shopCount,
                    isCompleted = isCompleted
                )
            }
            9 -> {
                val availableOrderOptions = second as ArrayList<*>
                val vm = payload as CancelOrderUiState
                result.getOrThrow()
                val cancelOptions = first as CancelOptions

                // Each cancel reason is copied field by field into a UI model, keeping the order
                // of cancelOptions.reasons.
                val cancellationReasons = ArrayList<CancellationReasonUiModel>()
                for (option in cancelOptions.reasons) {
                    cancellationReasons.add(CancellationReasonUiModel(option.title, option.description, option.id, option.type))
                }

                val allowOrderCancellation = cancelOptions.allowOrderCancellation
                val shouldShowAllOrdersOption = cancelOptions.shouldShowAllOrdersOption
                val orders = ArrayList<OrderOption>()
                // The same order list is walked twice: once for the plain options and once for the
                // preselection entries, which also carry each order's selected flag.
                for (order in availableOrderOptions as Iterable<Order>) {
                    orders.add(OrderOption(order.id))
                }

                val preselectedOrders = ArrayList<PreselectedOrder>()
                for (order in availableOrderOptions as Iterable<Order>) {
                    preselectedOrders.add(PreselectedOrder(order.id, order.selected))
                }

                val isExpandedUi = LoadStates.isReady(third as LoadState)
                // The screen shows LOADING until order details exist, and DISPLAY once they do.
                val screenState = if (fourth as OrderDetails? == null) ScreenState.LOADING else ScreenState.DISPLAY

                // Only orderId and shipmentId are taken from the previous state; every other field
                // is rebuilt from the inputs.
                return CancelOrderUiState(
                    vm.orderId, vm.shipmentId,
                    cancellationReasons,
                    allowOrderCancellation,
                    screenState,
                    isExpandedUi,
                    orders,
                    shouldShowAllOrdersOption,
                    preselectedOrders
                )
            }
            10 -> {
                val activeUnassignedShipment = second as ShipmentSummary?
                val vm = payload as ShipmentDetailsState
                result.getOrThrow()
                val selectedMember = third as ArrayList<*>
                val shipment = first as Shipment
                vm.title.setValue(shipment.title)
                vm.amountText.setValue(ip.a_2.E(shipment.amount).toString())
                // A duration is set only when both timestamps exist, for example finishedAt 5000
                // and startedAt 2000 give 3000; otherwise it is null.
                vm.duration.setValue(
                    if (shipment.timing?.finishedAt != null && activeUnassignedShipment?.startedAt != null) {
                        (shipment.timing?.finishedAt ?: 0L) - (activeUnassignedShipment?.startedAt ?: 0L)
                    } else {
                        null
                    }
                )
                // The feedback state is replaced as a whole, not copied, so any other feedback
                // fields return to their defaults.
                vm.feedbackState.setValue(FeedbackUiState(
                    listOfFeedBackOptionUiModel = selectedMember,
                    selectedCommentTypes = fourth as List<*>
                ))
                return Unit
            }
            else -> {
                // Handles case 11 and any index not matched above; the payload must be the
                // OrderData given to invoke.
                val launchOrder = payload as OrderData
                result.getOrThrow()
                // The OrderLaunchTask is passed as the alert's action with a null completion, so
                // the order is launched only when the dialog calls it.
                Dialogs.showAlert(
                    TimeoutTexts.TimeIsUpTitle, TimeoutTexts.RedirectToMainScreenSubtitle, null, ButtonTexts.Understand,
                    OrderLaunchTask(launchOrder, first as OrderLauncher, second as Function2<*, *, *>?, third as Router, fourth as OrderCache, null),
                    null, null, null, false, null, 7084
                )
                return Unit
            }
        }
    }
}
