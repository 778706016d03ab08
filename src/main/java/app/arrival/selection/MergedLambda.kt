package app.arrival.selection

import app.quatevel.QuateVelViewState
import app.core.ReceiverScope
import app.support.AppUtils

/**
 * Several suspend lambdas sharing one class: [kind] picks the body.
 * Kinds 0 to 28 hand their [ReceiverScope] to [AppUtils.handleScope];
 * any other kind copies an [QuateVelViewState] with [index] as the selected photo.
 */
class MergedLambda(
    private val kind: Int,
    private val index: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
            in 0..28 -> {
                // The unchecked cast throws ClassCastException when the receiver is not a
                // ReceiverScope, including null; kinds 0 to 28 never branch on their own number.
                AppUtils.handleScope(receiver as ReceiverScope)
                // Unit is returned so every kind yields a value.
                Unit
            }
            else -> (receiver as QuateVelViewState).copy(selectedPhotoIndex = index)
        }
    }
}
