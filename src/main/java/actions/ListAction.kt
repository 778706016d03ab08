package actions

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

/**
 * The violation card's keyboard scroll (app/coroutines3 CoroutineBody kind 8): each time the
 * keyboard's height changes while the comment field is focused, the card's list scrolls down by
 * the height it grew, so the field stays above the keyboard. Guess of the amount: the keyboard's
 * growth (a shrinking keyboard scrolls nothing back).
 */
class ListAction(private val listState: LazyListState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (Int) -> Unit {
    private var lastHeight = 0

    override suspend fun invoke(height: Int) {
        val grown = height - lastHeight
        lastHeight = height
        if (grown > 0) listState.animateScrollBy(grown.toFloat())
    }
}
