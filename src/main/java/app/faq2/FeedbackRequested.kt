package app.faq2

import app.core.coroutines.UiAction

/** "Write to support" on the FAQ: opens the feedback flow step. */
internal data object FeedbackRequested : UiAction
