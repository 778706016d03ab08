package app.coroutines3

import app.datetime.DateFormatter
import app.list.ListUtils
import app.model3.ListItem
import app.rentcar.onboarding.ScToScRentCarOnboardingViewModel
import app.settings.ConfigKey
import app.supplier.balance2.SupplierBalanceDetailsViewModel
import app.supplier.balance2.SupplierBalanceDetailsViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import timer.LocationLossTimer

/**
 * Start-up coroutine bodies that view models launch in their scope, picked by kind. Kind 9: the
 * rent-car onboarding records that it was shown, so the task type selection skips it next time.
 * Kind 10: the supplier balance details show the signed-in user's balance details as rows by day,
 * rebuilt on each balance update (a balance of another user, or none, shows no rows). Kind 12:
 * the windshield's location-loss countdown runs its task once no guidance result came in time.
 */
class EmitPendingContinuation(
    private val owner: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            9 -> (owner as ScToScRentCarOnboardingViewModel).stateHolder
                .runWithResult { it.copy(isRentCarOnboardingShown = true) }
            10 -> {
                val vm = owner as SupplierBalanceDetailsViewModel
                BalanceUpdates.flow.collectLatest { pair ->
                    val userId = vm.detailsSource.getLong(ConfigKey.ID_USER)
                    val balance = if (pair != null && pair.first == userId) pair.second else null
                    val rows = ArrayList<ListItem>()
                    ListUtils.addDetailsByDay(rows, balance?.details.orEmpty(), DateFormatter.toDate(vm.formatter.now()))
                    val country = vm.balanceFlow.getLocations()?.status?.userType?.countryOfWork
                    vm.updateState { SupplierBalanceDetailsViewState(country, rows) }
                }
            }
            12 -> {
                val timer = owner as LocationLossTimer
                delay(LocationLossTimer.TIMEOUT_MILLIS)
                timer.task()
            }
            else -> throw IllegalStateException("EmitPendingContinuation kind $kind")
        }
    }
}
