package app.events3

import app.core.coroutines.UiAction

/** The app-review sheet closed with its cross. */
data object CrossClick : UiAction
