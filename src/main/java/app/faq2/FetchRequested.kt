package app.faq2

import app.core.coroutines.UiAction

/** Loads the FAQ's tabs again (posted to the FAQ by its category screen when it goes back). */
internal data object FetchRequested : UiAction
