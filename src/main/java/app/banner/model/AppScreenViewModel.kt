/*
 * Holds the app screen's state: theme and language read from the settings store, plus a disconnect
 * sheet and a reconnect alert driven by the connection state. Both collectors start only in
 * onStart. While the device is offline, pollStatus keeps the sheet up and sets isRefreshing, which
 * reconnected needs before it hides the sheet and shows the alert for 3 seconds. Gate messages
 * from AppEvents are handled from construction on.
 */
package app.banner.model

import app.analytics3.AnalyticsEvent
import app.banner.action.ReloadAction
import app.connectivity.PermissionChecker
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.events.AppEvents
import androidx.lifecycle.viewModelScope
import app.launchmode.Navigator
import app.locale2.Language
import app.jallavik.AnalyticsTracker
import app.jallavik.ConnectionState
import app.settings.ConfigKey
import app.settings.IndexMappingFlow
import clock.ClockProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import settings.SettingsStore
import waybill.showWaybill

internal class AppScreenViewModel(
    private val store: SettingsStore,
    private val clock: ClockProvider,
    private val networkMonitor: ConnectionState,
    private val analytics: AnalyticsTracker,
    private val refresher: Navigator,
    private val permissionChecker: PermissionChecker,
) : BaseViewModel<AppViewState>(
    initialState = AppViewState(
        isDarkTheme = null,
        language = null,
        deviceTimeIsCorrect = true,
        bottomAlert = null,
        showDisconnectBottomSheet = false,
    ),
    stateKey = "AppScreenStateKey",
) {

    /**
     * Set on the first poll of an offline period and cleared by reconnected, so later polls in the
     * same period keep the earlier time.
     */
    private var startTime: Long? = null
    /**
     * Parent of the pending hide-alert timer; it is replaced after each cancel, since a cancelled
     * Job cannot start new children.
     */
    private var timerJob: Job = Job()

    private var wasLoaded: Boolean? = null
    /**
     * Set once a poll has seen the device offline; reconnected does nothing while it is false.
     */
    private var isRefreshing = false

    init {
        // The gate a reserve's wait found open (AppEvents.gateMessage): the waybill's sheet with
        // the gate, whose button goes on.
        viewModelScope.launch {
            AppEvents.gateMessage.filterNotNull().collect { message ->
                AppEvents.gateMessage.value = null
                showWaybill(message.gateName, message.onConfirm)
            }
        }
    }

    suspend fun onBackClick() {
        // Back: leaves the screen.
        refresher.popBackStack()
    }

    override suspend fun onStart() {
        viewModelScope.launch {
            // The clock value is ignored; each tick only reruns the block with the latest theme
            // and language.
            combine(
                store.isDarkTheme(),
                IndexMappingFlow(store.observe(ConfigKey.LANGUAGE), 4),
                clock.flow,
            ) { isDarkTheme, language, _ ->
                updateState { copy(isDarkTheme = isDarkTheme as Boolean?, language = language as Language?) }
            }.collect()
        }

        viewModelScope.launch {
            // collectLatest cancels a running pollStatus loop when the state changes, so going
            // online ends the loop and runs reconnected.
            networkMonitor.state.collectLatest { online -> if (online) reconnected() else pollStatus() }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ReloadAction -> {
                // Only hides the sheet; a poll that is still running shows it again on its next
                // check if the device is still offline.
                updateState { copy(showDisconnectBottomSheet = false) }
            }
        }
    }

    private suspend fun delayThenUpdate() {
        delay(3000L)
        updateState { copy(bottomAlert = null) }
    }

    private suspend fun updateOnly() {
        updateState { copy(bottomAlert = null) }
    }

    /** Back online after a poll showed the sheet: hides it and shows the alert for 3 seconds. */
    private suspend fun reconnected() {
        if (!isRefreshing) return
        startTime = null
        isRefreshing = false
        updateState { copy(bottomAlert = BottomAlert.DEFAULT, showDisconnectBottomSheet = false) }
        timerJob.cancel()
        timerJob = Job()
        viewModelScope.launch(timerJob) { delayThenUpdate() }
    }

    // Re-checks the connection every second until it is back online.
    private suspend fun pollStatus() {
        if (startTime == null) {
            startTime = clock.now()
        }

        var isReLoading = false
        while (true) {
            if (networkMonitor.isOnline()) {
                // The sheet is hidden only if this loop showed it. For example, offline, offline,
                // online shows the sheet, waits 2 s, then hides it.
                if (isReLoading) {
                    updateState { copy(showDisconnectBottomSheet = false) }
                }
                return
            } else {
                isRefreshing = true
                updateState { copy(showDisconnectBottomSheet = isRefreshing) }
                isReLoading = true
                delay(1_000L)
            }
        }
    }

    override fun onCleared() {
        analytics.trackEvent(AnalyticsEvent.SCREEN_CLOSED)
    }
}
