/*
 * Runs the screen where a worker scans an office location QR code and, when the code checks out,
 * moves on to the unloading scan screen. Scanner results and typed input arrive as UiAction events
 * in handleEvent. A QR text goes to handleQrCode, which parses it and calls checkOfficeCode to ask
 * the server. A match leads to saveCachedLocation, which navigates, and any failure is stored as
 * an error in state. checkEncryptedQrCode is a separate offline path that decrypts a hex code with
 * a key derived from the office's QR secret and checks its office token and age.
 */
package app.pin

import androidx.lifecycle.viewModelScope
import app.scan2.RequestCameraPermission
import app.scan2.ScannerViewModel
import app.offer2.ScanVisibilityLambda
import app.veltavel.CashOrderSyncer
import app.connectivity.PermissionChecker
import app.connectivity.TorchController
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.datetime.formatDotDate
import app.datetime.millisToDate
import app.datetime.parseToMillis
import app.datetime.parseDateToMillis
import app.launchmode.LaunchMode
import app.launchmode.Navigator
import app.model3.QrPayload
import app.navigation3.ScToPupUnloadingScanScreen
import app.navigation3.ScanLocationQrCodeScreen
import app.jallavik.ConnectionState
import permissions.PermissionType
import app.permissions.request.requestPermissionWithAction
import app.qrcheck.OfficeQrCode
import app.qrcheck.QrCheckError
import app.request.executeRequest
import app.request2.SyncRepository
import app.request2.OfficeCodeCheck
import qr.PvzCode.format as buildOfficeToken
import json.JsonHolder.json as appJson
import clock.ClockProvider
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json

/**
 * Dependencies are used only through their methods: settings supplies the office and route fields,
 * scheduler navigates, preferences switches the torch, qrCodeRepository gives delivery info with
 * the QR key, clock gives current millis, featureFlags reports connectivity, router checks office
 * codes and permissionHandler handles the camera permission.
 */
class ScanLocationQrCodeViewModel(
    private val settings: ScanLocationQrCodeScreen,
    private val scheduler: Navigator,
    private val preferences: TorchController,
    private val qrCodeRepository: CashOrderSyncer,
    private val clock: ClockProvider,
    private val featureFlags: ConnectionState,
    private val router: SyncRepository,
    private val permissionHandler: PermissionChecker,
) : BaseViewModel<ShipmentViewModel>(
    ShipmentViewModel(false, false, null, "", false),
    "ScanLocationQrCodeScreenStateKey"
) {

    /**
     * Three separate coroutines start in viewModelScope, so the permission check, torch setup and
     * scan collection run independently, in no fixed order relative to each other.
     */
    init {

        viewModelScope.launch {
            updateState {
                // Until this coroutine completes, the flag keeps its initial value.
                copy(isCameraGranted = permissionHandler.checkPermission(PermissionType.CAMERA))
            }
        }

        viewModelScope.launch {
            // Applies whatever torch flag the state holds at this moment to the controller.
            preferences.setTorch(state.value.isTorchOn)
        }

        // Each scanned code is checked as the point's location QR.
        viewModelScope.launch {
            // collect suspends for as long as the scope lives. Each result takes the same event
            // path as any QR text, so empty display names are ignored there.
            ScannerViewModel.scanResults.collect { handleEvent(OnChangeQrCodeNumber(it.displayName)) }
        }

    }

    /**
     * Decrypts a hex encoded location QR code and checks that it belongs to the current office
     * and is still valid.
     */
    suspend fun checkEncryptedQrCode(
        hex: String,
        onSuccess: (suspend () -> Unit)?,
        onError: (suspend (QrCheckError) -> Unit)?,
    ) {
        // Without delivery info the method skips to the final Failed report below.
        val office = qrCodeRepository.getDeliveryInfo()
        if (office != null) {
            // Built from the office id (0 when absent) and today's date string. The decrypted
            // payload's pvzCode must equal it exactly.
            val expectedToken = buildOfficeToken(settings.officeLocal.officeId ?: 0L, millisToDate(clock.now()).toString())
            val officeId = settings.officeLocal.officeId
            // With no QR key the method returns without calling either callback.
            val secretKey = office.keyQr ?: return
            val today = millisToDate(clock.now()).toString()
            val payload: QrPayload? = try {
                // hex string -> bytes: the first 16 bytes are the IV, the rest is the cipher text
                val length = hex.length
                val bytes = ByteArray(length / 2)
                for (i in 0 until length step 2) {
                    // Each pair of hex digits makes one byte, e.g. "1f" gives 1*16+15 = 31.
                    bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
                }
                // Kotlin's copyOfRange throws when the range passes the array end, e.g. for input
                // shorter than 32 hex digits, and the catch below turns that into a null payload.
                val iv = bytes.copyOfRange(0, 16)
                val cipherText = bytes.copyOfRange(16, length / 2)
                val todayMillis = parseDateToMillis(today)
                // If today's string does not parse, moscowDate is null and the message begins with
                // the text "null".
                val moscowDate = if (todayMillis != null) {
                    formatDotDate(Instant.fromEpochMilliseconds(todayMillis).toLocalDateTime(TimeZone.of("Europe/Moscow")))
                } else {
                    null
                }
                // the AES key is derived from the office secret and the current Moscow date
                val message = "${moscowDate}_$officeId"
                val mac = Mac.getInstance("HmacSHA256")
                mac.init(SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "HmacSHA256"))
                val digest = mac.doFinal(message.toByteArray(Charsets.UTF_8))
                // HMAC-SHA256 gives 32 bytes, and only the first 16 are kept, which makes an
                // AES-128 key.
                val aesKey = digest.copyOf(16)
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(iv))
                // A wrong key, bad padding or malformed JSON throws here, ending in a null
                // payload.
                val plain = cipher.doFinal(cipherText)
                appJson.decodeFromString(QrPayload.serializer(), String(plain, Charsets.UTF_8))
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A null payload gives a null dateStr, so decryption failures reach the Failed report
            // below.
            val dateStr = payload?.generationDatetime
            val createdAt: Long? = try {
                if (dateStr != null) {
                    val millis = Instant.parse(dateStr)
                        .toLocalDateTime(TimeZone.of("Europe/Moscow"))
                        .toInstant(TimeZone.of("Europe/Moscow"))
                        .toEpochMilliseconds()
                    if (millis != 0L) millis else null
                } else {
                    null
                }
            } catch (e: Throwable) {
                // Used only when Instant.parse or the zone conversion throws, and it gets the raw
                // string.
                parseToMillis(dateStr)
            }
            if (createdAt == null) {
                onError?.invoke(QrCheckError.Failed)
                return
            }
            // A timestamp in the future gives a negative elapsed value, which passes the age
            // check.
            val elapsed = clock.now() - createdAt
            // The office check comes first, so an old code from another office reports
            // WrongOffice. With the right token, a code created 11 minutes ago (660000 ms) reports
            // Expired.
            if (expectedToken != payload?.pvzCode) {
                onError?.invoke(QrCheckError.WrongOffice)
            } else if (elapsed > 600000L) {
                // a code is valid for ten minutes
                onError?.invoke(QrCheckError.Expired)
            } else {
                onSuccess?.invoke()
            }
            return
        }
        onError?.invoke(QrCheckError.Failed)
    }

    // Its codes are QR texts that no box rule takes: raw scanning while it is shown, as the PUP-to-SC
    // loading's QR scan takes its own, and off once the screen is covered or left.
    override suspend fun onStart() {
        ScanVisibilityLambda(6)(null)
    }

    override suspend fun onStop() {
        ScanVisibilityLambda(5)(null)
    }

    /**
     * Event types not listed fall through the when with no effect.
     */
    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is OnChangeQrCodeNumber -> {
                val qrCode = event.qrCode
                if (qrCode.isNotEmpty()) {
                    // executeRequest turns progress on and clears the error at the start, and
                    // turns progress off in onFinally. QR check errors reach state through the
                    // error callback, while errors from the wrapper itself are only printed.
                    executeRequest(
                        request = {
                            handleQrCode(
                                qrCode,
                                { saveCachedLocation() },
                                { error: QrCheckError -> updateState { copy(error = error) } }
                            )
                        },
                        onStart = { updateState { copy(isProgress = true, error = null) } }, onFinally = { updateState { copy(isProgress = false) } },
                        onSuccess = { _: Any? -> },
                        onError = { error -> println(error.getTitle()) },
                    )
                }
            }

            is OnTorchClick -> {
                val state = this.state
                preferences.setTorch(!state.value.isTorchOn)
                // The torch is switched before the flag is flipped through updateState.
                updateState { copy(isTorchOn = !isTorchOn) }
                return
            }

            is OnChangePinNumberByHand -> {
                // A typed-in number only updates code in state and is not checked here.
                val code = event.qrNumber
                updateState {
                    copy(code = code)
                }
            }

            is OnDismissError -> updateState {
                copy(error = null)
            }

            is RequestCameraPermission -> {
                // isCameraGranted becomes true only through the action that
                // requestPermissionWithAction runs.
                requestPermissionWithAction(PermissionType.CAMERA, permissionHandler, action = {
                    updateState { copy(isCameraGranted = true) }
                })
            }
        }
    }

    /**
     * Offline, the code is reported Failed without any request. Online, the response counts only
     * if its officeId equals the one asked about: asking for 12 and getting 15 back reports
     * WrongOffice, and a request error reports Failed.
     */
    suspend fun checkOfficeCode(
        officeId: Int,
        code: String,
        onSuccess: (suspend () -> Unit)?,
        onError: (suspend (QrCheckError) -> Unit)?,
    ) {
        if (featureFlags.isConnected()) {
            executeRequest(
                request = { router.checkOfficeCode(officeId, code) },
                onStart = { updateState { copy(isProgress = true) } }, onFinally = { updateState { copy(isProgress = false) } },
                onSuccess = { response: OfficeCodeCheck ->
                    if (response.officeId == officeId) {
                        onSuccess?.invoke()
                    } else {
                        onError?.invoke(QrCheckError.WrongOffice)
                    }
                },
                onError = { onError?.invoke(QrCheckError.Failed) },
            )
        } else {
            onError?.invoke(QrCheckError.Failed)
        }
    }

    /**
     * Accepts either the short "o:<office>;c:<code>" form or a JSON code with
     * "office_id_from_qr" and "verification_code".
     */
    suspend fun handleQrCode(
        qrText: String,
        onSuccess: (suspend () -> Unit)?,
        onError: (suspend (QrCheckError) -> Unit)?,
    ) {
        // matches() needs the whole text to fit. For example, "o:123;c:0042" gives office 123 and
        // the code "0042" with its zeros kept. "o:;c:5" fits the pattern, but toInt on the empty
        // office throws and the catch reports Failed.
        val pattern = Pattern.compile("o:\\d*;c:\\d*")
        try {
            if (pattern.matcher(qrText).matches()) {
                val parts = qrText.split(";")
                val officeId = parts[0].substring(2).toInt()
                val code = parts[1].substring(2)
                // A zero office or empty code reports Failed.
                if (officeId != 0 && code.isNotEmpty()) {
                    checkOfficeCode(officeId, code, onSuccess, onError)
                } else {
                    onError?.invoke(QrCheckError.Failed)
                }
                return
            }
            // Both keys are looked for as substrings before decoding, so texts without them report
            // Failed without a JSON parse.
            if (!qrText.contains("office_id_from_qr") || !qrText.contains("verification_code")) {
                onError?.invoke(QrCheckError.Failed)
                return
            }
            val officeQrCode = Json.decodeFromString(OfficeQrCode.serializer(), qrText)
            // A null office id, a zero office id, or a missing or zero code ends the method
            // without either callback.
            val officeId = officeQrCode.officeId ?: return
            val verificationCode = officeQrCode.verificationCode
            if (officeId != 0 && verificationCode != null && verificationCode != 0) {
                // The number is zero-padded to four digits, e.g. 42 becomes "0042". Longer numbers
                // stay as they are.
                checkOfficeCode(officeId, "%04d".format(verificationCode), onSuccess, onError)
            }
        } catch (e: Throwable) {
            // Catches any Throwable, parse errors included, and reports Failed.
            onError?.invoke(QrCheckError.Failed)
        }
    }

    fun saveCachedLocation(){
        // Because let is inline, either ?: return exits saveCachedLocation itself, so a null
        // officeId means no navigation.
        settings.officeLocal.let {
            // Replaces this screen with the unloading scan screen, carrying the office data and
            // the waybill, route and air flag from the current settings.
            val previousScreenParams = ScToPupUnloadingScanScreen(
                unloadingId = it.officeId ?: return, prileriaId = settings.prileRiaId, routeId = settings.routeId, officeId = it.officeId ?: return, isCompleted = it.isFinished, isPup = true, officeCategory = it.officeCategory, boxCount = it.expectedCount, isAvia = settings.isAvia)
            scheduler.navigate(previousScreenParams, LaunchMode.REPLACE)
        }
    }

}
