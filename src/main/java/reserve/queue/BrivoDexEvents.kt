package reserve.queue

import app.core.coroutines.UiAction

// What the gate queue screen (ReserveGateScreens, through ReserveScreenAction) sends its view model.

/** Accepts the gate reserve rules. */
data object AcceptRulesClicked : UiAction

/** Closes the gate reserve rules. */
data object CloseRulesClicked : UiAction

/** The header's back arrow. */
data object BackClicked : UiAction

/** Asks for the gate again (the retry button). */
data object RetryReserveGateClicked : UiAction

/** The cancel button: opens the sheet that asks whether to give up the task. */
data object CancelClicked : UiAction

/** Opens the details of the task's route. */
data object DetailsClicked : UiAction

/** Opens support. */
data object HelpClicked : UiAction

/** The view model's name for the retry button: reserve the gate. */
typealias GateClicked = RetryReserveGateClicked

/** The view model's name for the cancel button: show the sheet of choices. */
typealias ReserveClicked = CancelClicked
