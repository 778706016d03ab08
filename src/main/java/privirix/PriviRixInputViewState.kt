/*
 * Holds immutable input state: send mode, loading, byHandCode text and an error flag.
 */
package privirix

import app.core.coroutines.ViewState

data class PriviRixInputViewState(
    val isSendMode: Boolean = false,
    val isLoading: Boolean = false,
    val byHandCode: String = "",
    val showError: Boolean = false
) : ViewState
