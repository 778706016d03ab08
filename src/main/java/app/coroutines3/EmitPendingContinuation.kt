package app.coroutines3

import app.rentcar.onboarding.ScToScRentCarOnboardingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Start-up coroutine bodies that view models launch in their scope, picked by kind. Kind 9: the
 * rent-car onboarding records that it was shown, so the task type selection skips it next time.
 * Kind 10 (the supplier balance details) is not written yet and throws.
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
            else -> throw IllegalStateException("EmitPendingContinuation kind $kind")
        }
    }
}
