/*
 * Turns session changes and load-state changes into updates of RepeatOnlineInfoViewState.
 */
package app.onlineinfo

import app.common.state.LoadState
import app.session2.SessionStoreState

internal class OnlineInfoLoaderContinuation(private val owner: RepeatOnlineInfoViewModel) {
    suspend fun loadAddress(session: SessionStoreState) {
        // The destination office is used when its id is set, otherwise the origin office. The
        // stored address wins, and the warehouse lookup runs only when that address is null or
        // empty. Example: toOfficeId null and fromOfficeAddress "" lead to
        // getWarehouse(fromOfficeId) and its address, or null if nothing is found.
        val address: String? = if (session.toOfficeId == null) {
            session.fromOfficeAddress.orEmpty().ifEmpty {
                owner.onlineInfoSource.getWarehouse(
                    session.fromOfficeId ?: 0L
                )?.address
            }
        } else {
            session.toOfficeAddress.orEmpty().ifEmpty {
                owner.onlineInfoSource.getWarehouse(
                    session.toOfficeId ?: 0L
                )?.address
            }
        }
        // A null address is stored as it is and replaces any earlier one.
        owner.updateState { copy(officeAddress = address) }
    }

    suspend fun loadState(state: LoadState) {
        @Suppress("UNCHECKED_CAST")
        owner.updateState(CoroutineSuspendLambda(state, null, 0) as suspend RepeatOnlineInfoViewState.() -> RepeatOnlineInfoViewState)
    }
}
