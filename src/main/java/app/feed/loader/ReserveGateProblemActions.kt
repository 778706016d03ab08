package app.feed.loader

import app.core.coroutines.UiAction

/** The gate problem is solved (the screen's problem button): the reserve status is polled again. */
data object ReserveStatusEvent : UiAction

/** The task dialog sent its request: the screen shows progress until its answer. */
data object TaskDialogEvent : UiAction
