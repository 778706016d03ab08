/*
 * Runs one of five parameterless suspend actions on a BasketViewModel, chosen by the variant fixed
 * at construction. Variants 0 and 3 run side effects and return Unit, while 1, 2 and every other
 * value return what the owner member returns.
 */
package app.basket

import `is`.e0_2
import app.ui.StateMachineTask
import delivery.DeliveryScreens
import handlers.CombineHandler
import app.flow6.MultiStepCoroutine

class CartInitCoroutine(private val owner: BasketViewModel, private val variant: Int) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Each instance always takes the same branch, and any variant other than 0 to 3, negatives
        // included, falls to the last branch.
        when (variant) {
            0 -> {
                e0_2.k(
                    StateMachineTask(
                        owner.cartRepository,
                        CombineHandler(2, null, 22),
                        owner.deliveryRepository,
                        DeliveryScreens(owner, null, 5),
                        null,
                        4,
                    ),
                )
                return Unit
            }
            1 -> {
                return owner.cartLoader.postLocal()
            }
            2 -> {
                return owner.pickupRepository.sendResellerNotifications()
            }
            3 -> {
                owner.delaySafely(MultiStepCoroutine(2, null, 12))
                return Unit
            }
            else -> {
                return owner.deliveryRepository.pickUpPointIndexProperty()
            }
        }
    }
}
