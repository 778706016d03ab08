package app.address

import app.core.coroutines.UiAction
import app.core.coroutines.UiEvent

/** The office card's add: the chosen pin's office goes onto the task (guess: the card sends it). */
object AddOfficeClick : UiAction

/** The office card's delete: the chosen pin's office comes off the task (guess, as [AddOfficeClick]). */
object DeleteOfficeClick : UiAction

/** The office card dismissed: the pin's selection is cleared. */
object DismissOfficeCard : UiAction

/** Tells the screen to hide the office card after an add or a delete. */
object HideOfficeCard : UiEvent
