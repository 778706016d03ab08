/*
 * Case 1 turns a String value into a state update; other cases submit the value as a CurrentTask
 * to the reserve repository.
 */
package app.flow7

import app.courier.model.CurrentTask
import app.offer.StateUpdateCoroutine

class RequestEventCoroutine(private val owner: ReserveViewModel, private val caseIndex: Int) {
    suspend operator fun invoke(value: Any?) {
        when (caseIndex) {
            1 -> owner.updateState(StateUpdateCoroutine(value as String, 29))
            else -> owner.reserveRepository.submitItem(value as CurrentTask)
        }
    }
}
