package app.icons

import app.disputes.situations.DisputableSituationsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies chosen by [kind], started on [owner]'s scope. Kind 29 is the disputes list's
 * refresh: its counter moves on, so the list's rows are built again with their timers as of now.
 */
class CoroutineTask(val owner: Any?, val continuation: Any?, val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            29 -> (owner as DisputableSituationsViewModel).counterFlow.let { it.value = (it.value as Long) + 1 }
            else -> throw IllegalStateException("CoroutineTask kind $kind is not in the build")
        }
    }
}
