package events

import app.core.coroutines.UiAction

// How the PUP-to-SC unloading scan (PupToScUnloadingScan) is closed: no file of the tree held these
// two actions.

/** Closes the unloading after the NPS survey (with the survey's version). */
data object SurveyAction : UiAction

/** Closes the delivery (the trip) the unloading belongs to. */
data object DeliveryAction : UiAction
