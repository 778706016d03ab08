package app.pup.unload

import app.core.coroutines.ViewState

/**
 * The state of the early finish of a pick-up point's unloading (ScToPupCloseDeliveryScreen): the
 * view model starts it as `ConfigState(false)` and never changes it. The flag's name is a guess
 * (nothing reads it): the close in progress.
 */
data class ConfigState(val isLoading: Boolean) : ViewState
