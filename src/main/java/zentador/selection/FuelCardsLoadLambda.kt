/*
 * Runs one of several presenter coroutine bodies, chosen by the variant number. Variant 0 restarts
 * the retry countdown for each new retry time. Variants 1 and 2 fetch the summary or the card list
 * for the current profile and hand the result to FuelCardsEmitLambda. Variant 3 delegates to
 * loadData, and any other value waits the short timeout and then dispatches ShortDelayElapsed.
 */
package zentador.selection

import app.coroutines3.TimeoutLevel
import app.fuelcards.ZentaDorSummary
import app.request.executeRequest as runRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

internal class FuelCardsLoadLambda(
    private val presenter: FuelCardsPresenter,
    // Selects which of the presenter's coroutine bodies this instance runs.
    private val variant: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            // collectLatest cancels a running countdown when a newer time arrives, and this branch
            // suspends until the flow completes.
            0 -> presenter.retryAvailableAt.collectLatest { retryAt ->
                presenter.startRetryCountdown(retryAt)
            }
            1 -> {
                // If there is no profile or no profile id, nothing is requested and no state
                // changes.
                val profile = presenter.profileProvider.getProfile() ?: return
                val profileId = profile.id ?: return
                runRequest(
                    request = { DelayedCallLambda(presenter, profileId, 0)() },
                    onError = { },
                    onSuccess = { FuelCardsEmitLambda(presenter)(it as ZentaDorSummary) },
                )
            }
            2 -> {
                val profile = presenter.profileProvider.getProfile() ?: return
                val profileId = profile.id ?: return
                // The cast relies on DelayedCallLambda loading the card list for any variant other
                // than 0.
                runRequest(
                    request = { DelayedCallLambda(presenter, profileId, 1)() },
                    onError = { },
                    onSuccess = {
                        @Suppress("UNCHECKED_CAST")
                        FuelCardsEmitLambda(presenter)(it as List<ZentaDorItem>)
                    },
                )
            }
            3 -> presenter.loadData()
            else -> {
                delay(TimeoutLevel.SHORT.millis)
                presenter.dispatch(ShortDelayElapsed)
            }
        }
    }
}
