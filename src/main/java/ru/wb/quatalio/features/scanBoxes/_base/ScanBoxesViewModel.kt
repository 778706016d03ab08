/*
 * Drives a box-scanning screen: it takes codes from a keyboard-emulating hardware scanner, the
 * camera or a manual-entry dialog, and hands each one to the subclass's onScanComplete. Subclasses
 * report the outcome through onScanCompleteSuccess, onScanError or parseError. Each of these posts
 * a ScanState, then after a one-second timer returns to SCAN_START with the camera preview on. The
 * screen watches the LiveData fields, and setCount joins the count pair with the isScSc flag. The
 * camera preview is first switched on only when the permission request in initCameraPreview
 * succeeds.
 */
package ru.wb.quatalio.features.scanBoxes._base

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLProtocolException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.PermissionFragment
import ru.wb.quatalio._base.interactors.entity.TransferItemType
import ru.wb.quatalio._utils.LogUtils
import ru.wb.quatalio._utils.getString

abstract class ScanBoxesViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds at most one pending hint timer, because startHintTimer clears it before adding a new
     * one; onCleared clears it so no reset runs after the view model is gone.
     */
    private val compositeDisposableHintTimer = CompositeDisposable()

    val setScanMode: LiveData<ScanModeTotal>
        get() = _setScanMode
    private val _setScanMode = MutableLiveData(ScanModeTotal.SCAN_CAMERA)

    protected val _setCount = MutableLiveData(Pair(0, 0))
    protected val _isScSc = MutableLiveData(false)
    protected val _canMarketPlace = MutableLiveData(false)
    /**
     * Emits again whenever either source changes, filling the other side from its current value.
     * For example, _setCount set to (3, 5) while _isScSc is true gives (3, 5, true).
     */
    val setCount = MediatorLiveData<Triple<Int, Int, Boolean>>().apply {
        addSource(_setCount) {
            val isScSc = _isScSc.value ?: false
            value = Triple(it.first, it.second, isScSc)
        }
        addSource(_isScSc) {
            val count = _setCount.value ?: Pair(0, 0)
            value = Triple(count.first, count.second, it)
        }
    }
    val isScSc: LiveData<Boolean>
        get() = _isScSc
    val canMarketPlace: LiveData<Boolean>
        get() = _canMarketPlace
    val setScanState: LiveData<ScanState>
        get() = _setScanState
    protected val _setScanState = MutableLiveData(ScanState.SCAN_INIT)
    val setPreviewCamera: LiveData<Boolean>
        get() = _setPreviewCamera

    protected val _setPreviewCamera = MutableLiveData(false)

    /**
     * Processing
     */

    override fun onCleared() {
        compositeDisposableHintTimer.clear()
    }

    /**
     * Uses postValue so subclasses can call it from background threads. Preview is not turned off
     * here; it is switched back on when the timer fires.
     */
    protected fun onScanCompleteSuccess() {
        _setScanState.postValue(ScanState.SCAN_COMPLETE)
        startHintTimer {
            _setScanState.postValue(ScanState.SCAN_START)
            _setPreviewCamera.postValue(true)
        }
    }

    /**
     * Hides the preview first so nothing more is scanned while the error state is shown.
     */
    protected fun onScanError(scanState: ScanState) {
        _setPreviewCamera.postValue(false)
        _setScanState.postValue(scanState)
        startHintTimer {
            _setScanState.postValue(ScanState.SCAN_START)
            _setPreviewCamera.postValue(true)
        }
    }

    /**
     * An empty or null body only changes the state, with no snackbar. Otherwise the "error" field
     * of a JSON object is shown. If the body is not JSON or lacks that key, JSONException falls
     * back to the raw text, so {"error":"x"} shows x and plain text shows as is.
     */
    protected fun parseError(errorBody: String?, scanSate: ScanState) {
        if (errorBody.isNullOrEmpty()) {
            onScanError(scanSate)
        } else {
            val error = try {
                JSONObject(errorBody).getString("error")
            } catch (e: JSONException) {
                errorBody
            }
            showSnackError("version: 4.4.4, id: ${getUserId()}, $error")
            onScanError(scanSate)
        }
    }

    /**
     * Connection and SSL failures share one fixed message and timeouts get another. HTTP errors
     * pass their response body, which may be null and then shows no snackbar. Anything else passes
     * its message.
     */
    protected fun parseError(e: Throwable, scanSate: ScanState) {
        when (e) {
            is UnknownHostException,
            is ConnectException,
            is SSLHandshakeException,
            is SSLException,
            is SSLProtocolException,
            is SocketException -> parseError("Нет подключения к интернету", scanSate)

            is SocketTimeoutException -> parseError("Сервер временно недоступен", scanSate)
            is HttpException -> parseError(e.response()?.errorBody()?.string(), scanSate)
            else -> parseError(e.message, scanSate)
        }
    }

    /**
     * Screen Navigation
     */

    fun toFinish() {
        stateBase.value = StateBase.ToFinish
    }

    /**
     * Compares the tab index with enum ordinals: 0 selects the camera and any other index selects
     * the Bluetooth scanner.
     */
    fun setTabSelected(tabId: Int) {
        if (tabId == ScanModeTotal.SCAN_CAMERA.ordinal) {
            _setScanMode.value = ScanModeTotal.SCAN_CAMERA
        } else {
            _setScanMode.value = ScanModeTotal.SCAN_BLUETOOTH
        }
    }

    /**
     * Bluetooth, USB
     */
    private val tmpScannedSymbols = StringBuffer()

    abstract fun onScanComplete(code: String, type: TransferItemType? = null)

    /**
     * Collects characters into the buffer until newline, carriage return or Enter, then passes the
     * text on. Letters and digits are matched by key code and kept, and any other key becomes ':'.
     * For example, A, B, minus, 1, Enter gives "AB:1". Enter on an empty buffer passes an empty
     * code.
     */
    fun handleScannerKeyEvent(symbol: Char, keyCode: Int) {
        if (symbol == '\n' || symbol == '\r' || keyCode == KeyEvent.KEYCODE_ENTER) {
            LogUtils.d("ScanBoxesViewModel handleScannerKeyEvent $tmpScannedSymbols")
            logUtils.saveMessage("${javaClass.canonicalName} scan complete from barcode scanner: $tmpScannedSymbols")
            val code = tmpScannedSymbols.toString()
            onScanComplete(code)
            // Cleared after the handler so the next scan starts from an empty buffer.
            tmpScannedSymbols.setLength(0)
        } else {
            //test if symbol - a digit or a letter
            if ((KeyEvent.KEYCODE_A <= keyCode && keyCode <= KeyEvent.KEYCODE_Z) || (KeyEvent.KEYCODE_0 <= keyCode && keyCode <= KeyEvent.KEYCODE_9)) {
                tmpScannedSymbols.append(symbol)
            } else {
                tmpScannedSymbols.append(':')
            }
        }
    }

    /**
     * Camera
     */

    fun onCameraScanComplete(code: String) {
        // Stops the preview before processing so the same barcode is not read again until the hint
        // timer turns it back on.
        _setPreviewCamera.value = false
        logUtils.saveMessage("${javaClass.simpleName} scan complete from camera: $code")
        onScanComplete(code)
    }

    fun onCameraError(t: Throwable) {
        showSnackError("Ошибка камеры. ${t.message}")
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            getString(R.string.scanner_dialog_enter_code_request_key) -> {
                // A missing code becomes an empty string, and a missing type later defaults to
                // BOX.
                val code = result.getString(getString(R.string.scanner_dialog_enter_code_data)) ?: ""
                // The getSerializable overload that takes a class exists only from API 33, so
                // older devices use the untyped call with a safe cast.
                val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    result.getSerializable(getString(R.string.scanner_dialog_enter_code_type), TransferItemType::class.java)
                else
                    result.getSerializable(getString(R.string.scanner_dialog_enter_code_type)) as? TransferItemType
                onScanComplete(code, type ?: TransferItemType.BOX)
            }
        }
    }

    /**
     * Camera Init
     */

    protected fun initCameraPreview() {
        // On grant, switches on the preview and SCAN_START; on denial, shows the denial text of
        // each permission and closes the screen.
        stateBase.value = StateBase.RequestPermissions(
            object : PermissionFragment.RequestPermissions() {
                override fun successGetPermissions(permissions: List<PermissionFragment.PermissionType>) {
                    _setPreviewCamera.value = true
                    _setScanState.value = ScanState.SCAN_START
                }

                override fun failGetPermissions(permissions: List<PermissionFragment.PermissionType>) {
                    permissions.forEach {
                        showSnackError(it.textDenied)
                    }
                    stateBase.value = StateBase.ToFinish
                }
            }, listOf(PermissionFragment.PermissionType.CAMERA)
        )
    }

    /**
     * Util
     */

    private fun startHintTimer(block: () -> Unit) {
        // Clearing first cancels any earlier pending reset, so only the latest result's timer
        // fires.
        compositeDisposableHintTimer.clear()
        // Emits once and waits TARGET_TIME_IN_MILLISECOND. Delay without an explicit scheduler
        // runs the block on the computation scheduler, which is why the blocks use postValue.
        Observable.fromCallable { true }
            .observeOn(Schedulers.io())
            .subscribeOn(AndroidSchedulers.mainThread())
            .delay(TARGET_TIME_IN_MILLISECOND, TimeUnit.MILLISECONDS)
            .subscribe {
                block()
            }
            .also { compositeDisposableHintTimer.add(it) }
    }

}

/**
 * Time a result or error stays on screen before scanning resumes.
 */
private const val TARGET_TIME_IN_MILLISECOND = 1000L
