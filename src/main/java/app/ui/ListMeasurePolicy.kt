/*
 * Lays out a row of equal-width item columns with header and footer slots against its bottom edge,
 * and publishes each column's position and width to the state holder. Placement is done by a
 * kind-0 PlacementAction, which shares the column-width IntRef to compute x offsets.
 */
package app.ui

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/** Measures the item slot in equal-width columns and places the two other slots along the bottom edge. */
class ListMeasurePolicy(val stateHolder: LocalValueHolder) : MeasurePolicy {

    override fun measure(scope: MeasureScope, list: List<Measurable>, constraints: Long): app.ui.layout.MeasureResult {
        // The slots arrive as one list of three lists: index 0 holds the items, 1 the header and 2
        // the footer.
        val slots = list as ArrayList<*>
        val content = slots[0] as List<Measurable>
        val header = slots[1] as List<Measurable>
        val footer = slots[2] as List<Measurable>
        val viewportWidth = Constraints.maxWidth(constraints)
        val itemCount = content.size
        val itemConstraints = Ref.IntRef()
        // With no items, the division is skipped and the width stays 0. A 300 px width and 3 items
        // give 100 px columns, with any remainder dropped.
        if (itemCount > 0) {
            itemConstraints.element = viewportWidth / itemCount
        }
        var rowHeight = 0
        // The row height is the tallest item at the column width, and every item is then measured
        // at exactly that height and the column width.
        for (measurable in content) {
            rowHeight = max(measurable.maxIntrinsicHeight(itemConstraints.element), rowHeight)
        }

        val rowHeights = ArrayList<ListItemSlot>(itemCount)
        for (index in 0 until itemCount) {
            // Each slot's last value is the item's intrinsic width capped at the column width, in
            // dp, minus the horizontal padding twice, and never below 24 dp.
            val measuredHeight = min(content[index].minIntrinsicWidth(rowHeight), itemConstraints.element)
            var rowHeightDp = Dp(scope.toDp(measuredHeight) - ListPadding.horizontal * 2)
            val minRowHeight = Dp(24f)

            if (rowHeightDp < minRowHeight) {
                rowHeightDp = minRowHeight
            }

            rowHeights.add(
                ListItemSlot(
                    scope.toDp(itemConstraints.element) * index,
                    scope.toDp(itemConstraints.element),
                    rowHeightDp.value,
                ),
            )
        }

        // Slots are published before any child is measured.
        stateHolder.source.setValue(rowHeights)

        val itemPlaceables = content.mapTo(ArrayList<Placeable>(content.size)) {
            val rowWidthConstraint = itemConstraints.element
            it.measure(Constraints.create(rowWidthConstraint, rowWidthConstraint, rowHeight, rowHeight))
        }
        val headerPlaceables = header.mapTo(ArrayList<Placeable>(header.size)) {
            it.measure(Constraints.copy(constraints, 0, 0, 0, 0, 11))
        }
        val footerPlaceables = footer.mapTo(ArrayList<Placeable>(footer.size)) {
            val rowWidthConstraint = itemConstraints.element
            // Footers get exactly the column width and any height up to the row height.
            it.measure(Constraints.create(rowWidthConstraint, rowWidthConstraint, 0, rowHeight))
        }

        return scope.layout(
            viewportWidth,
            rowHeight,
            emptyMap(),
            PlacementAction(
                itemPlaceables,
                headerPlaceables,
                footerPlaceables,
                itemConstraints,
                rowHeight,
            ),
        )
    }
}
