package bank.details

import app.core.coroutines.UiEvent

/**
 * A one-shot change a view model sends to its screen, such as a value to put into a field or a
 * message to show.
 */
abstract class ChangeRequest : UiEvent
