package app.ui.actions

import app.model.common.OptionItem

/**
 * A click bound to a receiver and an item; [kind] picks the call. Kind 28: an option row (RouteContent
 * kind 24) hands the option's id to the list's select callback. Other kinds stand in no file and throw.
 */
class BoundAction(private val kind: Int, private val receiver: Any?, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            28 -> (receiver as (Int) -> Unit)((item as OptionItem).id)
            else -> throw IllegalStateException("BoundAction kind $kind stands in no file")
        }
    }
}
