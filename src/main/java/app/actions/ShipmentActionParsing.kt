package app.actions

import app.shipment2.ActionProblemState
import app.shipment2.ActionStatus

// The cargo shipment's action values as its answer names them (any case); null or unknown is
// unspecified. No file held them: the shipment's mapping (app/cargo2 toTrip) imports them.

fun String?.parseActionStatus(): ActionStatus =
    ActionStatus.values().firstOrNull { it.name == this?.uppercase() } ?: ActionStatus.ACTION_STATUS_UNSPECIFIED

fun String?.parseActionProblemState(): ActionProblemState =
    ActionProblemState.values().firstOrNull { it.name == this?.uppercase() } ?: ActionProblemState.ACTION_PROBLEM_STATE_UNSPECIFIED
