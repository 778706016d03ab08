/*
 * Combines three placement or completion callbacks into one single-argument function chosen by
 * kind. Kind 0 places the items, header and footer measured by ListMeasurePolicy. Kind 1 places
 * row children using per-child or default alignment and precomputed positions. Kind 2 runs when
 * work on a ScrollableStateHolder completes and may report an office's new position. The untyped
 * fields are cast back in each branch, so each constructor fixes the kind and stores its arguments
 * where that branch reads them.
 */
package app.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function0 as NoArgFunction
import app.core.coroutines.BaseViewModel
import app.network.entities2.FullOffice
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.ui.layout.RowChildData
import androidx.compose.foundation.layout.RowMeasurePolicy
import events.PositionChanged
import kotlin.jvm.internal.Ref

class PlacementAction private constructor(
    val kind: Int,
    val offset: Int,
    val items: Any?,
    val callback: Any?,
    val extras: Any?,
    val errorHandler: Any?,
) : Function1<Any?, Any> {
    constructor(pendingState: ScrollableStateHolder, row: NoArgFunction, fullOffice: FullOffice, offset: Int, viewModel: BaseViewModel?) :
        this(2, offset, pendingState, row, fullOffice, viewModel)

    /**
     * Here offset holds the layout height, and the column width is the IntRef shared with the
     * measure pass, read only when placement runs.
     */
    constructor(contentMeasurables: ArrayList<Placeable>, headerMeasurables: ArrayList<Placeable>, footerMeasurables: ArrayList<Placeable>, columnWidth: Ref.IntRef, viewportHeight: Int) :
        this(0, viewportHeight, contentMeasurables, headerMeasurables, footerMeasurables, columnWidth)

    constructor(columns: Array<Placeable>, arrangements: RowMeasurePolicy, offset: Int, alignment: MeasureScope, horizontalPositions: IntArray) :
        this(1, offset, columns, arrangements, alignment, horizontalPositions)

    override fun invoke(o: Any?): Any =
        when (kind) {
            0 -> {
                val contentPlaceables = items as ArrayList<Placeable>
                val headerPlaceables = callback as ArrayList<Placeable>
                val footerPlaceables = extras as ArrayList<Placeable>
                val columnWidth: Ref.IntRef = errorHandler as Ref.IntRef
                val measureScope: PlacementScope = o as PlacementScope
                var index = 0
                // Items go left to right at column width times index, all at the top; with 100 px
                // columns the third item lands at x 200.
                for (placeable in contentPlaceables) {
                    PlacementScope.place(
                        measureScope,
                        placeable,
                        columnWidth.element * index++,
                        0,
                    )
                }
                // Header and footer are bottom-aligned at x 0: with offset 48, a placeable 10 px
                // high lands at y 38.
                for (placeable in headerPlaceables) {
                    PlacementScope.place(measureScope, placeable, 0, offset - placeable.height)
                }
                for (placeable in footerPlaceables) {
                    PlacementScope.place(measureScope, placeable, 0, offset - placeable.height)
                }
                Unit
            }

            1 -> {
                val columns = items as Array<Placeable>
                val measurePolicy = callback as RowMeasurePolicy
                val layoutScope = extras as MeasureScope
                val positions = errorHandler as IntArray
                val measureScope = o as PlacementScope
                var index = 0
                // The first coordinate comes from the child's crossAlignment when its parent data
                // is RowChildData, else from the policy's defaultAlignment, each given the child
                // width, offset and layout direction. The second coordinate is that child's entry
                // in positions.
                for (placeable in columns) {
                    val childData = placeable.parentData() as? RowChildData
                    val layoutDirection = layoutScope.getLayoutDirection()
                    val alignment = childData?.crossAlignment
                    PlacementScope.placeRelative(
                        measureScope,
                        placeable,
                        alignment?.align(
                            placeable.width,
                            offset,
                            layoutDirection,
                        ) ?: measurePolicy.defaultAlignment.align(
                            placeable.width,
                            offset,
                            layoutDirection,
                        ),
                        positions[index],
                    )
                    index++
                }
                Unit
            }

            else -> {
                val pendingState = items as ScrollableStateHolder
                val row = callback as NoArgFunction
                val fullOffice = extras as FullOffice
                val viewModel = errorHandler as BaseViewModel?
                // The argument is expected to be the completion cause, possibly null.
                o as Throwable?
                if (!pendingState.isDone()) {
                    row.invoke()
                    if (fullOffice.index != offset && viewModel != null) {
                        viewModel.send(
                            PositionChanged(
                                fullOffice.id,
                                offset,
                            ),
                        )
                    }
                }
                Unit
            }
        }
}
