package app.coroutines5

import app.core.coroutines.UiAction

// The second driver's loading screen's actions, under the names its view model gives them.

/** An action the second driver may not take: show the "action not available" sheet. */
object ConnectRetryLambda : UiAction

/** Close the "action not available" sheet. */
object ModelSerializerD : UiAction
