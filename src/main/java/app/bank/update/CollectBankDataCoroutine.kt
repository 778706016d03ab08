/*
 * Receives five combined values and stores them in numbered slots, in an order chosen by id. It
 * then builds a ScreenStateCoroutine and passes it to the target view model's updateState. Each
 * invoke copies the target and id into a fresh instance, so slot values never carry over between
 * calls. Id 0 updates an OrgInfoViewModel, and every other id updates a TaskStaffDetailViewModel.
 */
package app.bank.update

import app.auth2.ScreenStateCoroutine
import app.common.state.LoadState
import app.coroutines6.TaskStaffDetailViewModel
import app.coroutines6.TaskStaffDetails
import app.core.coroutines.BaseViewModel
import org.maplibre.android.geometry.LatLng
import app.order.request.RegistrationData

class CollectBankDataCoroutine(
    switchingJob: BaseViewModel<*>,
    OrgInfoViewModel: Int
) : suspend (Any?, Any?, Any?, Any?, Any?) -> Unit {
    val id: Int
    val `$this_switchMap`: BaseViewModel<*>
    /**
     * Slots written by invoke on the fresh copy and read by run; on the instance that receives
     * invoke they stay at their defaults.
     */
    var `L$0`: Any? = null
    var `L$1`: LoadState? = null
    var `L$2`: Boolean = false
    var `L$3`: List<*>? = null
    var `L$4`: Any? = null

    init {
        this.`$this_switchMap` = switchingJob
        this.id = OrgInfoViewModel
    }

    override suspend fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
        val coroutine = CollectBankDataCoroutine(this.`$this_switchMap`, this.id)
        // The combined values arrive in a different order for each view model
        when (this.id) {
            0 -> {
                coroutine.`L$0` = first
                coroutine.`L$1` = second as LoadState?
                coroutine.`L$2` = third as Boolean
                coroutine.`L$3` = fourth as List<*>?
                coroutine.`L$4` = fifth
            }
            else -> {
                coroutine.`L$0` = first
                coroutine.`L$4` = second
                coroutine.`L$3` = third as List<*>?
                coroutine.`L$2` = fourth as Boolean
                coroutine.`L$1` = fifth as LoadState?
            }
        }
        coroutine.run()
    }

    suspend fun run() {
        when (this.id) {
            0 -> {
                val dataItem = `L$0` as RegistrationData?
                val optionsItem = `L$1`
                val pair = `L$3`
                val list = `L$4` as LoadState?
                val uiState = ScreenStateCoroutine(dataItem, optionsItem, pair, list, this.`L$2`, null)
                (this.`$this_switchMap` as OrgInfoViewModel).updateState(uiState)
            }
            else -> {
                // In this branch, L$0 is read as a map coordinate and L$4 as staff details.
                val location = `L$0` as LatLng?
                val staffDetails = `L$4` as TaskStaffDetails?
                val list = `L$3`
                val loadState = `L$1`
                val uiState = ScreenStateCoroutine(location, list, loadState, staffDetails, this.`L$2`, null)
                (this.`$this_switchMap` as TaskStaffDetailViewModel).updateState(uiState)
            }
        }
    }
}
