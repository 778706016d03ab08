/*
 * Carries a camera-scanned string as a UI action, printed as CameraScan.
 */
package app.scan2

import app.core.coroutines.UiAction

data class CameraScanEvent(val scan: String) : UiAction {
    override fun toString(): String = "CameraScan(scan=$scan)"
}
