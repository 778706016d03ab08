/*
 * A suspend callback that passes each emitted value to BrivoDexViewModel, choosing the handler by
 * the variant it was created with.
 */
package reserve.queue

import app.courier.model.CurrentTask
import app.courier.model.CurrentTaskStatus

// Variant 0 receives a CurrentTask, any other variant a CurrentTaskStatus.
class CollectEventsLambda(
    private val owner: BrivoDexViewModel,
    private val variant: Int
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(value: Any?) {
        when (variant) {
            // The unchecked cast throws ClassCastException if the value's type does not match the
            // variant.
            0 -> owner.reserveUseCase.submitItem(value as CurrentTask)
            else -> BrivoDexViewModel.handleReserveState(owner, value as CurrentTaskStatus)
        }
    }
}
