/*
 * Drives the odometer screen: typed readings are filtered to digits and kept as text in view
 * state, and the action intent reads that text to close the current user's delivery through the
 * logistics service. A successful close sets a flag in state, a failure shows a snackbar, and
 * dismissing the bottom sheet switches navigation to the staff tasks back stack.
 */
package ru.wb.quatalio.domain.screens.odometer

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.setBackStackType
import ru.wb.quatalio.domain.useCases.showSnackbar

class OdometerViewModel(
    services: ServicesContract
) : BaseViewModel<OdometerViewState>(services, initViewState = OdometerViewState()) {

    companion object {
        const val stateKey = "OdometerViewModel"
    }

    /**
     * The star lets the empty string match, so clearing the field is accepted; "12a" fails because
     * matches needs the whole string.
     */
    private val regexOnlyDigit = "[0-9]*".toRegex()

    override suspend fun reducer(viewIntent: ViewIntent) {
        when {
            viewIntent is OdometerViewIntent.OnChangeOdometerValue ->
                changeOdometerValue(newValue = viewIntent.newValue)

            viewIntent is OdometerViewIntent.OnAction ->
                doSendOdometerValue()

            viewIntent is OdometerViewIntent.OnBottomSheetDismiss ->
                doContinue()
        }
    }


    // Input that is not purely digits is ignored.
    private suspend fun changeOdometerValue(newValue: String) {
        if (newValue.matches(regexOnlyDigit))
            updateState { it.copy(odometerValue = newValue) }
    }

    private suspend fun doSendOdometerValue() {
        // When no delivery id is stored for the current user, nothing is sent and no message is
        // shown.
        services.deliveryDataBase.getId(getUserId())?.also { id ->
            request(
                function = {
                    services.logistics.closePrileRia(
                        deliveryId = id,
                        distanceEnd = viewState.value.odometerValue.toInt()
                    )
                },
                onSuccess = {
                    updateState { it.copy(endDeliverySuccess = true) }
                },
                onError = { message, code ->
                    showSnackbar(message = "$message, $code")
                }
            )
        }
    }

    private suspend fun doContinue() {
        setBackStackType(NavigationBackStackType.TasksStaff)
    }
}
