package app.flow7

import app.core.coroutines.UiAction

// The actions of the gate reservation screen (ReserveScreen) that its view model handles.

/** The cancel button: the sheet that asks how to give up the reserved task opens. */
data object SubmitStartEvent : UiAction

/** The reservation is over on the screen: the driver's flow is worked out again from the task. */
data object ReserveRequestEvent : UiAction

/** Back from the gate reserve rules to the reservation. */
data object ContentEvent : UiAction

/** The rules' support link: back to the reservation, then the support section opens. */
data object ContentShownEvent : UiAction

/** The driver reports the reserved gate busy: the gate-busy dialog is shown. */
data object GateBusyEvent : UiAction
