/*
 * Collects the interaction flow of an InteractionSource into a ChoiceCollector tied to a content
 * state holder. Kinds 0 and 1 select their own collector variant, and every other kind shares a
 * third. The call suspends for as long as the collection runs.
 */
package app.ui

import androidx.compose.foundation.interaction.InteractionSource
import app.state.ContentStateHolder
import kotlinx.coroutines.CoroutineScope

class FlowCollectingCoroutine(
    val source: InteractionSource,
    val stateHolder: ContentStateHolder,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 or 1 collects with the last variant
        val collectorKind = when (kind) {
            0 -> 0
            1 -> 1
            else -> 2
        }
        // collect suspends until the flow completes or the coroutine is cancelled.
        source.interactions.collect(
            ChoiceCollector(
                this.stateHolder,
                collectorKind
            )
        )
    }
}
