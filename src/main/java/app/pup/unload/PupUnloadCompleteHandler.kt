/*
 * Handles the two buttons of the screen that closes an early unload at a pickup point. Both
 * actions log an analytics event with the same six string parameters, taken from the location
 * repository and from fetchTimestamp(). Confirm also drops this point's entry from the cached
 * office order numbers and then calls scheduleTrip. Dismiss only pops the back stack.
 */
package app.pup.unload

import androidx.lifecycle.viewModelScope
import app.veltavel.CashOrderSyncer
import app.veltavel.LocationRepository
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.delivery.util.DeliveryUtils
import app.launchmode.Navigator
import app.navigation3.ScToPupCloseDeliveryScreen
import app.jallavik.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.SettingsStore
import app.coroutine5.LayoutUtils

/**
 * Screen state starts as ConfigState(false) and is stored under the fixed key passed to
 * BaseViewModel.
 */
class PupUnloadCompleteHandler(
    private val pupInfo: ScToPupCloseDeliveryScreen,
    private val navigator: Navigator,
    private val analyticsHolder: AnalyticsTracker,
    private val unloadRepository: CashOrderSyncer,
    private val pupCache: SettingsStore,
    private val interactor: LocationRepository,
    private val pupRepository: DeliveryUtils
) : BaseViewModel<ConfigState>(ConfigState(false), "ScToPupCloseDeliveryScreenStateKey") {

    init {
        viewModelScope.launch {
        }
    }

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        // Only ConfirmEvent and DismissEvent are matched; any other UiAction does nothing, because
        // this when has no else branch.
        when (event) {
            is ConfirmEvent -> {
                val finish_type = "early"
                val user_id = interactor.getLastUpdateTime().toString()
                // If getLocations() or its info is null, the safe call gives null and toString()
                // turns it into the text "null", so the parameter is still sent.
                val driver_id = interactor.getLocations()?.info?.driverId.toString()
                val supplier_id = interactor.getLocations()?.info?.supplierId.toString()
                val employee_id = interactor.getLocations()?.info?.driverEmployeeId.toString()
                // The "prileria_id" value comes from fetchTimestamp(), not from
                // pupInfo.prileRiaId, which keys the cache removal below.
                val prileria_id = unloadRepository.fetchTimestamp().toString()

                val params = mapOf(
                    "finish_type" to finish_type,
                    "user_id" to user_id,
                    "driver_id" to driver_id,
                    "supplier_id" to supplier_id,
                    "employee_id" to employee_id,
                    "prileria_id" to prileria_id
                )
                // Prints the event name and parameters to standard output; this is separate from
                // the logEvent call below.
                println(
                    LayoutUtils.concatMapWith(
                        analyticsHolder,
                        "📊 Analytics Event: pup_unload_after_complete_confirm_click with params: ",
                        params
                    )
                )
                analyticsHolder.wbAnalytics.value.logEvent("pup_unload_after_complete_confirm_click", params)
                // Очищаем данные ПВЗ из кэша при досрочном завершении
                val officeOrderNumbers = pupCache.getOfficeOrderNumbers()?.let { LinkedHashMap(it) } ?: LinkedHashMap()
                // The key is the string form of prileRiaId, so only an entry stored under that
                // exact text is removed.
                officeOrderNumbers.remove(pupInfo.prileRiaId.toString())
                // Если больше нет ПВЗ, очищаем весь кэш
                if (officeOrderNumbers.isEmpty()) {
                    pupCache.setOfficeOrderNumbers(null)
                } else {
                    pupCache.setOfficeOrderNumbers(officeOrderNumbers)
                }

                // Runs only after the cache has been written, and is given the raw prileRiaId
                // rather than its string form.
                pupRepository.scheduleTrip(pupInfo.prileRiaId)
            }

            is DismissEvent -> {
                val finish_type = "early"
                val user_id = interactor.getLastUpdateTime().toString()
                val driver_id = interactor.getLocations()?.info?.driverId.toString()
                val supplier_id = interactor.getLocations()?.info?.supplierId.toString()
                val employee_id = interactor.getLocations()?.info?.driverEmployeeId.toString()
                // Builds the same parameters as the confirm branch; only the event name differs,
                // and the cache is left untouched.
                val prileria_id = unloadRepository.fetchTimestamp().toString()

                val params = mapOf(
                    "finish_type" to finish_type,
                    "user_id" to user_id,
                    "driver_id" to driver_id,
                    "supplier_id" to supplier_id,
                    "employee_id" to employee_id,
                    "prileria_id" to prileria_id
                )
                println(
                    LayoutUtils.concatMapWith(
                        analyticsHolder,
                        "📊 Analytics Event: pup_unload_after_complete_cancel_click with params: ",
                        params
                    )
                )
                // The event is logged before popBackStack, so it is recorded before the screen is
                // left.
                analyticsHolder.wbAnalytics.value.logEvent("pup_unload_after_complete_cancel_click", params)
                // Возвращаемся назад
                navigator.popBackStack()
            }
        }
    }
}
