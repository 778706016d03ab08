package app.net

import app.core.api.KeyedLambda
import app.detailrows.ActionsContent
import app.comments.DisputableDetailSituationSpeedingViewModel
import app.comments.DisputableDetailSituationSpeedingViewState
import androidx.compose.foundation.lazy.LazyListScope
import app.orders.HeaderContent
import androidx.compose.runtime.MutableState
import app.sections.SectionContent
import app.summary.SummaryContent

// Kinds 0-3 and 5-14, the default and the kind-1 constructor of the R8-merged ChannelTask stand in
// ChannelTask.2.kt, out of the build.
/**
 * One-argument callback whose behaviour is selected by [kind]; the four captured
 * values are interpreted differently by each kind.
 */
@Suppress("UNCHECKED_CAST")
class ChannelTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            4 -> {
                val state = first as DisputableDetailSituationSpeedingViewState
                val onClose = second as () -> Unit
                val actions = third as DisputableDetailSituationSpeedingViewModel
                val expanded = fourth as MutableState<Boolean>
                val scope = o as LazyListScope
                val section = state.details
                // The summary row (the time left) appears only while the driver has left no
                // comment; with no details there is none either.
                if (section?.lastComment == null) {
                    val summary = state.summary()
                    if (summary != null) {
                        val content = SummaryContent(summary, state, onClose, 6)
                        scope.item(content = KeyedLambda(content, true, 63495111))
                    }
                }
                if (section != null) {
                    val content = SectionContent(25, section)
                    scope.item(content = KeyedLambda(content, true, -1068409524))
                }
                // Row order is summary, section, actions, header; changing it reorders the list.
                val actionsContent = ActionsContent(state, onClose, actions, expanded, 12)
                scope.item(content = KeyedLambda(actionsContent, true, 1016891227))
                val header = HeaderContent(7, state, actions)
                scope.item(content = KeyedLambda(header, true, -957304316))
                Unit
            }
            else -> throw IllegalStateException("ChannelTask kind $kind stands in ChannelTask.2.kt, out of the build")
        }
    }
}
