/*
 * Forwards one UI action to the owner's action handler when run.
 */
package app.refresh

import app.core.coroutines.UiAction

class RefreshStepTwo(private val owner: PainterSupport, private val request: UiAction) {
    suspend fun run() {
        owner.handleAction(request)
    }
}
