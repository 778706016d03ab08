package app.session

import kotlinx.coroutines.flow.Flow

/** What a session screen shows: its state flow, the two values read at build time, and its action. */
class SessionUiState(
    val flow: Flow<Any?>,
    val primary: Any?,
    val secondary: Any?,
    val onAction: () -> Unit,
)
