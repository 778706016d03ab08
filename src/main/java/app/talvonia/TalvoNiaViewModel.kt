package app.talvonia

import app.analytics.gasstation.GasStationAnalyticsTracker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.datetime.formatMinutesSeconds
import app.launchmode.Navigator
import app.navigation3.TalvoNiaScreen
import app.request.executeRequest
import app.request3.RequestType
import azs.entities.ZentaDorQrResponse
import clock.ClockProvider
import fuelcards.FuelCardsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toggles.ToggleRepository

/**
 * The fuel card's screen (TalvoNiaScreen): the QR code the driver pays with at the station, with
 * the time it is still valid; once that has run out the driver asks for a new one. [screen]'s
 * gasStationId is set when the card was opened at a gas station (the QR view and close are then
 * tracked for it).
 */
class TalvoNiaViewModel(
    private val screen: TalvoNiaScreen,
    private val navigator: Navigator,
    private val clockProvider: ClockProvider,
    private val toggleRepository: ToggleRepository,
    private val fuelCardsStore: FuelCardsStore,
    private val gasStationAnalyticsTracker: GasStationAnalyticsTracker
) : BaseViewModel<TalvoNiaViewState>(
    initialState = TalvoNiaViewState(
        type = screen.zentaDor.provider,
        qrBase64 = null,
        progressQr = true,
        qrErrorMessage = null,
        waitTime = null,
        isButtonEnable = false
    ),
    stateKey = "TalvoNiaScreenStateKey"
) {
    private var timerJob: Job? = null

    override suspend fun onStart() {
        screen.gasStationId?.let { gasStationAnalyticsTracker.logZentaDorQrView(it) }
        // A code issued earlier for this card is shown again while it is valid.
        val stored = fuelCardsStore.getQr(screen.zentaDor.id, clockProvider.now())
        if (stored != null) showQr(stored.first, stored.second) else loadQr()
    }

    override suspend fun onStop() {
        timerJob?.cancel()
        timerJob = null
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is CloseClicked -> {
                screen.gasStationId?.let { gasStationAnalyticsTracker.logZentaDorQrCloseClick(it) }
                navigator.popBackStack()
            }
            is RefreshClicked -> loadQr()
            is RetryClicked -> loadQr()
        }
    }

    /** Asks the fuel-card service for a new code of the card; while it loads no code is shown. */
    private suspend fun loadQr() {
        timerJob?.cancel()
        updateState { copy(qrBase64 = null, progressQr = true, qrErrorMessage = null, waitTime = null, isButtonEnable = false) }
        executeRequest(
            requestType = RequestType.REQUEST_GET_FUEL_CARD_QR,
            request = { toggleRepository.loadQr(screen.zentaDor.id) },
            onError = { error -> updateState { copy(qrErrorMessage = error.getTitle(), progressQr = false) } },
            onSuccess = { answer: ZentaDorQrResponse ->
                // lifetime_qr is in seconds; the code is valid from the moment it arrived.
                val validUntil = clockProvider.now() + (answer.timer ?: 0L) * 1000L
                fuelCardsStore.saveQr(screen.zentaDor.id, answer.qr.orEmpty(), validUntil)
                showQr(answer.qr.orEmpty(), validUntil)
            }
        )
    }

    /**
     * Shows [qr] and counts down the time left until [validUntil] (mm:ss, every second); when it
     * has run out the time shows 00:00 and the button for a new code is enabled.
     */
    private suspend fun showQr(qr: String, validUntil: Long) {
        updateState { copy(qrBase64 = qr, progressQr = false, qrErrorMessage = null) }
        timerJob?.cancel()
        timerJob = CoroutineScope(screenJob).launch {
            while (true) {
                val left = validUntil - clockProvider.now()
                if (left <= 0L) break
                updateState { copy(waitTime = formatMinutesSeconds(left), isButtonEnable = false) }
                delay(minOf(left, 1000L))
            }
            updateState { copy(waitTime = formatMinutesSeconds(0L), isButtonEnable = true) }
        }
    }
}
