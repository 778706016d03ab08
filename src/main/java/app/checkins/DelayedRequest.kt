/*
 * Suspend function object that returns navigationHelper.fetchItem for the stored duration, run in
 * the caller's context for variant 0.
 */
package app.checkins

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DelayedRequest(private val owner: SecondDriverScToScUnloadingViewModel, private val durationMillis: Long, private val variant: Int) :
    suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        when (variant) {
            0 ->
                owner.navigationHelper.fetchItem(durationMillis)
            else -> {
                // Every other variant runs the same call on the IO dispatcher.
                withContext(Dispatchers.IO) { owner.navigationHelper.fetchItem(durationMillis) }
            }
        }
}
