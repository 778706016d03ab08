package app.core.coroutines

/** A screen's action as the SC-to-PUP loading's view model names it: the program's UiAction. */
typealias ScreenAction = UiAction
