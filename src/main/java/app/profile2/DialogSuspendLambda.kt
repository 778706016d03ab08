/*
 * When run, passes event to owner's onIntent, with owner cast to ShowDialog for kind 0, to
 * ShowBottomSheet for 1 and to ShowSnackBar otherwise; a kind that does not match owner's type
 * throws ClassCastException.
 */
package app.profile2

import app.core.coroutines.UiAction
import kotlinx.coroutines.CoroutineScope
import app.ui.effect.ShowBottomSheet
import app.ui.effect.ShowDialog
import app.ui.effect.ShowSnackBar

class DialogSuspendLambda(
    private val kind: Int,
    private val owner: UiAction,
    private val event: UiAction,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (owner as ShowDialog).onIntent(event)
            1 -> (owner as ShowBottomSheet).onIntent(event)
            else -> (owner as ShowSnackBar).onIntent(event)
        }
    }
}
