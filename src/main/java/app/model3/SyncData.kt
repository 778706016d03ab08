/*
 * Pairs any loaded data with its LoadState, starting as null and IdleState.
 */
package app.model3

import app.common.state.IdleState
import app.common.state.LoadState

data class SyncData(
    val data: Any? = null,
    val status: LoadState = IdleState,
)
