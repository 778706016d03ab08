package app.ui.actions

import app.coroutines2.DeliveryRescheduleViewModel
import app.coroutines2.OnChangeDate
import kotlinx.datetime.LocalDate

/**
 * Clicks of the screen bodies; [kind] selects which one runs. Kind 22 is a day of the delivery
 * reschedule list (app/ui/delivery DeliveryLambda kind 1): the courier picks that day, which the
 * view model takes as OnChangeDate. The other kinds wait with their creators.
 */
class ActionLambda(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?) : () -> Unit {
    override fun invoke() {
        check(kind == 22) { "ActionLambda kind $kind stands in no built caller" }
        (receiver as DeliveryRescheduleViewModel?)?.sendEvent(OnChangeDate(argument as LocalDate))
    }
}
