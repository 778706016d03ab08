package app.session

import kotlinx.coroutines.flow.StateFlow

/** Holds a session's store (its state flow) and the UI state last built for it. */
class SessionController(val store: Store, var uiState: SessionUiState) {
    class Store(val flow: StateFlow<Any?>)
}
