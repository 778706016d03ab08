/*
 * Runs one of two repository calls on the stored route, chosen by caseIndex, and returns Unit
 * afterwards.
 */
package app.favorites

import app.courier.model.ReadyRoute

internal class DispatchCoroutine(
    private val caseIndex: Int,
    private val repository: FavoriteRoutesViewModel,
    private val session: ReadyRoute
) {
    suspend operator fun invoke(): Any? {
        // Indices 0 and 1 both set the sync status; any other index updates the route instead.
        when(caseIndex) {
            0 -> { repository.setSyncStatus(session) }
            1 -> { repository.setSyncStatus(session) }
            else -> { val k = FavoriteRoutesViewModel.INITIAL_INDEX
                repository.updateRoute(session) }
        }
        return Unit
    }
}
