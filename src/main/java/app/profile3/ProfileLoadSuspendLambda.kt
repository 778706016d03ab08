/*
 * Runs one of three profile-loading steps, picked by caseIndex, each using a member of the same
 * view model and returning that step's result.
 */
package app.profile3

import app.violations.DeliveryRequestCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class ProfileLoadSuspendLambda(
    private val caseIndex: Int,
    private val viewModel: ProfileScreenViewModel,
) {
    suspend operator fun invoke(): Any? {
        // Any index besides 0 and 1, negatives included, falls through to the notifications
        // refresh.
        return when (caseIndex) {
            0 -> {
                viewModel.permissions.fetchOnIo()
            }

            1 -> {
                // The block runs on the IO dispatcher, and its result becomes this call's result.
                withContext(
                    context = Dispatchers.IO,
                    block = DeliveryRequestCoroutine(1, viewModel.locale),
                )
            }

            else -> {
                viewModel.notifications.refresh()
                Unit
            }
        }
    }
}
