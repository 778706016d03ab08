/*
 * Joins the Wi-Fi network named in a QLock access link and, once joined, runs the lock command
 * through executeQLockCommand. The Wi-Fi service reports the outcome through a callback. Each
 * outcome is handled in a coroutine: run the command, ask the user to open Wi-Fi settings, request
 * location permission and retry, or show an error snackbar. Each branch is logged through the file
 * manager.
 */
package ru.wb.quatalio.domain.useCases.lock

import kotlinx.coroutines.launch

import ru.wb.quatalio.domain.contracts.system.WBPermissions
import ru.wb.quatalio.domain.entities.model.EvveLinAccess
import ru.wb.quatalio.domain.entities.model.WiFiConnectResult
import ru.wb.quatalio.domain.res.WBStringButton
import ru.wb.quatalio.domain.res.WBStringDelivery
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.openWiFiSettings
import ru.wb.quatalio.domain.useCases.requestPermission
import ru.wb.quatalio.domain.useCases.showDefaultInfoDialog
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.domain.useCases.string

suspend fun BaseViewModel<*>.tryConnectToQLock(
    officeId: Long,
    data: EvveLinAccess.Link,
    onLoading: suspend (Boolean) -> Unit
) {
    // Keeps an explicit reference so the permission callback can restart this function on the same
    // view model.
    val viewModel = this
    services.fileManager.saveMassageLog("QLock: try to connect to QLock")

    services.wifiService.tryConnectToWiFi(
        ssid = data.ssid,
        passCode = data.passcode
    ) { connectResult ->
        viewModelScope.launch {
            // Each result is handled in a new coroutine on viewModelScope, so the handling follows
            // the view model's lifetime rather than this function's caller.
            when (connectResult) {
                is WiFiConnectResult.OnConnect -> {
                    services.fileManager.saveMassageLog("QLock: success connect -> try execute command")
                    executeQLockCommand(officeId, data) { onLoading.invoke(it) }
                }

                is WiFiConnectResult.OnNeedVerify -> {
                    services.fileManager.saveMassageLog("QLock: need verify wifi connection")
                    showDefaultInfoDialog(
                        title = string(WBStringDelivery.WiFiConnectAlertTitle(), data.ssid),
                        message = string(WBStringDelivery.WiFiConnectAlertSubtitle(), data.ssid),
                        buttonText = string(WBStringButton.Ok())
                    ) {
                        // Runs only when the dialog reports true; any other dialog result leaves
                        // the flow here.
                        if (it) {
                            openWiFiSettings {
                                // After returning from the Wi-Fi settings, proceed only if Wi-Fi is on
                                viewModelScope.launch {
                                    // Only checks that Wi-Fi is enabled, then runs the command
                                    // without another connect attempt.
                                    if (services.wifiService.isWifiEnabled) {
                                        services.fileManager.saveMassageLog("QLock: success connect -> try execute command")
                                        executeQLockCommand(officeId, data) { onLoading.invoke(it) }
                                    }
                                }
                            }
                        }
                    }
                }

                is WiFiConnectResult.OnNeedPermissionGranted -> {
                    services.fileManager.saveMassageLog("QLock:: need request permission")
                    // If permission is granted, the whole flow restarts with the same office, link
                    // and loading callback; nothing here handles a refusal.
                    requestPermission(WBPermissions.FINE_LOCATION, onGranted = {
                        viewModel.tryConnectToQLock(officeId, data, onLoading)
                    })
                }

                is WiFiConnectResult.OnError -> {
                    // The detailed error message goes only to the log; the user sees a generic
                    // text with the SSID.
                    services.fileManager.saveMassageLog("QLock: error connect - ${connectResult.message}")
                    showSnackbar(string(WBStringDelivery.WiFiConnectError(), data.ssid), isError = true)
                }
            }
        }
    }
}
