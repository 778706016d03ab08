/*
 * Wraps a single driverRepository.updateOnlineStatus call that carries the constructor's timestamp
 * and returns whatever the repository returns. The completion argument is not stored.
 */
package app.departure

import kotlin.coroutines.Continuation

// variant 0 передаёт false, иначе true
class TimedRequestCoroutine(
    val viewModel: DepartureViewModel,
    val timestamp: Long,
    completion: Continuation<*>?,
    val variant: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (variant) {
            0 -> viewModel.driverRepository.updateOnlineStatus(false, timestamp)
            else -> viewModel.driverRepository.updateOnlineStatus(true, timestamp)
        }
    }
}
