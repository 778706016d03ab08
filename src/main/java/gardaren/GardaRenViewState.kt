package gardaren

import app.cart.model.TaskType
import app.core.coroutines.ViewState

/**
 * The GardaRen screen's state (the notification centre's support step for a task; guess: no file
 * held it): the task's category it was opened for, and whether a request runs.
 */
data class GardaRenViewState(
    val category: TaskType,
    val isLoading: Boolean = false,
) : ViewState
