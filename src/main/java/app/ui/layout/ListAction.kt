package app.ui.layout

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ListAction(val items: ArrayList<MeasuredItem>, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        lateinit var scope: PlacementContext
        // Kind picks the placement for every item at 0,0: 0 with layer, 1 plain, 2 and above
        // relative; placement runs in list order.
        when (kind) {
            0 -> {
                scope = (receiver as PlacementContext)
                var index = 0
                while (index < items.size) {
                    PlacementContext.placeWithLayer(scope, items[index], 0, 0)
                    index = index.inc()
                }
            }
            1 -> {
                scope = (receiver as PlacementContext)
                var index = 0
                while (index < items.size) {
                    PlacementContext.place(scope, items[index], 0, 0)
                    index = index.inc()
                }
            }
            2 -> {
                scope = (receiver as PlacementContext)
                var index = 0
                while (index < items.size) {
                    PlacementContext.placeRelative(scope, items[index], 0, 0)
                    index = index.inc()
                }
            }
            else -> {
                scope = (receiver as PlacementContext)
                // Last index; when the list is empty it is -1 and nothing is placed, the same
                // result as the other branches give.
                var index = items.size - 1
                if (index >= 0) {
                    var i = 0
                    while (true) {
                        PlacementContext.placeRelative(scope, items[i], 0, 0)
                        if (i == index) {
                            break
                        }
                        i = i.inc()
                    }
                }
            }
        }
        return Unit
    }
}
