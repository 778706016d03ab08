package onboarding

import app.cargo2.ResponseParser
import app.notices.StateUpdateLambda
import app.suspend.DispatchingSuspendLambda
import app.ui.CoroutineBody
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
            0 -> ResponseParser.parseResponse(
                null,
                CoroutineBody(viewModel, null, 10),
                null,
                StateUpdateLambda(2, null, 3),
                false,
                0,
                53
            )
            else -> viewModel.loadingState.collectLatest(
                DispatchingSuspendLambda(viewModel, null, 1)
            )
        }
    }
}
