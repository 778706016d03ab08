/*
 * Drives a screen that shows and changes the state of an office lock for one delivery. Delivery,
 * office and return values come from the navigation bundle. Each resume re-reads the lock state
 * from the interactor and maps it onto LiveData fields for the icon, text, buttons and scan
 * access. action() picks lock or unlock from the last state read. A confirmed unlock moves on to
 * box scanning with the same bundle values, a confirmed close finishes the screen, and a failed
 * close raises an error dialog whose result triggers back navigation.
 */
package ru.wb.quatalio.features.deliveryEvvelin

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.IELockInteractor
import ru.wb.quatalio._base.interactors.entity.EvveLinState
import ru.wb.quatalio._base.interactors.entity.EvveLinType
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.navigation.CustomBundle
import ru.wb.quatalio._base.navigation.KeyBundle
import ru.wb.quatalio._base.navigation.ScreenTransition
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.getString
import ru.wb.quatalio._utils.SingleLiveEvent

class DeliveryEvveLinViewModel(
    application: Application,
    private val interactorEvveLin: IELockInteractor
) : BaseViewModel(application) {

    /**
     * These three keep 0, false and 0 when the bundle lacks their keys. They are passed unchanged
     * to the interactor calls and to the scan screen.
     */
    private var deliveryId = 0L
    private var isReturn = false
    private var officeId = 0

    /**
     * The closed-lock icon is shown until the first status response replaces it.
     */
    private val _evveLinIcon = MutableLiveData(R.drawable.ic_lock)
    val evveLinIcon: LiveData<Int> = _evveLinIcon

    private val _evveLinText = MutableLiveData<String>()
    val evveLinText: LiveData<String> = _evveLinText

    private val _evveLinHintVisible = MutableLiveData(false)
    val evveLinHintVisible: LiveData<Boolean> = _evveLinHintVisible

    private val _evveLinButtonText = MutableLiveData<String>()
    val evveLinButtonText: LiveData<String> = _evveLinButtonText

    private val _evveLinButtonEnabled = MutableLiveData(false)
    val evveLinButtonEnabled: LiveData<Boolean> = _evveLinButtonEnabled

    private val _evveLinButtonVisible = MutableLiveData(false)
    val evveLinButtonVisible: LiveData<Boolean> = _evveLinButtonVisible

    private val _evveLinToScanEnabled = MutableLiveData(false)
    val evveLinToScanEnabled: LiveData<Boolean> = _evveLinToScanEnabled

    /**
     * One-shot event raised by lock() whenever the lock is not confirmed closed, including when
     * the request itself fails.
     */
    private val _showLockErrorDialog = SingleLiveEvent<Unit?>()
    val showLockErrorDialog: LiveData<Unit?> = _showLockErrorDialog

    private val _showGetCodeButton = MutableLiveData(false)
    val showGetCodeButton: LiveData<Boolean> = _showGetCodeButton

    /**
     * Last state returned by getStatus(). While it is still UNDEFINED, or any other value besides
     * OPENED and CLOSED, action() does nothing.
     */
    private var state = EvveLinState.UNDEFINED
    private var officeName: String = ""

    private var isOpenAction = true

    /**
     * Cleared when a lock or unlock request starts and set again in onFinish, so taps made while a
     * request is pending are ignored.
     */
    private var canChangeEvveLinState = true

    private var evveLinType: EvveLinType = EvveLinType.NONE


    override fun initWithBundle(value: Bundle) {
        // A missing subtitle becomes an empty string, so the status text then starts with the two
        // line breaks.
        officeName = value.getString(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_SUBTITLE.name) ?: ""
        deliveryId = value.getLong(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_DELIVERY_ID.name)
        officeId = value.getInt(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_OFFICE_ID.name)
        isReturn =
            value.getBoolean(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_DELIVERY_TYPE.name, false)
        isOpenAction = value.getBoolean(KeyBundle.EVVELIN_OPEN_ACTION.name, true)

        // The safe cast turns a missing key, or a value of another type, into NONE instead of
        // throwing.
        evveLinType =
            value.getSerializable(KeyBundle.EVVELIN_TYPE.name) as? EvveLinType ?: EvveLinType.NONE
    }

    /**
     * The toolbar is shown with a navigation icon and the bottom bar is hidden as soon as the
     * model is constructed.
     */
    init {
        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Управление замком")
            .build()
        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(false)
            .build()
    }

    override fun onResume() {
        super.onResume()
        // Re-reading on every resume means that coming back from the scan screen shows the current
        // lock state.
        getStatus()
    }

    /**
     * For example, state OPENED calls lock(), CLOSED calls unlock(), and UNDEFINED falls through
     * with no request.
     */
    fun action() {
        if (canChangeEvveLinState) {
            when (state) {
                EvveLinState.OPENED -> lock()
                EvveLinState.CLOSED -> unlock()
                else -> {}
            }
        }
    }

    /**
     * Forwards the same four bundle values the screen received, so scanning continues for the same
     * delivery and office.
     */
    fun toScanBoxesByDelivery() {
        navigateToScreen.value = ScreenTransition(
            R.id.ToScanBoxesByDeliveryFragment, listOf(
                CustomBundle(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_DELIVERY_ID, deliveryId),
                CustomBundle(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_SUBTITLE, officeName),
                CustomBundle(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_OFFICE_ID, officeId),
                CustomBundle(KeyBundle.SCAN_BOXES_BY_DELIVERY_SCREEN_DELIVERY_TYPE, isReturn)
            )
        )
    }

    /**
     * A non-empty code is shown in a dialog whose OK button opens scanning. An empty code gives an
     * error snackbar and no navigation.
     */
    fun getCode() {
        doQuery(
            interactorEvveLin.getCode(officeId),
            ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = { code ->
                if (code.isNotEmpty()) {
                    stateBase.value = StateBase.ShowAlertDialog(
                        AlertDialogBuilder.newBuilder()
                            .setTitle("Код открытия замка")
                            .setMessage(code)
                            .setPositiveButtonText("Ok")
                            .setPositiveButtonClickListener {
                                toScanBoxesByDelivery()
                            }
                            .build()
                    )
                } else {
                    stateBase.value =
                        StateBase.ShowSnackError("Ошибка получения кода.")
                }
            })
    }

    /**
     * Only the lock-error dialog key is handled, and it triggers back navigation. Results with
     * other keys are ignored.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            getString(R.string.dialog_evvelin_lock_key) -> {
                handleOnBackPressed()
            }
        }
    }

    /**
     * Uses officeId, so initWithBundle must have run before the first resume, or the query is made
     * for office 0.
     */
    private fun getStatus() {
        doQuery(
            interactorEvveLin.getState(officeId),
            ExceptionStrategy.ErrorSnackBar,
            onSuccess = {
                state = it
                when (state) {
                    // Open lock: the close button is visible and enabled, scanning is allowed and
                    // the get-code button is hidden.
                    EvveLinState.OPENED -> {
                        _evveLinIcon.value = R.drawable.ic_unlock
                        _evveLinText.value = "$officeName\n\nЗамок открыт"
                        _evveLinHintVisible.value = true
                        _evveLinButtonText.value = "Закрыть замок"
                        _evveLinButtonEnabled.value = true
                        _evveLinButtonVisible.value = true
                        _evveLinToScanEnabled.value = true
                        _showGetCodeButton.value = false
                    }

                    // Closed lock: scanning is blocked and the get-code button is offered, while
                    // the action button stays enabled but not visible.
                    EvveLinState.CLOSED -> {
                        _evveLinIcon.value = R.drawable.ic_lock
                        _evveLinText.value = "$officeName\n\nЗамок закрыт"
                        _evveLinHintVisible.value = false
                        _evveLinButtonText.value = "Открыть замок удаленно"
                        _evveLinButtonEnabled.value = true
                        _evveLinButtonVisible.value = false
                        _evveLinToScanEnabled.value = false
                        _showGetCodeButton.value = true
                    }

                    else -> {
                        // Unknown state: the action button is disabled and hidden, and scanning is
                        // blocked, but the get-code button is still shown.
                        _evveLinIcon.value = R.drawable.ic_lock
                        _evveLinText.value = "$officeName\n\nСтатус не определен"
                        _evveLinHintVisible.value = false
                        _evveLinButtonText.value = "Открыть замок"
                        _evveLinButtonEnabled.value = false
                        _evveLinButtonVisible.value = false
                        _evveLinToScanEnabled.value = false
                        _showGetCodeButton.value = true
                    }
                }
            })
    }

    private fun unlock() {
        canChangeEvveLinState = false

        doQuery(
            interactorEvveLin.unlock(officeId, deliveryId),
            ExceptionStrategy.ErrorSnackBar,
            onSuccess = {
                if (it.state == EvveLinState.OPENED) {
                    toScanBoxesByDelivery()
                } else {
                    showSnackError(it.error ?: "")
                }
            },
            onFinish = {
                canChangeEvveLinState = true
            }
        )
    }

    private fun lock() {
        canChangeEvveLinState = false
        doQuery(
            interactorEvveLin.lock(officeId, deliveryId),
            ExceptionStrategy.ErrorSnackBar,
            onSuccess = {
                if (it.state == EvveLinState.CLOSED) {
                    stateBase.value = StateBase.ToFinish
                } else {
                    _showLockErrorDialog.value = Unit
                }
            },
            onError = { _, _ ->
                run {
                    _showLockErrorDialog.value = Unit
                }
            },
            onFinish = {
                canChangeEvveLinState = true
            }
        )
    }
}
