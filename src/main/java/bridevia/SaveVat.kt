package bridevia

import app.core.coroutines.UiAction

/**
 * UI action of the VAT change's save button: the chosen VAT is sent (guess: no file names the
 * screen's save event).
 */
object SaveVat : UiAction
