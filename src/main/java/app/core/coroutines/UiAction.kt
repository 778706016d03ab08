package app.core.coroutines

/**
 * An action the view sends to its view model (MVI); each screen's actions implement it and
 * [BaseViewModel.handleEvent] receives them.
 */
interface UiAction
