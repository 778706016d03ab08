/*
 * Feeds two streams into the online-info view model: session state drives the office address, and
 * the cached load state for UPDATE_ONLINE_DRIVER_STATUS drives the status. With collectLatest, a
 * newer value cancels a load that has not finished.
 */
package app.onlineinfo

import app.common.state.StateCache
import app.request3.RequestType
import kotlinx.coroutines.flow.collectLatest
import session.ConnectLambda

internal class DriverStatusStarterContinuation(private val owner: RepeatOnlineInfoViewModel) {
    suspend fun collectSessionStore() {
        ConnectLambda.sessionState.collectLatest { state -> OnlineInfoLoaderContinuation(owner).
        loadAddress(state) }
    }

    suspend fun collectDriverStatus() {
        StateCache.instance.getOrCreateFlow(
            RequestType.UPDATE_ONLINE_DRIVER_STATUS
        ).collectLatest { state -> OnlineInfoLoaderContinuation(owner).loadState(state) }
    }
}
