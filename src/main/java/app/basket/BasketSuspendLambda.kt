/*
 * Runs one of six suspend branches, picked by caseIndex, against a BasketViewModel. The branches
 * load flags, load route points, refresh the profile periodically, combine five cached request
 * flows, start checkout, or publish the country. Results go back only through view model methods.
 */
package app.basket

import app.common.state.StateCache
import app.request3.RequestType
import app.settings.ConfigKey
import kotlinx.coroutines.delay
import app.cart.model.VerificationStatus

class BasketSuspendLambda(
    private val caseIndex: Int,
    private val viewModel: BasketViewModel
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> {
                val profile = viewModel.profileRepository.getProfile()
                // A missing profile, status or verification status makes isVerified false.
                val isVerified = profile?.status?.verificationStatus == VerificationStatus.VERIFIED
                // A value stored under the test key wins, and the cart config flag applies only
                // when that value is null.
                val isNewOffersEnable = viewModel.settingsStore
                    .getBoolean(ConfigKey.SCREEN_TEST_IS_NEW_OFFERS_ENABLE) ?: viewModel.cartConfig.get().isNewOffersEnable
                viewModel.applyFlags(isVerified, isNewOffersEnable)
            }
            1 -> {
                if (viewModel.pointRepository.isEnabled()) {
                    viewModel.loadRoutePoints()
                }
            }
            // This branch never completes normally, so a caller awaiting run() with index 2 stays
            // suspended until its coroutine is cancelled.
            2 -> {
                // Refresh every 30 seconds for as long as the coroutine lives
                do {
                    viewModel.collectProfileFlow()
                    delay(30000L)
                } while (true)
            }
            3 -> {
                val acceptTask = StateCache.getOrCreateFlow(RequestType.REQUEST_ACCEPT_TASK)
                val acceptVersion = StateCache.getOrCreateFlow(RequestType.REQUEST_GET_ACCEPT_VERSION)
                val currentTask = StateCache.getOrCreateFlow(RequestType.REQUEST_GET_CURRENT_TASK)
                val taskStatus = StateCache.getOrCreateFlow(RequestType.REQUEST_GET_TASK_STATUS)
                val currentWaybill = StateCache.getOrCreateFlow(RequestType.GET_CURRENT_WAYBILL)
                viewModel.combineRequestFlows(acceptTask, acceptVersion, currentTask, taskStatus, currentWaybill)
            }
            4 -> {
                // The warning flag is written before processCheckout is called.
                viewModel.settingsStore.setBoolean(ConfigKey.SHOW_PAYMENT_WARNING, true)
                viewModel.processCheckout()
            }
            else -> {
                // Any index outside 0 to 4, including negatives, lands here, and a null country
                // code is passed through as is.
                val profile = viewModel.profileRepository.getProfile()
                val countryCode = profile?.status?.userType?.countryOfWork
                viewModel.publishCountry(countryCode)
            }
        }
    }
}
