package app.common.logistics.domain.model

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * App-wide state shared between the activity and the screens: [keyInput] carries the text of a
 * hardware scanner's buffered keys or of a paste (MainActivity emits it); the three Int states are
 * the page and count values the notification centre combines with its notifications.
 */
object AppStoreStateHolder {
    val keyInput = MutableSharedFlow<String>()
    val primaryState = MutableStateFlow(0)
    val secondaryState = MutableStateFlow(0)
    val tertiaryState = MutableStateFlow(0)
}
