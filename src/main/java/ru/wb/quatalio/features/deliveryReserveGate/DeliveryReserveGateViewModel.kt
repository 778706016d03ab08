/*
 * Reserves a gate at an office for the current delivery, then shows either a countdown for the
 * reservation plus a QR image, or a countdown until another attempt is offered. Deliveries come
 * from the interactor's LiveData, collected as a flow. Each non-null delivery updates the toolbar
 * subtitle and calls checkState, which reads the stored reserve-gate state and either resumes a
 * waiting countdown or calls tryReserveGate. A successful reservation saves an end time of 0,
 * starts the expire timer and fetches the QR. A refusal saves now plus 300 seconds and starts the
 * update timer. Each CompositeDisposable holds at most one running interval, because each start
 * method clears it before adding.
 */
package ru.wb.quatalio.features.deliveryReserveGate

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.ReserveGateModel
import ru.wb.quatalio._base.interactors.entity.ReserveGateState
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.TimerText

class DeliveryReserveGateViewModel(
    application: Application,
    private val interactorPrileRia: IPrileRiaInteractor
) : BaseViewModel(application) {
    /**
     * Stays 0 until the first non-null delivery arrives. It is the key for comparing stored state
     * and for reserving.
     */
    private var deliveryId: Long = 0L
    /**
     * Set only by initWithBundle. Bundle.getInt yields 0 when the key is absent. It is read when
     * reserving and when fetching the QR.
     */
    private var officeId: Int = 0

    private val _isReserveProcessing = MutableLiveData(false)
    val isReserveProcessing: LiveData<Boolean>
        get() = _isReserveProcessing

    private val _gateName = MutableLiveData("")
    val gateName: LiveData<String>
        get() = _gateName

    private val _isGateNameActive = MutableLiveData(false)
    val isGateNameActive: LiveData<Boolean>
        get() = _isGateNameActive

    private val _expireHint = MutableLiveData("")
    val expireHint: LiveData<String>
        get() = _expireHint

    private val _expireSecond = MutableLiveData("")
    val expireSecond: LiveData<String>
        get() = _expireSecond

    private val _qrCodeShow = MutableLiveData(false)
    val qrCodeShow: LiveData<Boolean>
        get() = _qrCodeShow

    private val _isQrCodeProcessing = MutableLiveData(false)
    val isQrCodeProcessing: LiveData<Boolean>
        get() = _isQrCodeProcessing

    private val _qrCodeData = MutableLiveData<Bitmap>()
    val qrCodeData: LiveData<Bitmap>
        get() = _qrCodeData

    private val _isAllReservedShow = MutableLiveData(false)
    val isAllReservedShow: LiveData<Boolean>
        get() = _isAllReservedShow

    private val _updateSecond = MutableLiveData("")
    val updateSecond: LiveData<String>
        get() = _updateSecond

    private val _isUpdateButtonShow = MutableLiveData(false)
    val isUpdateButtonShow: LiveData<Boolean>
        get() = _isUpdateButtonShow

    /**
     * Stays Disable until a QR bitmap decodes successfully in createQrBitmap.
     */
    private val _checkActionState = MutableLiveData<ProgressButton.State>(ProgressButton.State.Disable)
    val checkActionState: LiveData<ProgressButton.State>
        get() = _checkActionState

    /**
     * Starts as Disable and becomes Enable in the onFinish callback of tryReserveGate.
     */
    private val _reserveActionState = MutableLiveData<ProgressButton.State>(ProgressButton.State.Disable)
    val reserveActionState: LiveData<ProgressButton.State>
        get() = _reserveActionState

    /**
     * Clearing either container disposes its interval, which stops that countdown.
     */
    private val expireTimer = CompositeDisposable()
    private val updateTimer = CompositeDisposable()

    init {
        stateToolbar.value = ToolbarBuilder
            .newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Задание в работе")
            .build()

        stateBottomBar.value = BottomBarBuilder
            .newBuilder()
            .isShown(true)
            .build()

        // The LiveData is converted to a flow so it can be collected in viewModelScope; null
        // emissions are skipped below.
        val deliveryFlow = interactorPrileRia
            .getDelivery()
            .asFlow()

        viewModelScope.launch {
            deliveryFlow.collect {
                if (it != null) {
                    deliveryId = it.id
                    stateToolbar.value = ToolbarBuilder
                        .newBuilder()
                        .isShown(true)
                        .hasNavigationIcon(true)
                        .setTitle("Задание в работе")
                        .setSubtitle("№${it.id}")
                        .build()

                    // Runs on every non-null emission, so a re-emitted delivery repeats the whole
                    // check.
                    checkState()
                }
            }
        }
    }

    override fun initWithBundle(value: Bundle) {
        officeId = value.getInt("DELIVERY_RESERVE_GATE_OFFICE_ID")
    }

    /**
     * Called when the reservation countdown ends; with no active delivery left, the screen
     * navigates to the splash activity.
     */
    fun checkDeliveryState() {
        doQuery(
            query = interactorPrileRia.getFullDelivery(),
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            onSuccess = {
                if (!it.hasActiveDelivery) {
                    stateBase.value = StateBase.ToSplashActivity
                }
            }
        )
    }

    /**
     * Entry point for the update button; it attempts a reservation without regard to any remaining
     * wait.
     */
    fun updateState() {
        tryReserveGate()
    }

    private fun checkState() {
        doQuery(
            query = interactorPrileRia.getReserveGateState(),
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            onSuccess = {
                val isSameDelivery = it.data?.deliveryId == deliveryId
                if (isSameDelivery) {
                    // A missing end time counts as 0. Example: end 1000300, now 1000100 gives 200
                    // seconds of waiting left. The saved 0 that follows a success gives a negative
                    // value, so the else branch retries.
                    val expireSecond: Long = it.data?.endTimerTimeSec ?: 0
                    val currentTime = System.currentTimeMillis() / 1000
                    val seconds = expireSecond - currentTime

                    if (seconds > 0) {
                        // The gate stays unavailable while the saved wait runs. The update timer
                        // resumes with only the remaining seconds.
                        _gateName.value = "Ворота"
                        _expireHint.value = "Нет свободных"
                        _expireSecond.value = ""
                        _isGateNameActive.value = false
                        _isAllReservedShow.value = true
                        startUpdateTimer(seconds)
                    } else {
                        tryReserveGate()
                    }
                } else {
                    // Stored state that belongs to another delivery is ignored.
                    tryReserveGate()
                }
            }
        )
    }

    private fun tryReserveGate() {
        // Stops any running countdown before the request so that stale ticks don't overwrite the
        // new outcome.
        expireTimer.clear()
        updateTimer.clear()
        _qrCodeShow.value = true
        doQuery(
            query = interactorPrileRia.reserveGate(deliveryId, officeId)
                .map {
                    val model = DeliveryReserveGateData(it)
                    // Reads the stored state synchronously inside map, blocking until its first
                    // emission, so the model carries checkState only for this delivery.
                    val state = interactorPrileRia.getReserveGateState().blockingFirst()
                    val isSameDelivery = state?.data?.deliveryId == deliveryId
                    if (isSameDelivery) {
                        model.checkState = state?.data
                    }
                    model
                },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            onSuccess = {
                val model = it.data

                if (model is ReserveGateModel.SuccessReserved) {
                    _gateName.value = "Ворота: ${model.gateName}"
                    _expireHint.value = "До конца брони осталось"
                    _isGateNameActive.value = true
                    _isAllReservedShow.value = false
                    // Saving 0 records that no wait is pending, so a later checkState goes
                    // straight to tryReserveGate.
                    saveReserveState(0)
                    startExpireTimer(model.expireSecond)
                    getQrCode()
                } else if (model is ReserveGateModel.NotReserved) {
                    _gateName.value = "Ворота"
                    _expireHint.value = "Нет свободных"
                    _expireSecond.value = ""
                    _isGateNameActive.value = false
                    _isAllReservedShow.value = true
                    // Example: at now = 1000000 the saved end is 1000300, so a checkState within
                    // the next 300 seconds resumes the wait.
                    val seconds = UPDATE_TIMER_LENGTH_SEC
                    saveReserveState(seconds + System.currentTimeMillis() / 1000)
                    startUpdateTimer(seconds)
                }
            },
            onStart = {
                _isReserveProcessing.value = true
                _reserveActionState.value = ProgressButton.State.Progress
            },
            onFinish = fun() {
                // Clears the progress flag and re-enables the reserve button in onFinish; results
                // other than the two handled models leave the rest of the UI unchanged.
                _isReserveProcessing.value = false
                _reserveActionState.value = ProgressButton.State.Enable
            },
        )
    }

    private fun saveReserveState(endTimerTimeSec: Long) {
        // Only persists the state; a failure shows a snackbar and no success callback runs.
        doQuery(
            query = interactorPrileRia.updateReserveGateState(
                ReserveGateState(
                    deliveryId = deliveryId,
                    endTimerTimeSec = endTimerTimeSec
                )
            ),
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
        )
    }

    private fun getQrCode() {
        doQuery(
            query = interactorPrileRia.getDeliveryQr(officeId),
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            onSuccess = {
                if (!it.qr.isNullOrEmpty()) {
                    // An empty or null qr is skipped, which keeps any earlier bitmap and button
                    // state.
                    createQrBitmap(it.qr)
                }
            },
            onStart = {
                _isQrCodeProcessing.value = true
            },
            onFinish = fun() {
                _isQrCodeProcessing.value = false
            },
        )
    }

    private fun createQrBitmap(qr: String) {
        // Base64.decode throws on malformed input. decodeByteArray returns null for bytes that are
        // not an image, and then nothing is updated.
        val qrDecode = Base64.decode(qr, Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(qrDecode, 0, qrDecode.size)
        if (bitmap != null) {
            _qrCodeData.value = bitmap
            _checkActionState.value = ProgressButton.State.Enable
        }
    }

    /**
     * Timers keep running while paused so the countdowns stay current; they are released when
     * the view model is cleared.
     */
    override fun onPause() {
    }

    /**
     * Disposes both countdowns, so no interval keeps posting to LiveData after the view model is
     * gone.
     */
    override fun onCleared() {
        expireTimer.clear()
        updateTimer.clear()
        super.onCleared()
    }

    private fun startExpireTimer(targetTimeInSec: Long) {
        expireTimer.clear()
        // The interval emits 0, 1, 2 and so on from subscription onward, and values are observed
        // on the main thread so the LiveData setters are called there. Each tick passes the
        // elapsed count; target 120 at tick 5 leaves 115.
        val timer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { initExpireTimerText(targetTimeInSec, it) }

        expireTimer.add(timer)
    }

    private fun initExpireTimerText(targetTimeInSec: Long, currentValue: Long) {
        // The callback receives the TimerText state that getState computes from the remaining
        // seconds.
        TimerText {
            when (it) {
                is TimerText.State.Continue -> {
                    _expireSecond.value = it.text
                }
                is TimerText.State.Finish -> {
                    _expireSecond.value = ""
                    _expireHint.value = "Идёт разгрузка машины"

                    // Clearing the disposable stops further ticks, and then the delivery is
                    // re-checked on the server.
                    expireTimer.clear()
                    checkDeliveryState()
                }
            }
        }.getState(targetTimeInSec - currentValue)
    }

    private fun startUpdateTimer(targetTimeInSec: Long) {
        updateTimer.clear()
        // Same tick scheme as the expire timer, but it drives the retry countdown text.
        val timer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe { initUpdateTimerText(targetTimeInSec, it) }

        updateTimer.add(timer)
    }

    private fun initUpdateTimerText(targetTimeInSec: Long, currentValue: Long) {
        // While counting down, the update button stays hidden. On Finish, the button is shown so
        // updateState can be invoked.
        TimerText {
            when (it) {
                is TimerText.State.Continue -> {
                    _updateSecond.value = "Обновить через ${it.text}"
                    _isUpdateButtonShow.value = false
                }
                is TimerText.State.Finish -> {
                    _updateSecond.value = ""
                    _isUpdateButtonShow.value = true
                    // Stops the interval so the button stays shown without further ticks.
                    updateTimer.clear()
                }
            }
        }.getState(targetTimeInSec - currentValue)
    }

    companion object {
        /**
         * Wait in seconds after a refused reservation; it is both persisted as an absolute end
         * time and used as the countdown length.
         */
        private const val UPDATE_TIMER_LENGTH_SEC = 300L
    }
}
