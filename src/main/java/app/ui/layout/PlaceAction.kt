/*
 * Runs as a placement block that places one captured placeable at offset (0, 0), with the call
 * chosen by kind. Kind 0 places with a layer. Kinds 1 to 4 use place, which does not mirror for
 * right-to-left layouts. Any other kind uses placeRelative, which does mirror.
 */
package app.ui.layout

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlaceAction(val placeable: Placeable, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        lateinit var scope: Placeable.PlacementScope
        when (kind) {
            0 -> {
                scope = (receiver as Placeable.PlacementScope)
                with(scope) { placeable.placeWithLayer(0, 0) }
            }
            1 -> {
                scope = (receiver as Placeable.PlacementScope)
                with(scope) { placeable.place(0, 0) }
            }
            // These kinds behave exactly like kind 1.
            2, 3, 4 -> {
                scope = (receiver as Placeable.PlacementScope)
                with(scope) { placeable.place(0, 0) }
            }
            else -> {
                scope = (receiver as Placeable.PlacementScope)
                with(scope) { placeable.placeRelative(0, 0) }
            }
        }
        return Unit
    }
}
