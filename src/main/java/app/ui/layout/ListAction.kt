/*
 * Runs as a placement block over a captured list, placing every item at offset (0, 0), with the
 * placement call chosen by kind.
 */
package app.ui.layout

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ListAction(val items: ArrayList<Placeable>, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        // Each branch assigns the scope before any use, so the lateinit is never read unset.
        lateinit var scope: Placeable.PlacementScope
        when (kind) {
            0 -> {
                scope = (receiver as Placeable.PlacementScope)
                var index = 0
                while (index < items.size) {
                    // placeWithLayer gives each item its own graphics layer.
                    with(scope) { items[index].placeWithLayer(0, 0) }
                    index = index.inc()
                }
            }
            1 -> {
                scope = (receiver as Placeable.PlacementScope)
                var index = 0
                while (index < items.size) {
                    // place does not mirror the position for right-to-left layouts.
                    with(scope) { items[index].place(0, 0) }
                    index = index.inc()
                }
            }
            2 -> {
                scope = (receiver as Placeable.PlacementScope)
                var index = 0
                while (index < items.size) {
                    // placeRelative mirrors the position in right-to-left layouts.
                    with(scope) { items[index].placeRelative(0, 0) }
                    index = index.inc()
                }
            }
            else -> {
                scope = (receiver as Placeable.PlacementScope)
                // This holds the last valid index. Three items give 2 and i runs 0, 1, 2. An empty
                // list gives -1, which skips the loop.
                var index = items.size - 1
                if (index >= 0) {
                    var i = 0
                    while (true) {
                        with(scope) { items[i].placeRelative(0, 0) }
                        // Stopping after the last index keeps i from reaching items.size.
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
