/*
 * Keeps the app-wide list of on-screen messages in the view state and hides each timed kind after
 * its delay. Intents enter through reducer, which either passes the message to showMessage or
 * removes every message of one kind. showMessage swaps out the older message of the same kind,
 * then starts that kind's hide timer under a per-kind job, so a newer message cancels the older
 * timer. While the screen is visible, connectivity updates drive a once-a-second offline alert and
 * a reconnect notice, and lastTimeConnection and isShow carry state between the two.
 */
package ru.wb.quatalio.domain.screens.main

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.MessageUI
import ru.wb.quatalio.domain.entities.components.wbMessage.WBMessageViewIntents
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.utils.DateFormats
import ru.wb.quatalio.utils.TimeUtil

class MainViewModel(services: ServicesContract = Services) :
    BaseViewModel<MainViewState>(services, MainViewState()
) {

    companion object {
        const val stateKey = "Singleton/Main"
    }

    /**
     * Time when the current outage began, in milliseconds. It is null while online and is reset
     * after the reconnect notice, so each outage counts from its own start.
     */
    var lastTimeConnection: Long? = null
    /**
     * Set once an offline alert has been shown, so the reconnect notice appears only after an
     * outage the user actually saw.
     */
    var isShow = false
    /**
     * Each job is the parent of one kind's hide coroutine. It starts as an idle Job so the first
     * getJob call has something to cancel.
     */
    private var jobToast: CompletableJob = Job()
    private var jobBottomAlert: CompletableJob = Job()
    private var jobSnackbar: CompletableJob = Job()
    private var jobIconSnackbar: CompletableJob = Job()

    init {
        services.connectivity.checkConnection()
    }

    // Cancels the running hide timer and hands out a fresh job for the next one
    private fun getJobToast(): CompletableJob {
        jobToast.cancel()
        jobToast = Job()
        return jobToast
    }

    /**
     * Same cancel-and-replace pattern as getJobToast, for bottom alerts. Cancelling the parent
     * also cancels any hide coroutine launched with it.
     */
    private fun getJobBottomAlert(): CompletableJob {
        jobBottomAlert.cancel()
        jobBottomAlert = Job()
        return jobBottomAlert
    }

    private fun getJobSnackbar(): CompletableJob {
        jobSnackbar.cancel()
        jobSnackbar = Job()
        return jobSnackbar
    }

    private fun getJobIconSnackbar(): CompletableJob {
        jobIconSnackbar.cancel()
        jobIconSnackbar = Job()
        return jobIconSnackbar
    }

    /**
     * Each Hide intent drops all messages of its kind at once but leaves that kind's timer
     * running, which later filters a list that no longer holds that kind. Any other intent is
     * ignored.
     */
    override suspend fun reducer(viewIntent: ViewIntent) {
        if (viewIntent is WBMessageViewIntents.ShowMessage) {
            showMessage(viewIntent.uiMessage)
        } else if (viewIntent is WBMessageViewIntents.HidePopupFullScreen) {
            updateState { state ->
                state.copy(
                    uiMessages = state.uiMessages.filter { it !is MessageUI.FullScreen }
                )
            }
        } else if (viewIntent is WBMessageViewIntents.HideDialog) {
            updateState { state ->
                state.copy(
                    uiMessages = state.uiMessages.filter { it !is MessageUI.Dialogs }
                )
            }
        } else if (viewIntent is WBMessageViewIntents.HideSnackbar) {
            updateState { state ->
                state.copy(
                    uiMessages = state.uiMessages.filter { it !is MessageUI.Snackbar }
                )
            }
        } else if (viewIntent is WBMessageViewIntents.HideIconSnackBar) {
            updateState { state ->
                state.copy(
                    uiMessages = state.uiMessages.filter { it !is MessageUI.IconSnackBar }
                )
            }
        }
    }

    // Shows the offline duration once a second until the connection is back
    private suspend fun waitInternet() {
        // Set only when not already set, so a repeated offline emission keeps the original start
        // time.
        if (lastTimeConnection == null)
            lastTimeConnection = TimeUtil.systemTimeMs()
        while (!services.connectivity.isConnected) {
            isShow = true
            // If the outage began at 10000 ms and the clock now reads 75000 ms, the 65000 ms
            // difference is what gets formatted.
            val res = DateFormats.getMMMSFormattedDate(TimeUtil.systemTimeMs() - lastTimeConnection!!)
            // Each tick replaces the previous BottomAlert, because showMessage filters by class.
            // With time null no hide timer starts, so the alert stays until the next tick or the
            // reconnect notice.
            showMessage(
                MessageUI.BottomAlert(
                    message = "Слабый сигнал интернета! $res",
                    isError = true,
                    time = null
                ))
            // After each one-second pause the loop checks isConnected again.
            withContext(Dispatchers.IO) {
                delay(1000)
            }
        }
    }

    override suspend fun onVisible() {
        visibleViewModelScope.launch {
            // collectLatest cancels the block still running when a new value arrives, so an online
            // emission stops the waitInternet loop.
            services.connectivity.connection.collectLatest { isNet ->
                if (!isNet) waitInternet()
                else {
                    if (isShow) {
                        isShow = false
                        lastTimeConnection = null
                        showMessage(
                            MessageUI.BottomAlert(
                                message = "Вы подключены к интернету!",
                                isError = false
                        ))
                    }
                }
            }
        }
    }

    private suspend fun showMessage(uiMessage: MessageUI) {
        updateState { state ->
            var dialogs = state.uiMessages
            // A new dialog removes every Dialogs entry. Any other message removes only entries of
            // its exact runtime class, so a new Toast replaces the old Toast but keeps a Snackbar.
            // The new message is then appended last.
            if (uiMessage is MessageUI.Dialogs) dialogs =
                state.uiMessages.filter { it !is MessageUI.Dialogs }
            else dialogs =
                state.uiMessages.filter { it::class.java != uiMessage::class.java }
            state.copy(
                uiMessages = dialogs + uiMessage
            )
        }
        when (uiMessage) {
            is MessageUI.Snackbar -> {
                // Snackbar and IconSnackBar each have their own timer job, so showing one does
                // not cancel the other's pending hide.
                viewModelScope.launch(getJobSnackbar()) {
                    withContext(Dispatchers.IO) {
                        // The delay is uiMessage.time.time milliseconds. When it ends, every
                        // Snackbar is removed, including one shown later without a new timer.
                        delay(uiMessage.time.time)
                    }
                    updateState { state ->
                        state.copy(
                            uiMessages = state.uiMessages.filter { it !is MessageUI.Snackbar }
                        )
                    }
                }
                Unit
            }
            is MessageUI.IconSnackBar -> {
                viewModelScope.launch(getJobIconSnackbar()) {
                    withContext(Dispatchers.IO) {
                        delay(uiMessage.time.time)
                    }
                    updateState { state ->
                        state.copy(
                            uiMessages = state.uiMessages.filter { it !is MessageUI.IconSnackBar }
                        )
                    }
                }
                Unit
            }
            is MessageUI.Toast -> {
                viewModelScope.launch(getJobToast()) {
                    withContext(Dispatchers.IO) {
                        delay(uiMessage.time.time)
                    }
                    updateState { state ->
                        state.copy(
                            uiMessages = state.uiMessages.filter { it !is MessageUI.Toast }
                        )
                    }
                }
                Unit
            }
            is MessageUI.BottomAlert -> {
                viewModelScope.launch(getJobBottomAlert()) {
                    // A BottomAlert with a null time gets no timer. getJobBottomAlert still
                    // cancels the previous one, so an older timed alert's timer cannot remove the
                    // untimed offline alert.
                    uiMessage.time?.let {
                        withContext(Dispatchers.IO) {
                            delay(it.time)
                        }
                        updateState { state ->
                            state.copy(
                                uiMessages = state.uiMessages.filter { it !is MessageUI.BottomAlert }
                            )
                        }
                    }
                }
                Unit
            }
            is MessageUI.FullScreen -> {}
            is MessageUI.Dialogs -> {}
        }
    }
}
