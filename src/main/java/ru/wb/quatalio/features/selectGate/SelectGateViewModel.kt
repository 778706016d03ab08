/*
 * Runs a screen where the user picks a gate for the current task and gets a QR code for it. A
 * collector on the current-task LiveData fills isScSc, srcOfficeId and the gate list, then selects
 * a gate on its own when there is only one. A gate, whether picked that way or returned as a
 * fragment result, goes through getStatus and then getTargetQr, and a present QR enables the
 * progress button. getStatus also starts a countdown from the server's timeLeft, and the countdown
 * calls getStatus again when it runs out. nextAction uses isScSc to choose between a gate check-in
 * that navigates onward and a full-delivery check.
 */
package ru.wb.quatalio.features.selectGate

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.contract.IWarehouseInteractor
import ru.wb.quatalio._base.interactors.contract.IPrileRiaInteractor
import ru.wb.quatalio._base.interactors.entity.GateCheckInModel
import ru.wb.quatalio._base.interactors.entity.Status
import ru.wb.quatalio._base.interactors.entity.TaskType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.getString

class SelectGateViewModel(
    application: Application,
    private val interactorTender: ITenderInteractor,
    private val interactorWarehouse: IWarehouseInteractor,
    private val interactorPrileRia: IPrileRiaInteractor
) : BaseViewModel(application) {
    /**
     * Starts as Disable, so the button stays inactive until getTargetQr receives a non-null QR.
     */
    private val _setState = MutableLiveData<ProgressButton.State>(ProgressButton.State.Disable)
    val setState: LiveData<ProgressButton.State>
        get() = _setState

    /**
     * Holds the chosen gate and is set by postValue, so the value lands later on the main thread.
     * checkInGate reads it directly and does nothing while it is null or empty.
     */
    private val _setGate = MutableLiveData<String>()
    val setGate: LiveData<String>
        get() = _setGate

    private val _setQr = MutableLiveData<String>()
    val setQr: LiveData<String>
        get() = _setQr

    private val _setProgressHint = MutableLiveData<Boolean>()
    val setProgressHint: LiveData<Boolean>
        get() = _setProgressHint

    /**
     * Set from the task type on every task emission. Until the first task arrives it is false, so
     * nextAction takes the check-in branch.
     */
    private var isScSc = false
    /**
     * Office id of the first target's source office, or 0 when there are no targets or the chain
     * is null. It is sent with gateCheckIn.
     */
    private var srcOfficeId = 0
    /**
     * Holds the non-null gates of all targets, distinct and sorted as strings. For example, gates
     * "3", null, "1", "3" give ["1", "3"], and "10" would sort before "9".
     */
    var gates = listOf<String>()

    /**
     * Holds only the countdown subscription, so clearing it stops the timer and touches no other
     * work.
     */
    private val compositeDisposableTimer = CompositeDisposable()

    init {
        stateToolbar.value =
            ToolbarBuilder.newBuilder()
                .isShown(true)
                .hasNavigationIcon(true)
                .setTitle("Задание в работе")
                .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder().isShown(true).build()

        val task = interactorTender.getCurrentTask()
        viewModelScope.launch {
            // Runs for each emission of the task LiveData and skips null models. Every emission
            // recomputes the fields and may select a gate on its own again.
            task.asFlow().collect { model ->
                model?.let {
                    isScSc = model.type == TaskType.WAREHOUSE_TO_WAREHOUSE
                    srcOfficeId = it.targets.firstOrNull()?.srcOffice?.officeId ?: 0
                    gates = it.targets.mapNotNull { target -> target.gate }.distinct().sorted()
                    // With no gates the list falls back to "1". The size check below then selects
                    // that single entry.
                    if (gates.isEmpty()) gates = listOf("1")
                    // Only a list with exactly one gate skips the user's choice. With more gates
                    // the button stays disabled until a fragment result arrives.
                    if (gates.size == 1) {
                        onGateSelect(gates.first())
                    }
                    stateToolbar.value =
                        ToolbarBuilder.newBuilder()
                            .isShown(true)
                            .hasNavigationIcon(true)
                            .setTitle("Задание в работе")
                            .setSubtitle("№" + model.taskName)
                            .build()
                }
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Ignores results for other request keys. A missing gate string becomes "", which disables
        // the button.
        if (requestKey == getString(R.string.select_gate_request_key)) {
            val gate = result.getString(getString(R.string.select_gate_data))
            onGateSelect(gate ?: "")
        }
    }

    fun nextAction() {
        if (isScSc) {
            checkCloseShipment()
        } else {
            checkInGate()
        }
    }

    private fun onGateSelect(gate: String) {
        // An empty gate disables the button but leaves the previous _setGate and _setQr values as
        // they were.
        if (gate.isNotEmpty()) {
            _setGate.postValue(gate)
            getTargetQr(gate)
        } else {
            _setState.postValue(ProgressButton.State.Disable)
        }
    }

    private fun checkInGate() {
        val gate = _setGate.value
        if (!gate.isNullOrEmpty()) {
            // The check-in is sent only when getStatus calls back, which happens for ACCEPTED or
            // SHIPMENT with time left.
            getStatus {
                doQuery(
                    interactorWarehouse.gateCheckIn(GateCheckInModel(gate, srcOfficeId)),
                    ExceptionStrategy.ErrorSnackBar,
                    true,
                    onSuccess = {
                        navigateToScreen.value =
                            ScreenTransition(R.id.ToScanBoxesByShipmentFragmentFromSelectGate)
                    }
                )
            }
        }
    }

    private fun checkCloseShipment() {
        // This branch does not use the selected gate and does not check the status first.
        doQuery(
            interactorPrileRia.getFullDelivery(),
            ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = {
                if (it.hasActiveDelivery) {
                    stateBase.value = StateBase.ToSplashActivity
                } else {
                    stateBase.value = StateBase.ShowAlertDialog(
                        AlertDialogBuilder.newBuilder()
                            .setTitle("Внимание")
                            .setMessage(
                                "QR-код не отсканирован отгрузчиком склада"
                            )
                            .setPositiveButtonText("Понятно")
                            .build()
                    )
                }
            }
        )
    }

    private fun getTargetQr(gate: String) {
        // The QR is requested only after the status check lets the flow continue. onStart and
        // onFinish show and hide the progress hint around the query.
        getStatus {
            doQuery(
                interactorTender.getTargetQr(gate = gate, prileRiaId = null),
                ExceptionStrategy.ErrorSnackBar,
                true,
                onSuccess = {
                    it.qr?.let { qr ->
                        _setQr.value = qr
                        _setState.postValue(ProgressButton.State.Enable)
                    } ?: _setState.postValue(ProgressButton.State.Disable)
                },
                onStart = { _setProgressHint.postValue(true) },
                onFinish = { _setProgressHint.value = false }
            )
        }
    }

    /**
     * onAccepted runs only for ACCEPTED or SHIPMENT with a non-zero timeLeft. Every other status
     * ends in a dialog that leads to the splash activity.
     */
    private fun getStatus(onAccepted: () -> Unit) {
        doQuery(
            interactorTender.getStatus(),
            ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = {
                when (it.status) {
                    Status.EDITING ->
                        toSplashScreenAlert(
                            "У вас закончилось время для сканирования!",
                            "Мы автоматически перенесем вас на экран разгрузки."
                        )

                    Status.ACCEPTED,
                    Status.SHIPMENT -> {
                        // Zero time left triggers the delivery check instead of onAccepted. A
                        // negative value still goes to the else branch: startTimer then starts
                        // nothing, yet onAccepted runs.
                        if (it.timeLeft == 0L) getDelivery()
                        else {
                            startTimer(it.timeLeft)
                            onAccepted()
                        }
                    }

                    Status.BANNED ->
                        toSplashScreenAlert(
                            "Внимание!",
                            "Вы заблокированы для работы с заданиями. Попробуйте позже"
                        )

                    else ->
                        toSplashScreenAlert(
                            "Внимание!",
                            "Неизвестный статус по работе с заданием. Попробуйте позже"
                        )
                }
            }
        )
    }

    private fun getDelivery() {
        doQuery(
            interactorPrileRia.getFullDelivery(),
            ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = {
                if (it.hasActiveDelivery) {
                    toSplashScreenAlert(
                        "У вас закончилось время для сканирования!",
                        "Мы автоматически перенесем вас на экран разгрузки."
                    )
                }
            }
        )
    }

    private fun toSplashScreenAlert(title: String, message: String) {
        // Navigation happens only when the user taps the positive button. Dismissing the dialog in
        // another way leaves the screen open.
        stateBase.value =
            StateBase.ShowAlertDialog(
                AlertDialogBuilder.newBuilder()
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButtonText("Понятно")
                    .setPositiveButtonClickListener {
                        stateBase.value = StateBase.ToSplashActivity
                    }
                    .build()
            )
    }

    private fun startTimer(targetTimeInSec: Long) {
        // Clearing first makes repeated getStatus calls replace the countdown instead of stacking
        // timers.
        compositeDisposableTimer.clear()
        if (targetTimeInSec > 0) {
            compositeDisposableTimer.add(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe { currentTime ->
                        if (targetTimeInSec - currentTime <= 0) {
                            compositeDisposableTimer.clear()
                            getStatus { }
                        }
                    }
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so no status query fires after the ViewModel is cleared.
        compositeDisposableTimer.clear()
    }
}
