/*
 * Drives a screen where the user picks a new delivery day within the next week and, when the route
 * point needs it, a client code, then records a postponed call result for that point. The date and
 * code live in two flows that onStart merges into the view state. Events either change those flows
 * or start the submit path. Submitting re-checks the route first, then sends the result online or
 * stores it as pending, and on success goes back two screens.
 */
package app.coroutines2

import app.cart.model.DeliveryConfirmation
import app.cart.model.IssuanceRejectReason
import app.cart.model.PendingCallResult
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.DeliveryRescheduleScreen
import clock.ClockProvider
import app.delivery.CallResultInput
import app.delivery6.hasOtherArrivedVehicle
import app.label.Level2
import app.claims.ClaimsCategory
import app.launchmode.BackAction
import app.launchmode.Navigator
import app.jallavik.ConnectionState
import app.repository.StoreRepository
import app.request3.RequestType
import app.reschedule.RescheduleStrings
import app.scanner.codes.AcceptClientCode
import app.scanner.codes.ChangeCode
import app.datetime.DateFormatter
import app.ui.common2.UiHelper
import app.cart.model.RoutePoint
import app.request.executeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * The initial state fills only the date list; the chosen date and client code reach the state
 * later through the flows below.
 */
class DeliveryRescheduleViewModel constructor(
    private val args: DeliveryRescheduleScreen,
    private val router: Navigator,
    clock: ClockProvider,
    private val deliveryRepository: StoreRepository,
    private val analytics: AnalyticsTracker,
    private val networkMonitor: ConnectionState,
) : BaseViewModel<DeliveryRescheduleViewState>(
    initialState = DeliveryRescheduleViewState(
        // The next seven days starting from tomorrow
        dates = DateFormatter.toDate(clock.now()).let { today ->
            (1..7).map { today.plus(it, DateTimeUnit.DAY) }
        },
    ),
    stateKey = "DeliveryRescheduleScreenStateKey",
) {

    // Stays null until an OnChangeDate event arrives. Both submit events refuse to go on while it
    // is null.
    private val selectedDate = MutableStateFlow<LocalDate?>(null)
    private val errorMessage = MutableStateFlow<String?>(null)
    // Holds the last ChangeCode text and is empty until one arrives. It is sent only when
    // args.isCodeNeeded is true.
    private val selectedCode = MutableStateFlow("")

    override suspend fun onStart() {
        // The chosen date and the typed code are copied into the state the screen shows.
        CoroutineScope(screenJob).launch {
            combine(selectedDate, selectedCode) { date, code -> date to code }
                .collect { (date, code) -> updateState { copy(selectedDate = date, clientCode = code) } }
        }
        // Runs the availability check once on start, so a screen opened while no other vehicle has
        // arrived goes back two screens at once; the returned Boolean is ignored here.
        CoroutineScope(screenJob).launch {
            checkDeliveryAvailability()
        }
    }

    // Events not matched below are ignored. AcceptClientCode and CourierRequest are handled the
    // same way, and both need a chosen date first.
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ChangeCode -> {
                selectedCode.value = event.code
                return
            }

            is OnChangeDate -> {
                selectedDate.value = event.date
                return
            }

            is AcceptClientCode -> {
                // Without a date nothing is sent and only a warning toast is shown.
                if (selectedDate.value == null) {
                    UiHelper.postToastMessage(
                        message = RescheduleStrings.SelectNextDeliveryDay,
                        icon = ClaimsCategory.WARNING,
                    )
                    return
                }
                runCourierFlow()
                return
            }

            is CourierRequest -> {
                if (selectedDate.value == null) {
                    UiHelper.postToastMessage(
                        message = RescheduleStrings.SelectNextDeliveryDay,
                        icon = ClaimsCategory.WARNING,
                    )
                    return
                }
                runCourierFlow()
                return
            }

            else -> return
        }
    }

    // Returns true only when the vehicle has already arrived at another point of this route.
    // Otherwise it goes back two screens, then returns false. A missing shipment returns false and
    // does nothing else.
    suspend fun checkDeliveryAvailability(): Boolean {
        val shipment = deliveryRepository.getSummary()

        if (shipment == null) {
            return false
        }

        // A shipment without a route gives an empty list, which is passed to
        // hasOtherArrivedVehicle as it is.
        val routePoints = (shipment.route?.routePoints ?: emptyList<RoutePoint>()).map { it as RoutePoint }

        if (hasOtherArrivedVehicle(args.routePointId, routePoints)) {
            return true
        }

        router.dispatch(BackAction, BackAction)
        return false
    }

    private suspend fun runCourierFlow() {
        // The check is repeated at submit time. When it fails it has already dispatched the two
        // back commands, so only the loading flag is reset here.
        if (!checkDeliveryAvailability()) {
            updateState { copy(isLoading = false) }
            return
        }
        updateState { copy(isLoading = true) }
        val isCodeRequired = args.isCodeNeeded
        // Code and date are read from the view state, which the onStart collector fills from
        // selectedCode and selectedDate.
        val code = state.value.clientCode
        val date = state.value.selectedDate
        // Example: with isCodeNeeded false, the type is POSTPONE_WITHOUT_CODE and an empty code is
        // sent even if one was typed.
        val callResultType = if (isCodeRequired) DeliveryConfirmation.POSTPONE else DeliveryConfirmation.POSTPONE_WITHOUT_CODE
        val clientCode = if (isCodeRequired) code else ""
        // This is null only when the state holds no date, and the submit events check selectedDate
        // first.
        val newDate = date?.let(::formatIsoDate)
        // The reject reason and return result are always UNSPECIFIED for a reschedule.
        val callResult = CallResultInput(
            callResult = callResultType,
            clientCode = clientCode,
            newDeliveryDate = newDate,
            rejectReason = IssuanceRejectReason.UNSPECIFIED,
            returnCallResult = DeliveryConfirmation.UNSPECIFIED,
        )
        // When online the result is sent directly, and once it is in, the two back commands leave
        // this screen and the one beneath it for the route map. If that fails it is stored as a
        // pending result. When offline it is stored at once and a connection warning is shown.
        if (networkMonitor.isConnected()) {
            // onFinally clears the loading flag after either success or failure.
            executeRequest(
                requestType = RequestType.COURIER_CALL_RESULT,
                request = { sendCallResult(args.shipmentId, args.routePointId, callResult) },
                onError = { sendCourierRequest(callResult) },
                onSuccess = { router.dispatch(BackAction, BackAction) },
                onFinally = { updateState { copy(isLoading = false) } },
            )
        } else {
            sendCourierRequest(callResult)
            updateState { copy(isLoading = false) }
            UiHelper.postToastMessage(message = Level2.ConnectionError, icon = ClaimsCategory.WARNING)
        }
    }

    private suspend fun sendCourierRequest(
        callResult: CallResultInput,
    ) {
        // Copies every field of the call result and adds this screen's shipment and route point
        // ids.
        val pendingCallResult = PendingCallResult(
            shipmentId = args.shipmentId,
            routePointId = args.routePointId,
            callResult = callResult.callResult,
            returnCallResult = callResult.returnCallResult,
            rejectReason = callResult.rejectReason,
            clientCode = callResult.clientCode,
            newDeliveryDate = callResult.newDeliveryDate,
        )
        deliveryRepository.insertItem(pendingCallResult)
    }

    // Formats the start of the given day in UTC as yyyy-MM-ddTHH:mm:ss.SSSZ
    private fun formatIsoDate(date: LocalDate): String {
        // Midnight is turned into an instant in UTC and read back in UTC, so the fields match the
        // input date at 00:00:00.
        val dateTime = LocalDateTime(date, LocalTime(0, 0, 0, 0))
            .toInstant(TimeZone.UTC)
            .toLocalDateTime(TimeZone.UTC)
        // Nanoseconds are zero here, so millis prints as 000. Month 3 and day 5 are padded to 03
        // and 05.
        val millis = dateTime.nanosecond / 1000000
        return dateTime.year.toString().padStart(4, '0') + "-" +
            dateTime.month.number.toString().padStart(2, '0') + "-" +
            dateTime.dayOfMonth.toString().padStart(2, '0') + "T" +
            dateTime.hour.toString().padStart(2, '0') + ":" +
            dateTime.minute.toString().padStart(2, '0') + ":" +
            dateTime.second.toString().padStart(2, '0') + "." +
            millis.toString().padStart(3, '0') + "Z"
    }

    private companion object {
        const val INITIAL_INDEX = 0
    }
}
