package app.operations

import app.core.coroutines.UiAction

/** The commercial request screen's Back: the screen is left. */
object CommercialRequestBack : UiAction
