package app.ui.layout

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PlaceAction(val placeable: MeasuredItem, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        lateinit var scope: PlacementContext
        // All kinds place at offset 0,0; kind 0 adds a layer, kinds 1 to 4 place as is, and any
        // other kind places mirrored for right-to-left layout.
        when (kind) {
            0 -> {
                scope = (receiver as PlacementContext)
                PlacementContext.placeWithLayer(scope, placeable, 0, 0)
            }
            1 -> {
                scope = (receiver as PlacementContext)
                PlacementContext.place(scope, placeable, 0, 0)
            }
            2, 3, 4 -> {
                scope = (receiver as PlacementContext)
                PlacementContext.place(scope, placeable, 0, 0)
            }
            else -> {
                scope = (receiver as PlacementContext)
                PlacementContext.placeRelative(scope, placeable, 0, 0)
            }
        }
        return Unit
    }
}
