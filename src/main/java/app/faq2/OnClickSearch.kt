package app.faq2

import app.core.coroutines.UiAction

/** Opens the FAQ's search (the view model marks it with isLoading until onCreate runs again). */
internal data object OnClickSearch : UiAction
