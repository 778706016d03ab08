/*
 * Drives a screen that confirms the user is at the chosen pickup office, either by scanning a
 * location QR code or by typing a pin by hand. On creation it mirrors the camera permission flow
 * into view state and asks for camera access. The reducer sends camera results to checkQrCode and
 * typed pins to checkHandInputCode. Both call the tender service with the local office id and show
 * progress while waiting. An allowed result navigates onward with data from officeLocal, and any
 * other answer becomes a snackbar.
 */
package ru.wb.quatalio.domain.screens.locationQrCode

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.serialization.json.Json

import ru.wb.quatalio.data.platformApi.services.permissons.PermissionsManager
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.contracts.system.PermissionStates
import ru.wb.quatalio.domain.contracts.system.WBPermissions
import ru.wb.quatalio.domain.entities.QrBottomSheet
import ru.wb.quatalio.domain.entities.model.CheckQrModel
import ru.wb.quatalio.domain.entities.model.DeliveryOffice
import ru.wb.quatalio.domain.entities.model.ScanLocationQrModel
import ru.wb.quatalio.domain.navigation.NavRouts
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.navigate
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.requestPermissionFromManager
import ru.wb.quatalio.domain.useCases.showSnackbar
import ru.wb.quatalio.utils.formatVerificationCode

/**
 * officeLocal supplies the office id for every check and the box count and ttnId for navigation;
 * prileRiaId and isAvia are only passed on to the next route.
 */
class ScanLocationQrCodeViewModel(
    services: ServicesContract,
    private val officeLocal: DeliveryOffice,
    private val prileRiaId: Long,
    private val isAvia: Boolean,
) : BaseViewModel<ScanLocationQrCodeViewState>(
    services = services,
    initViewState = ScanLocationQrCodeViewState(),
) {

    companion object {
        const val stateKey = "ScanLocationQrCodeViewModel"
    }

    /**
     * Both jobs are kept so that onClear can cancel them.
     */
    private var subscribeJob: Job? = null
    private var permissionJob: Job? = null

    init {
        subscribeJob = viewModelScope.launch {
            // Each permission state becomes a boolean: only Granted sets cameraPermission to true,
            // and any other state sets it to false.
            PermissionsManager.cameraPermissionState.collectLatest { states ->
                updateState { it.copy(cameraPermission = states == PermissionStates.Granted) }
            }
        }

        permissionJob = viewModelScope.launch {
            requestPermissionFromManager(
                permission = WBPermissions.CAMERA,
            )
        }
    }

    /**
     * Each intent type is tested in turn with its own if, and intents of any other type leave the
     * state unchanged.
     */
    override suspend fun reducer(viewIntent: ViewIntent) {
        if (viewIntent is ScanLocationQrCodeViewIntent.OnClickCheckHandInputCode) {
            checkHandInputCode(viewIntent.input)
        }
        if (viewIntent is ScanLocationQrCodeViewIntent.OnChangePinNumberByHand) {
            onChangeCodeByHand(viewIntent.qrNumber)
        }
        if (viewIntent is ScanLocationQrCodeViewIntent.OnClickHideHandleInputBottomSheet) {
            // A null sheet hides manual input, and OnClickOpenHandleInputMode shows it again.
            updateState { it.copy(qrBottomSheet = null) }
        }
        if (viewIntent is ScanLocationQrCodeViewIntent.OnClickOpenHandleInputMode) {
            updateState { it.copy(qrBottomSheet = QrBottomSheet.HANDLE_INPUT) }
        }
        if (viewIntent is ScanLocationQrCodeViewIntent.OnCameraQrScanResult) {
            checkQrCode(viewIntent.scanQr)
        }
    }

    private suspend fun checkQrCode(qrCode: String) {
        try {
            // The compact form is two digit fields separated by a semicolon. For example,
            // "o:42;c:777" splits into "o:42" and "c:777", giving office 42 and code "777".
            // Because \d* also allows empty fields, "o:;c:5" matches, but toInt on the empty
            // string throws and the error is only logged.
            if ("o:\\d*;c:\\d*".toRegex().matches(qrCode)) {
                val list = qrCode.split(";")
                //"o:0;c:1234567890"
                val officeIdFromQr = list[0].substring(2).toInt()
                val verificationCode = list[1].substring(2)

                // An office id of 0 or an empty code is dropped without any message.
                if (officeIdFromQr != 0 && verificationCode.isNotEmpty()) {
                    checkLocationQr(officeIdFromQr, verificationCode)
                }
            } else if (qrCode.contains("office_id_from_qr") && qrCode.contains("verification_code")) {
                val jsonDecode =
                    Json.decodeFromString<ScanLocationQrModel>(
                        qrCode,
                    )

                if (jsonDecode.officeIdFromQr != null && jsonDecode.officeIdFromQr != 0) {
                    val resultOfficeId = jsonDecode.officeIdFromQr

                    // A numeric code of 0 is skipped; any other value goes through
                    // formatVerificationCode before the check.
                    jsonDecode.verificationCode?.let { verificationCode ->
                        if (verificationCode != 0) {
                            val resultVerificationCode = formatVerificationCode(verificationCode)

                            checkLocationQr(
                                officeIdFromQr = resultOfficeId ?: return,
                                verificationCode = resultVerificationCode,
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Every failure inside the try, including parse and decode errors, is only written to
            // the log and the user sees nothing.
            services.fileManager.saveMassageLog("Scan Location QrCode error: ${e.message}")
        }
    }

    private suspend fun checkLocationQr(
        officeIdFromQr: Int,
        verificationCode: String,
    ) {
        // The server compares the scanned office with officeLocal, and isProgress follows the
        // loading callback.
        request<CheckQrModel>(
            function = {
                services.tender.checkLocationQrOnPickUpPoint(
                    officeId = officeLocal.officeId.toInt(),
                    officeIdFromQr = officeIdFromQr,
                    verificationCode = verificationCode,
                )
            },
            onLoading = { isLoading ->
                updateState { it.copy(isProgress = isLoading) }
            },
            onSuccess = { result ->
                if (result.unloadingAllowed) {
                    navigateToScanDeliveryRegularScreen()
                } else {
                    // The message names both office ids so the user can see the mismatch.
                    showSnackbar(
                        message = "Офис отсканированного QR ($officeIdFromQr) не совпадает с выбранным в приложении (${officeLocal.officeId})",
                    )
                }
            },
            onError = { msg, code ->
                showSnackbar(
                    message = "$code. $msg",
                )
            },
        )
    }

    private suspend fun onChangeCodeByHand(inputPin: String) {
        updateState {
            it.copy(
                inputPinByHand = inputPin,
            )
        }
    }

    /**
     * An empty pin sends no request; otherwise the flow matches checkLocationQr but sends only the
     * pin.
     */
    private suspend fun checkHandInputCode(inputPin: String) {
        if (inputPin.isNotEmpty()) {
            request<CheckQrModel>(
                function = {
                    services.tender.checkLocationCodeOnPickUpPoint(
                        officeId = officeLocal.officeId.toInt(),
                        pin = inputPin,
                    )
                },
                onLoading = { isLoading ->
                    updateState { it.copy(isProgress = isLoading) }
                },
                onSuccess = { result ->
                    if (result.unloadingAllowed) {
                        navigateToScanDeliveryRegularScreen()
                    } else {
                        showSnackbar(
                            message = "Офис не совпадает с выбранным в приложении (${officeLocal.officeId})",
                        )
                    }
                },
                onError = { msg, code ->
                    showSnackbar(
                        message = "$code. $msg",
                    )
                },
            )
        }
    }

    /**
     * The route receives the office id, prileRiaId, box count, isAvia and ttnId in that order.
     */
    private suspend fun navigateToScanDeliveryRegularScreen() {
        navigate(
            to =
                NavRouts.ScanDeliveryRegularScreen(
                    officeLocal.officeId,
                    prileRiaId,
                    officeLocal.boxes.size,
                    isAvia,
                    officeLocal.ttnId,
                ),
        )
    }

    /**
     * Both jobs are cancelled and cleared before the base cleanup runs.
     */
    override fun onClear() {
        subscribeJob?.cancel()
        subscribeJob = null

        permissionJob?.cancel()
        permissionJob = null

        super.onClear()
    }
}
