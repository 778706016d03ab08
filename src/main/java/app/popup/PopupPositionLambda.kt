/*
 * Wraps one popup position calculation as a no-argument function: invoke asks the PopupLayout's
 * position provider for a position, passing the layout's parent layout direction, and stores the
 * packed Long result in the shared LongRef for the caller to read.
 */
package app.popup

import androidx.compose.ui.unit.IntRect
import kotlin.jvm.internal.Ref

internal class PopupPositionLambda(
    private val result: Ref.LongRef,
    private val positionHolder: PopupLayout,
    private val anchorBounds: IntRect,
    private val anchorSize: Long,
    private val windowSize: Long
) : () -> Unit
{
    override fun invoke() {
        result.element = positionHolder.positionProvider.calculatePosition(
            anchorBounds = anchorBounds,
            windowSize = anchorSize,
            layoutDirection = positionHolder.parentLayoutDirection,
            popupContentSize = windowSize
        )
    }

}
