package app.callclient

import androidx.lifecycle.viewModelScope
import aldavex.AldaVexBSViewState
import app.callphone.RequestPhoneEvent
import app.claims.ClaimsCategory
import app.connectivity.LoadingDataSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.jallavik.AnalyticsTracker
import app.caldarel.CallClientScreen
import app.caldarel.SelectionCallStatusScreen
import app.delivery2.CopyAddress
import app.delivery2.RouteFactory
import app.label.Level2
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.jallavik.ConnectionState
import app.repository.StoreRepository
import app.request3.RequestType
import app.request.executeRequest
import app.cart.model.RoutePoint
import app.cart.model.Shipment as ShipmentSummary
import app.callmessage.AldaVexMessage
import clock.ClockProvider
import app.ui.common2.UiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import app.delivery6.isPointPending
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for call client screen
 *
 * @param screen - input screen
 */
class CallClientViewModel(
    screen: CallClientScreen,
    private val navigator: Navigator,
    private val analyticsTracker: AnalyticsTracker,
    private val callRepository: StoreRepository,
    private val clockProvider: ClockProvider,
    private val networkMonitor: ConnectionState,
    private val dialer: LoadingDataSource
) : BaseViewModel<CallClientViewState>(
    initialState = CallClientViewState(
        repeatCallButtonEnable = false,
        isVisibleBottomButtons = true,
        pinCode = "",
        hasOfflinePhone = true
    ),
    stateKey = "CallClientScreenStateKey",
) {
    private val screen = screen
    private val shipmentSummary = MutableStateFlow<ShipmentSummary?>(null)
    private var fetchJob: Job? = null
    private var callJob: Job? = null

    init {
        // The shipment is collected in viewModelScope, so it outlives onStop. The shipmentSummary
        // reads in this class see the latest value until the view model is cleared.
        viewModelScope.launch { collectShipment() }
    }

    override suspend fun onStop() {
        // callJob is nulled after cancel so the next onStart starts from a clean reference.
        callJob?.cancel()
        callJob = null
    }

    override suspend fun onStart() {
        // Each onStart launches new collectors in startedContext. Only callJob is tracked and
        // cancelled here, so listenReturn never runs twice.
        CoroutineScope(screenJob).launch { restorePinCode() }
        CoroutineScope(screenJob).launch { collectBackNavigation() }
        callJob?.cancel()
        callJob = CoroutineScope(screenJob).launch { listenReturn() }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is CallNowEvent -> {
                /**
                 * Обрабатываем событие вызова экрана подтверждения звонка,
                 * заменяя его текущим экраном в стеке навигации
                 */
                // The call's confirmation is the call status of the point (its button says Specify
                // the call status), the route that has a view model and a body: SelectionCallStatusScreen.
                val shipmentId = (shipmentSummary.value ?: callRepository.getSummary())?.id ?: return
                val callStatusScreen = SelectionCallStatusScreen(shipmentId, screen.routePointId)
                // REPLACE removes this screen from the back stack, so going back from the confirm
                // screen skips it.
                navigator.navigate(callStatusScreen, LaunchMode.REPLACE)
            }

            is OrderDetailsEvent -> {
                /**
                 * Обрабатываем событие вызова нижней панели с деталями заказа
                 * Предварительно проверяем наличие точки в маршруте
                 */
                val orderDetailLevel = RouteFactory.createRoute(
                    shipmentSummary.value,
                    screen.routePointId,
                    null, false, 56
                )
                // The sheet is shown only if the route contains this screen's pointId. A null
                // summary, route or point list counts as no order, because the chain compares to
                // true.
                val hasOrder = shipmentSummary.value?.route?.routePoints
                    ?.any { (it as RoutePoint).id == screen.routePointId } == true

                if (hasOrder) {
                    UiHelper.showBottomSheet(
                        id = "OrderDetailsBS",
                        viewState = orderDetailLevel,
                        onIntent = { onOrderDetailsResult(it) }
                    )
                } else {
                    UiHelper.postToastMessage(message = Level2.NoDataFromServer, icon = ClaimsCategory.WARNING)
                }
            }

            is RetryCallEvent -> {
                /**
                 * Обрабатываем событие возврата от экрана подтверждения и очистки пин-кода
                 */
                updateState { copy(pinCode = "", callPhoneType = ScreenMode.EXTRA, hasOfflinePhone = true) }
                // EXTRA mode clears the pin code. A true value is passed as fromServer.
                fetchCallStatus(true)
            }

            is OfflineEvent -> {
                /**
                 * Обрабатываем событие возврата от экрана подтверждения и
                 * возврат пин-кода в поле ввода
                 */
                updateState {
                    // The pin code is restored from the shipment, or "" if none is loaded yet.
                    // hasOfflinePhone is set to false in DEFAULT mode.
                    copy(
                        pinCode = AldaVexMessage.build(shipmentSummary.value, screen.routePointId, false),
                        callPhoneType = ScreenMode.DEFAULT,
                        hasOfflinePhone = false
                    )
                }
                fetchCallStatus(false)
            }

            is CopyAddress -> dialer.copyToClipboard("address", event.address) { }

            is ChangePhoneEvent -> {
                /**
                 * Обработка события нажатия на кнопку выбора номера телефона для звонка
                 */
                updateState { copy(showExtraPhoneDialog = true) }
                // When offline, the info message replaces the dialog, which was opened
                // optimistically just above.
                if (networkMonitor.isOffline()) {
                    UiHelper.postInfoMessage("AldaVexBS")
                    updateState { copy(showExtraPhoneDialog = false) }
                    // The dialog flag is cleared before refetching, so the bottom sheet and the
                    // phone dialog are never shown together. The refetch reuses the current mode,
                    // so EXTRA stays EXTRA.
                    fetchCallStatus(state.value.callPhoneType == ScreenMode.EXTRA)
                } else {
                    // Если 'onLine', проверяем наличие сведений о дополнительном номере телефона
                    val pointSummary = callRepository.getSummary()
                    // hasOfflinePhone is true only when the summary, its route and a non-blank
                    // offlinePhone all exist. A null summary or a blank phone both give false.
                    val result = !pointSummary?.route?.offlinePhone.isNullOrBlank()
                    // Both flags take the same value, so the extra phone dialog opens only when an
                    // offline phone exists.
                    updateState { copy(hasOfflinePhone = result, showExtraPhoneDialog = result) }
                    if (!result) {
                        UiHelper.postToastMessage(message = Level2.ConnectionError, icon = ClaimsCategory.CLAIMS)
                    }
                }
            }

            is RepeatCallEvent -> {
                /**
                 * Проверяем наличие информации о доп уведомлении перед тем, как
                 * предложить его позвонить
                 */
                if (state.value.hasOfflinePhone) {
                    // The offline state is read before the sheet is posted, so isOffline reflects
                    // the moment of the tap. The offline sheet is shown whether the device is
                    // online or not.
                    val state = networkMonitor.isOffline()
                    showOfflineError()

                    updateState { copy(isOffline = state) }
                } else {
                    UiHelper.postToastMessage(message = Level2.ConnectionError, icon = ClaimsCategory.CLAIMS)
                }
            }

            // Вызов телефона
            is RequestPhoneEvent -> requestPhoneNumber()
        }
    }

    /**
     * hasOfflinePhone is re-read from the repository first (so the repeat after a plain call offers
     * the offline call too). fromServer is only forwarded to loadCallStatus on the online path.
     * When offline, the flag is ignored, any running fetchJob is cancelled and a connection toast
     * is always posted.
     */
    private suspend fun fetchCallStatus(fromServer: Boolean) {
        // The connection as at the tap, before the store is read.
        val offline = networkMonitor.isOffline()
        // Проверяем наличие сведений о дополнительном номере телефона
        val pointSummary = callRepository.getSummary()
        val result = !pointSummary?.route?.offlinePhone.isNullOrBlank()
        updateState { copy(hasOfflinePhone = result) }
        if (!offline) {
            executeRequest(
                RequestType.SGT_CALL_CLIENT,
                { loadCallStatus(fromServer) },
                onSuccess = { onCallStatusLoaded(it as ClientCallResponse) },
                onError = { onCallStatusFailed() }
            )
        } else {
            fetchJob?.cancel()
            UiHelper.postToastMessage(message = Level2.ConnectionError, icon = ClaimsCategory.CLAIMS)
        }
    }

    private suspend fun requestPhoneNumber() {
        val pointSummary = callRepository.getSummary()
        val phoneNumber =
            pointSummary
                ?.route
                ?.offlinePhone
                ?.takeIf { it.isNotBlank() }
                ?.let { raw -> if (raw.startsWith("+")) raw else "+$raw" }

        // A missing or blank offline phone ends here with a toast, and dial is never called.
        if (phoneNumber == null) {
            UiHelper.postToastMessage(message = Level2.ConnectionError, icon = ClaimsCategory.CLAIMS)
            return
        }
        dialer.dial(phoneNumber)
    }

    private fun showOfflineError() {
        UiHelper.showBottomSheet(
            id = "AldaVexBS",
            viewState = AldaVexBSViewState(
                pinCode = AldaVexMessage.build(
                    shipmentSummary.value,
                    screen.routePointId,
                    state.value.callPhoneType == ScreenMode.EXTRA
                )
            ),
            onIntent = { onAldaVexResult(it) }
        )
    }

    // The shipment, for as long as the view model lives (the store's courier task).
    private suspend fun collectShipment() {
        callRepository.observeShipment().collect { shipmentSummary.value = it }
    }

    // Once the shipment is there, the pin code of the point's main phone is shown again, unless the
    // screen calls the extra phone (RetryCallEvent cleared the code for it).
    private suspend fun restorePinCode() {
        val shipment = shipmentSummary.filterNotNull().first()
        updateState {
            if (callPhoneType == ScreenMode.EXTRA) this
            else copy(pinCode = AldaVexMessage.build(shipment, screen.routePointId, false), routeId = shipment.route?.id, orderId = shipment.id)
        }
    }

    // Goes back once the route point needs nothing more (the check of the call status, reschedule
    // and rejection screens), e.g. when its call result came in meanwhile.
    private suspend fun collectBackNavigation() {
        shipmentSummary.filterNotNull().first { shipment ->
            !isPointPending(screen.routePointId, shipment.route?.routePoints.orEmpty().map { it as RoutePoint })
        }
        navigator.popBackStack()
    }

    // The connection while the screen is started: offline, the offline call sheet is shown; back
    // online it is closed (the R8 form's trackPhoneConnectivity).
    private suspend fun listenReturn() {
        networkMonitor.observeNetworkState().collect { online ->
            if (!online) {
                showOfflineError()
            } else {
                UiHelper.postInfoMessage("AldaVexBS")
            }
            updateState { copy(isOffline = !online) }
        }
    }

    // Asks the backend to call the client's main or extra phone.
    private suspend fun loadCallStatus(extraPhone: Boolean): Any? {
        val shipmentId = (shipmentSummary.value ?: callRepository.getSummary())?.id ?: error("no shipment")
        return requestClientCall(shipmentId, screen.routePointId, extraPhone)
    }

    // The call is on its way: the repeat button waits for the time the backend gives.
    private fun onCallStatusLoaded(answer: ClientCallResponse) {
        fetchJob?.cancel()
        fetchJob = CoroutineScope(screenJob).launch {
            awaitRepeatCall(clockProvider, answer) { left ->
                updateState { copy(remainingTime = left, repeatCallButtonEnable = left == null) }
            }
        }
    }

    // The call could not be asked for (executeRequest shows the error): the courier may call again.
    private suspend fun onCallStatusFailed() {
        updateState { copy(remainingTime = null, repeatCallButtonEnable = true) }
    }

    // The order details sheet's actions (copying the address) go to this screen.
    private suspend fun onOrderDetailsResult(action: UiAction) = handleEvent(action)

    // The offline call sheet closes on its action, then the action (RequestPhoneEvent) is handled.
    private suspend fun onAldaVexResult(action: UiAction) {
        UiHelper.postInfoMessage("AldaVexBS")
        handleEvent(action)
    }
}
