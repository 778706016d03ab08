package swipe

import app.core.coroutines.UiAction

// The swipe button's two gestures, as the loading screens send them to their view models.

/** The swipe to the left. */
data object SwipeLeftEvent : UiAction

/** The swipe to the right. */
data object SwipeRightEvent : UiAction
