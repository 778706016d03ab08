package app.faq3

import app.core.coroutines.UiAction

/** The category screen's back button: back to the FAQ, which reloads. */
internal data object OnBack : UiAction

/** The category screen's "write to support" button: opens the feedback flow. */
internal data object OnFeedback : UiAction
