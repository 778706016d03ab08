/*
 * Handles one untyped payload for a BasketViewModel with one of five branches chosen by the
 * construction variant. Each branch casts the payload to the type it expects, so a null or wrongly
 * typed payload makes the cast throw. Every branch returns Unit.
 */
package app.basket

import app.sideeffects.DispatchingSuspendLambda
import app.cart.model.VerificationStatus
import app.basket.OnClickDeleteRouteFromBasket
import messages.MessageType
import app.courier.model.CurrentTask
import notifications.postNotification
import notifications.showSnackbar
import profile.VerificationResult
import app.flow6.MultiStepCoroutine
import strings.StringKey
import app.courier.model.CurrentTaskStatus
import app.address.model.DriverTransportModel

class CartTaskCoroutine(private val owner: BasketViewModel, private val variant: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(payload: Any?): Any? {
        when (variant) {
            0 -> {
                val transportDto = payload as DriverTransportModel

                // orEmpty turns a null driverId into an empty string, so null and empty ids both
                // skip the C2C task request and take the else branch.
                if (!transportDto.driverId.orEmpty().isEmpty()) {
                    owner.taskLoader.getC2CTask(true, OnClickDeleteRouteFromBasket(transportDto, owner, null, 7))
                } else {
                    owner.delaySafely(MultiStepCoroutine(2, null, 6))
                }
                return Unit
            }
            1 -> {
                val verification = payload as VerificationResult

                // Only VERIFIED starts a sync, and FlagUpdateCoroutine variant 2 receives its
                // Boolean result. Every other status takes the else branch, which also shows a
                // snackbar.
                if (verification.verificationStatus == VerificationStatus.VERIFIED) {
                    owner.syncUseCase.launchSync(onResult = FlagUpdateCoroutine(owner, 2))
                } else {
                    owner.delaySafely(MultiStepCoroutine(2, null, 7))
                    showSnackbar(text = StringKey.YourDataStillIsVerified, type = MessageType.TIME)
                }
                return Unit
            }
            2 -> {
                val verification = payload as VerificationResult

                owner.delaySafely(DispatchingSuspendLambda(verification, null, 2))
                return Unit
            }
            3 -> {
                val courierCurrentTask = payload as CurrentTask

                owner.delaySafely(MultiStepCoroutine(2, null, 11))
                // The notification is built from four task fields passed in title, url, count,
                // subtitle order, after the delaySafely call returns.
                postNotification(courierCurrentTask.title, courierCurrentTask.url, courierCurrentTask.count, courierCurrentTask.subtitle)
                return Unit
            }
            else -> {
                val currentTaskStatus = payload as CurrentTaskStatus

                // The new status goes to the cart repository before refresh is called, so the
                // route planner is refreshed only after the repository update call has returned.
                owner.cartRepository.updateTaskStatus(currentTaskStatus)
                owner.routePlanner.refresh()
                return Unit
            }
        }
    }
}
