/*
 * Turns a request kind into a ToggleChange that is reduced into state. Kinds 0, 1 and 2 get their
 * own codes, and any other kind uses 14.
 */
package app.sideeffects

import app.suspend.ToggleChange

internal suspend fun SupplierBidViewModel.toggle(kind: Int, selected: Boolean) {
    when (kind) {
        0 -> {
            reduce(ToggleChange(11, null, selected))
        }
        1 -> {
            reduce(ToggleChange(12, null, selected))
        }
        2 -> {
            reduce(ToggleChange(13, null, selected))
        }
        else -> {
            reduce(ToggleChange(14, null, selected))
        }
    }
}
