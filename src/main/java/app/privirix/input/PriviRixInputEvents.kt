package app.privirix.input

import app.core.coroutines.UiAction

/**
 * The tare input's events that PriviRixInputStore handles: the typed code sent, a scanner's result,
 * back. No file held them; its screen piece (app/ui7 ResultCallback3, out) sends another form.
 */
object ScanCodeSubmitted : UiAction

object ScanResultReceived : UiAction

object BackPressed : UiAction
