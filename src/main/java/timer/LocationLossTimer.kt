package timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The windshield's location-loss countdown (NavigationStateHolder): each guidance result cancels
 * [job] and starts it again in [scope]; when no result comes within [TIMEOUT_MILLIS], [task] marks
 * the position as unknown (app.coroutines3.EmitPendingContinuation kind 12).
 */
class LocationLossTimer(@JvmField val scope: CoroutineScope, @JvmField val task: () -> Any?) {
    @JvmField
    var job: Job? = null

    companion object {
        /** How long guidance may go without a result before the position counts as lost (guess). */
        const val TIMEOUT_MILLIS = 5_000L
    }
}
