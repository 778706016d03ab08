package app.core.coroutines

/**
 * A single event a view model emits to its view (messages, navigation), see [BaseViewModel.events].
 */
interface UiEvent
