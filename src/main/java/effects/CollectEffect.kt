package effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

/**
 * Runs [onEvent] for each one-off effect of type [T] that [events] (a view model's effect flow)
 * sends while the caller is in the composition; effects of other types are skipped.
 */
@Composable
inline fun <reified T> CollectEffect(events: Flow<*>, crossinline onEvent: suspend (T) -> Unit) {
    LaunchedEffect(events) {
        events.collect { event -> if (event is T) onEvent(event) }
    }
}
