package app.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The violation card's scroll (app/ui7 ReportSections.ViolationCard, remembered over its coroutine
 * scope and list): scrolls the card's list to its last row, where the comment is written. Guess of
 * the target row: the card hands this to its rows as the way down to the comment.
 */
class ActionForwarder(private val scope: CoroutineScope, private val listState: LazyListState) : () -> Unit {
    override fun invoke() {
        scope.launch {
            val last = listState.layoutInfo.totalItemsCount - 1
            if (last >= 0) listState.animateScrollToItem(last)
        }
    }
}
