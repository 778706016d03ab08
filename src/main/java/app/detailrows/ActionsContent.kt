package app.detailrows

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.comments.DisputableDetailSituationSpeedingViewModel
import app.comments.DisputableDetailSituationSpeedingViewState
import app.ui7.ReportSections
import app.ui7.ValueForwarder4

/**
 * The violation card's comment row (app/net/ChannelTask kind 4; [kind] 12 is the one asked for):
 * ReportSections.CommentSection over the typed comment, the driver's comment once given, the
 * field enabled while nothing is being sent (guess), each typed text sent to the view model
 * (ValueForwarder4 kind 1, OnCommentChanged) and the comment's severity. The field's focus is
 * kept in [expanded], the card's keyboard flag; on focus the card scrolls down to the comment
 * through [onClose] (guess).
 */
@Suppress("FunctionName")
fun ActionsContent(
    state: DisputableDetailSituationSpeedingViewState,
    onClose: () -> Unit,
    actions: DisputableDetailSituationSpeedingViewModel,
    expanded: MutableState<Boolean>,
    kind: Int,
): @Composable LazyItemScope.() -> Unit = when (kind) {
    12 -> {
        {
            val onFocusChanged = remember(expanded, onClose) {
                { focused: Boolean ->
                    expanded.value = focused
                    if (focused) onClose()
                }
            }
            val onCommentChanged = remember(actions) { ValueForwarder4(actions, 1) }
            ReportSections.CommentSection(
                state.comment, state.details?.lastComment, !state.isSending, onFocusChanged, onCommentChanged,
                state.getSeverity(), Modifier, currentComposer, 0,
            )
        }
    }
    else -> throw IllegalStateException("ActionsContent kind $kind stands in no file")
}
