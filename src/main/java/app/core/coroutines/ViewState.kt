package app.core.coroutines

/**
 * The whole state of one screen, held by its [BaseViewModel].
 */
interface ViewState
