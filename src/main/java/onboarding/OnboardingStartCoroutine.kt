package onboarding

import app.cargo2.ResponseParser
import api.helpdesk.serializers.SupportTicket
import app.auth4.fetchTicketsPaged
import badges.SupportBadges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * A single suspend lambda type serves two jobs, chosen by kind, so one class can be passed as a
 * launch block.
 */
internal class OnboardingStartCoroutine(
    private val kind: Int,
    private val viewModel: OnboardingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 0 is used once from init; any other kind collects loadingState.
            // The user's first page of support tickets (CoroutineBody kind 10); any ticket sets the
            // support badge (StateUpdateLambda kind 3), which the support button reads.
            0 -> ResponseParser.execute(
                null,
                { viewModel.dispatcher.fetchTicketsPaged(0) },
                onSuccess = { page -> SupportBadges.hasTickets.value = (page as SupportTicket).count > 0 },
            )
            // The support sheet follows loadingState (DispatchingSuspendLambda kind 1).
            else -> viewModel.loadingState.collectLatest { shown ->
                viewModel.updateState { copy(isShowSupportBS = shown) }
            }
        }
    }
}
