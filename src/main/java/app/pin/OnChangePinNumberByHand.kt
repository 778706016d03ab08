/*
 * A data-class UI action that carries a QR number string.
 */
package app.pin

import app.core.coroutines.UiAction

data class OnChangePinNumberByHand(val qrNumber: String): UiAction
