/*
 * Runs an app-version check as soon as the splash view model is created and decides what happens
 * next. The platform's OS and version name go to the packet manager. A required update opens a
 * two-button dialog that leads to the app market or exits. A granted or unsuccessful check
 * continues to preloading. Errors after the check appear as error snackbars, and the screen
 * ignores user intents.
 */
package ru.wb.quatalio.domain.screens.splash

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.UpdateStatus
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.exit
import ru.wb.quatalio.domain.useCases.openAppMarket
import ru.wb.quatalio.domain.useCases.preloading.preloading
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.showTwoButtonsDialog

class SplashViewModel(services: ServicesContract) : BaseViewModel<SplashViewState>(
    services, initViewState = SplashViewState
) {
    companion object {
        const val stateKey = "Splash"
    }

    init {
        // Runs once at construction, and cancelling viewModelScope stops it.
        this.viewModelScope.launch {
            checkUpdateStatus()
        }
    }

    /**
     * The screen reacts to no intents, so all of its work starts from init.
     */
    override suspend fun reducer(viewIntent: ViewIntent) {
        // do nothing
    }

    private suspend fun checkUpdateStatus() {
        // Tells the outer catch whether the exception came from the version request itself or from
        // a later step.
        var versionChecked = false
        try {
            val response = services.packetManager.getPacketVersion(
                services.platformInfo.os,
                services.platformInfo.versionName
            )
            versionChecked = true

            // A non-success response does not block the app, so loading goes ahead as if the
            // update were granted.
            if (response is ServerResponse.Success) {
                when (response.data) {
                    UpdateStatus.REQUIRED -> {
                        // The callback flag opens the market when true and exits the app
                        // otherwise.
                        showTwoButtonsDialog(
                            "Доступна новая версия приложения",
                            "Будет совершен переход на страницу приложения в Play Market для обновления",
                            positiveButton = "Перейти",
                            negativeButton = "Закрыть"
                        ) { if (it) openAppMarket() else exit() }
                    }

                    UpdateStatus.GRANTED -> {
                        try {
                            preloading()
                        } catch (e: Exception) {
                            if (e !is CancellationException) {
                                showSnackbar("Error: ${e::class.java.name}\n${e.message}", isError = true)
                            }
                        }
                    }
                }
            } else {
                preloading()
            }
        } catch (e: Exception) {
            // For example, an exception thrown by getPacketVersion leaves versionChecked false and
            // falls through to preloading. A preloading exception from the else branch arrives
            // with the flag true and becomes a snackbar.
            if (e is CancellationException) throw e
            // a failed update check must not block loading
            if (!versionChecked) preloading()
            else showSnackbar("Error: ${e::class.java.name}\n${e.message}", isError = true)
        }
    }
}
