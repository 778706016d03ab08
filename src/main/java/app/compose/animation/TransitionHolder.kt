package app.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/**
 * What a navigation entry's animated content reads of the scene change it is drawn in: the
 * transition between the shown entries and the state it last settled on. An entry is resumed only
 * once the transition's target is the settled state (FlagScreenContent type 1).
 */
class TransitionHolder(
    val transition: Transition<*>,
    val settledState: State<*>
)
