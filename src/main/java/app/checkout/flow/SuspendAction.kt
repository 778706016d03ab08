/*
 * Packs many small two-argument suspend blocks into one class. Each instance carries a kind number
 * that picks the block, a value that is usually the block's argument, and a captured object,
 * mostly a view model, a state holder or a callback. invoke builds a fresh instance through create
 * and runs invokeSuspend on it once with a successful Unit result, and no block reads that result.
 * Many kinds take a state object and return a changed copy as the block's result. The rest write
 * into a state holder, launch background work, post notifications or send events, and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.checkout.flow

import android.util.Size
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import app.account.Account
import app.actions.SubmitEntryAction
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.courier.model.ReturnQrStatus
import app.datetime.DateFormatter
import app.datetime.DateTimeUtils
import app.debug.NetworkRequest
import app.debug.NetworkRequests
import app.debug.screen.JsonViewState
import app.delivery.DeliveryState
import app.delivery.DeliveryViewModel
import app.dialog.state.MessageAction
import app.dialog.state.ProfileAction
import app.events.EventBus
import app.export.ExportTask
import app.export.listener.ExportListener
import app.form.FormState
import app.fuel.FuelViewModel
import app.image.Picture
import app.items.CodeItem
import app.items.Item
import app.items.screen.ItemsState
import app.label.ActionType
import app.ui.effect.DialogWithAction
import app.label.ShowMessage
import app.labels.CommonLabel
import app.locale2.Translations
import app.mapping.Images
import app.mapping.UiMapper
import app.model.ParticipantType
import app.navigation.NavigationAction
import app.order.OrderDetails
import app.order.OrderState
import app.packagedetails.PackageDetailsViewModel
import app.payments.LoadPaymentStatusAction
import app.payments.PaymentsViewModel
import app.payments.model.Payment
import app.photo.PhotoState
import app.photo.PhotoViewModel
import app.profile.ProfileState
import app.returns.QrScannedResult
import app.returns.ReturnsQrViewModel
import app.route.RouteState
import app.route.RouteViewModel
import app.scanner.ScannerState
import app.scan2.ScannerViewModel
import app.screen.ScreenState
import app.selection.SelectedOption
import app.session.ShiftHolder
import app.settings.SettingsViewModel
import app.shipment.ShipmentState
import app.shipment.ShipmentViewModel
import app.storage.StorageCategory
import app.strings.Strings
import app.sync.SyncProgress
import app.sync.SyncStatus
import app.tasks.TaskRef
import app.tasks.model.PaymentRow
import app.tasks.model.Task
import app.tasks.reopen.TaskViewModel
import app.tasks.ui.TaskUiMapper
import app.texts.ButtonLabel
import app.texts.QrLabel
import app.texts.StatusLabel
import app.ui.button.ButtonStyle
import app.ui.common2.UiHelper
import app.ui.notification.NotificationType
import app.ui.palette.NotificationColor
import app.unloading.UnloadingState
import app.unloading.UnloadingViewModel
import app.user.UserStore
import app.waybill.ViewWaybillViewModel
import app.waybill.model.Waybill
import app.windshield.WindshieldController
import app.windshield.WindshieldState
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import wb.navikit.navigation.windshield.WindshieldUpdate

/**
 * Implements the two-argument function type, and the arity 2 given to the superclass matches it,
 * so an instance can be passed where a suspend block taking one argument plus a continuation is
 * expected.
 */
class SuspendAction : SuspendLambda, (Any?, Any?) -> Any? {
    // Selects which of the merged suspend blocks this instance runs.
    @JvmField
    val kind: Int

    /**
     * Mutable because create sets it after construction for most kinds. For kinds 2, 4, 21, 22 and
     * 23 it is fixed when the instance is built and the call argument is ignored.
     */
    @JvmField
    var value: Any?

    @JvmField
    val captured: Any?

    constructor(value: Any?, captured: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.value = value
        this.captured = captured
    }

    /**
     * Leaves value null for create to fill in with the argument. Kind 24 builds its kind 23
     * instance through the other constructor so the view model is stored up front.
     */
    constructor(captured: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.value = null
        this.captured = captured
    }

    /**
     * Returns a new instance bound to the given continuation, so the instance handed out as a
     * function object is never run itself. A kind 5 instance called with a FormState gets a copy
     * whose value is that FormState, while a kind 22 copy keeps its stored callback and drops the
     * argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            // These blocks keep their own value instead of taking the argument.
            2, 4, 21, 22, 23 -> SuspendAction(this.value, captured, completion, kind)
            else -> SuspendAction(captured, completion, kind).also { it.value = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is the caller's continuation. Each call gets its own instance and value, leaving this
        // one unchanged for later calls.
        val action = create(p1, p2 as Continuation<*>) as SuspendAction
        return when (kind) {
            // These kinds hand back what the block returns, such as an updated state copy or a
            // Boolean.
            0, 3, 5, 8, 9, 10, 11, 12, 13, 15, 17, 19, 20, 25, 28 -> action.invokeSuspend(Result.success(Unit))
            else -> {
                // The remaining kinds run only for their effects, and the caller gets Unit
                // whatever invokeSuspend returned.
                action.invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    /**
     * Dispatches on kind. Every branch returns straight away without suspending.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val state = value as CheckoutState
                // Zeroes the elapsed time and stamps the start with the view model's clock, so the
                // timer counts from this call. Kinds 17, 20 and 25 do the same for their own
                // states.
                val now = (captured as CheckoutViewModel).clock.now()
                return state.copy(elapsedMillis = 0L, startedAt = now)
            }
            1 -> {
                val scope = value as CoroutineScope
                val lifecycleScope = captured as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                // Every Lifecycle.State except DESTROYED compares at or above INITIALIZED. The
                // scope therefore starts observing its lifecycle unless the lifecycle is already
                // destroyed, in which case the running coroutine's context is cancelled.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                return Unit
            }
            2 -> {
                val screenState = captured as MutableState<ScreenState>
                // Writing the stored screen state into the Compose MutableState lets readers of it
                // recompose.
                screenState.value = value as ScreenState
                return Unit
            }
            3 -> {
                val state = value as ItemsState
                val removed = captured as Item
                // Builds a new list of the CodeItem entries whose id differs from the removed
                // item's id, keeping their order. With ids 1, 2 and 3 and removed id 2, the result
                // holds 1 and 3. Title, loading flag and count are carried over unchanged.
                val remaining = ArrayList<Item>()
                for (item in state.items) {
                    if (item is CodeItem && item.id != (removed as CodeItem).id) {
                        remaining.add(item)
                    }
                }
                return ItemsState(state.title, state.isLoading, remaining, state.count)
            }
            // The stored launcher is started with the captured string array as its input.
            4 -> {
                (value as ActivityResultLauncher<Array<String>>).launch(captured as Array<String>)
                return Unit
            }
            5 -> {
                val state = value as FormState
                return state.copy(option = (captured as SelectedOption).option)
            }
            6 -> {
                // The waybill is mapped for display before being published through the view
                // model's holder.
                val waybill = value as Waybill
                (captured as ViewWaybillViewModel).waybill.setValue(UiMapper.toUi(waybill))
                return Unit
            }
            7 -> {
                val values = value as Map<*, *>
                (captured as SettingsViewModel).values.setValue(values)
                return Unit
            }
            8 -> {
                val status = value as SyncStatus
                // True only while the status is a SyncProgress whose step has not passed the
                // captured step. With a captured step of 3, a current step of 2 or 3 gives true
                // and 4 gives false. Any status that is not progress gives false.
                return status is SyncProgress && status.step <= (captured as SyncProgress).step
            }
            9 -> {
                val state = value as OrderState
                return state.copy(details = captured as OrderDetails)
            }
            10 -> {
                // Staff mode holds if any one condition is met: the participant is a last-mile
                // staff driver, a shift is present, a profile is loaded, or the staff flag is set.
                val state = value as DeliveryState
                return state.copy(
                    isStaffMode = (captured as DeliveryViewModel).participantType == ParticipantType.DRIVER_STAFF_LAST_MILE ||
                        ShiftHolder.shift.value != null || UserStore.profile.value != null || UserStore.isStaff.value
                )
            }
            11 -> {
                val state = value as JsonViewState
                val raw = NetworkRequests.body(captured as NetworkRequest)
                // Parses the request body and prints it indented. On any parse failure the view
                // shows an error text with the exception message instead of throwing.
                val formatted = try {
                    val json = Json { prettyPrint = true }
                    json.encodeToString(JsonElement.serializer(), json.parseToJsonElement(raw))
                } catch (e: Exception) {
                    "Invalid JSON: " + e.message
                }
                // The formatted text replaces the content while the title is kept.
                return JsonViewState(formatted, state.title)
            }
            12 -> {
                val state = value as PhotoState
                // Keeps title and name and swaps in the captured picture.
                return PhotoState(state.title, state.name, captured as Picture)
            }
            13 -> {
                val viewModel = captured as PhotoViewModel
                // A missing file yields null bytes and so a null result. A decode failure is
                // caught by runCatching and also gives null.
                val bytes = viewModel.fileStorage.read(viewModel.photo.path, StorageCategory.IMAGES)
                return if (bytes != null) runCatching { Images.decode(bytes) }.getOrNull() else null
            }
            14 -> {
                val event = value as UiAction
                // ActionType events post an error message instead of reaching the view model.
                if (event !is ActionType) {
                    val viewModel: BaseViewModel = captured as PackageDetailsViewModel
                    if (event is NavigationAction) {
                        viewModel.sendEvent(event)
                    } else {
                        viewModel.sendEvent(event)
                    }
                } else {
                    UiHelper.postErrorMessage("PackageDetailsChooseDefectBS")
                }
                return Unit
            }
            15 -> {
                val state = value as RouteState
                // Selects the task whose id comes from the captured reference.
                return state.copy(selectedTaskId = (captured as TaskRef).id)
            }
            16 -> {
                // The route item list is replaced as a whole by the received list.
                val items = value as List<*>
                (captured as RouteViewModel).items.update { items }
                return Unit
            }
            17 -> {
                val state = value as ShipmentState
                val now = (captured as ShipmentViewModel).clock.now()
                return state.copy(elapsedMillis = 0L, startedAt = now)
            }
            18 -> {
                // Keeps the route already in the state and swaps in the new update. update retries
                // its lambda if the state changed concurrently, so the route read is always the
                // current one.
                val update = value as WindshieldUpdate
                val state = (captured as WindshieldController).state
                state.update { WindshieldState(update, it.route) }
                return Unit
            }
            19 -> {
                val viewModel = captured as PaymentsViewModel
                val statusTexts = viewModel.statusTexts
                val payment = value as Payment
                val status = payment.status
                val parts = payment.items
                val id = payment.id
                // A payment with no status and no cached text starts a background load of its
                // status by operation id. One with a status but no cached text gets the debiting
                // text. A cached text is left as it is.
                if (status == null && !statusTexts.containsKey(id)) {
                    val paymentId = payment.id
                    val operationId = payment.operationId
                    CoroutineScope(viewModel.backgroundContext).launch(
                        block = LoadPaymentStatusAction(operationId, viewModel, paymentId, null)
                    )
                } else if (payment.status != null && !statusTexts.containsKey(id)) {
                    statusTexts[id] = Strings.get(CommonLabel.Debiting)
                }
                // Every payment is added to the view model's list, whichever branch ran above.
                viewModel.payments.add(payment)
                val paymentId = payment.id
                // Falls back to the unknown label when no text is cached for the id.
                val statusText = statusTexts[paymentId] ?: Translations.get(StatusLabel.Unknown)
                val count = parts.size
                // Sums the part amounts. Parts of 100.0 and 50.5 give a total of 150.5 and a count
                // of 2.
                var total = 0.0
                for (part in parts) {
                    total += part.amount
                }
                val dateMillis = DateTimeUtils.parseMillis(payment.date)
                // An unparsable date becomes 0L, and the formatter is also given today's date
                // taken from the view model's clock.
                val date = DateFormatter.format(dateMillis ?: 0L, DateFormatter.toDate(viewModel.clock.now()))
                return PaymentRow(paymentId, statusText, count, total, date)
            }
            20 -> {
                val state = value as ScannerState
                val now = (captured as ScannerViewModel).clock.now()
                return state.copy(elapsedMillis = 0L, startedAt = now)
            }
            21 -> {
                // The export task's listener is told that the captured file was saved.
                val listener = (value as ExportTask).listener as ExportListener
                val file = captured as File
                listener.onFileSaved(file)
                return Unit
            }
            // Calls the stored callback with the captured size.
            22 -> {
                (value as (Size) -> Unit)(captured as Size)
                return Unit
            }
            // Maps the captured task and publishes it. This is the action that kind 24 attaches to
            // its notification.
            23 -> {
                (value as TaskViewModel).tasks.setValue(TaskUiMapper.map(captured as Task))
                return Unit
            }
            24 -> {
                val task = value as Task
                val viewModel = captured as TaskViewModel
                // Loading stops before the warning appears. The notification's action is a kind 23
                // instance holding this view model and task, so pressing it publishes the mapped
                // task.
                viewModel.stopLoading()
                UiHelper.postNotification(
                    message = CommonLabel.ReopenTaskError,
                    type = NotificationType.WARNING,
                    color = NotificationColor.WARNING,
                    actionText = ButtonLabel.More,
                    actionStyle = ButtonStyle.InvertedSecondary,
                    onAction = SuspendAction(viewModel, task, null, 23)
                )
                return Unit
            }
            25 -> {
                val state = value as UnloadingState
                return state.copy(elapsedMillis = 0L, startedAt = (captured as UnloadingViewModel).clock.now())
            }
            26 -> {
                // Keeps only entries whose value parses as a Double, in their original order.
                // Values must be strings for the cast to succeed. A map of a to "12.5" and b to
                // "abc" keeps only a.
                val entries = value as Map<*, *>
                val numericEntries = LinkedHashMap<Any?, Any?>()
                for (entry in entries.entries) {
                    if ((entry.value as String).toDoubleOrNull() != null) {
                        numericEntries[entry.key] = entry.value
                    }
                }
                val viewModel: BaseViewModel = captured as FuelViewModel
                // Each kept entry is submitted in its own coroutine on the view model's background
                // context, so one failing submission does not stop the launches of the others.
                for (entry in numericEntries.entries) {
                    CoroutineScope(viewModel.backgroundContext).launch(
                        block = SubmitEntryAction(viewModel, entry, null, 29)
                    )
                }
                return Unit
            }
            27 -> {
                val action = captured as MessageAction
                val event = value as UiAction
                // A ProfileAction with OpenProfile sends a dialog carrying the action through the
                // event bus, and with None it only shows the message. A plain ShowMessage is just
                // shown, and other events are ignored.
                if (event is ProfileAction) {
                    when (action) {
                        MessageAction.OpenProfile -> EventBus.send("AppMessage", DialogWithAction(event.message, action))
                        MessageAction.None -> UiHelper.showMessage(event.message)
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (event is ShowMessage) {
                    UiHelper.showMessage(event.message)
                }
                return Unit
            }
            28 -> {
                val state = value as ProfileState
                // A null account clears the profile, giving id 0, empty names and isAuthorized
                // false.
                val account = captured as Account?
                return state.copy(
                    id = account?.id ?: 0L,
                    lastName = account?.lastName ?: "",
                    firstName = account?.firstName ?: "",
                    middleName = account?.middleName ?: "",
                    isAuthorized = account != null
                )
            }
            else -> {
                val viewModel = captured as ReturnsQrViewModel
                val status = value as ReturnQrStatus
                // On a scanned status, an info notice is posted, the return id is sent under the
                // result key from the view model's params, and close is called. Any other status
                // only posts a warning and leaves the view model open.
                if (status == ReturnQrStatus.RETURN_QR_STATUS_SCANNED) {
                    UiHelper.postNotification(
                        message = QrLabel.QrCodeIsScanned,
                        type = NotificationType.INFO,
                        color = NotificationColor.PRIMARY
                    )
                    val params = viewModel.params
                    EventBus.send(params.resultKey, QrScannedResult(params.returnId))
                    viewModel.close()
                } else {
                    UiHelper.postNotification(
                        message = QrLabel.QrCodeIsNotScanned,
                        type = NotificationType.WARNING,
                        color = NotificationColor.WARNING
                    )
                }
                return Unit
            }
        }
    }
}
