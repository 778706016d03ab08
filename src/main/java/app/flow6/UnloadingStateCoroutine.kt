/*
 * Produces a reserve-repository result: variant 0 loads settings on the caller's context, and any
 * other variant runs the continuation block on Dispatchers.IO and returns its value.
 */
package app.flow6

import app.request2.ScToScLoadingReserveContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnloadingStateCoroutine(
    val viewModel: ScToScLoadingBrivoDexViewModel,
    val variant: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (variant) {
            0 -> viewModel.reserveRepository.loadSettings()
            else -> {
                withContext(
                    Dispatchers.IO,
                    ScToScLoadingReserveContinuation(viewModel.reserveRepository, null, 4)
                )
            }
        }
}
