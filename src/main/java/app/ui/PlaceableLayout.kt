/*
 * Places the measured parts of a text field once measurement is done: container, leading and
 * trailing icons, prefix, suffix, input text, placeholder, floating label and supporting text.
 * Whether labelRef holds a label at placement time selects one of two layouts. With a label, its
 * position is interpolated by labelProgress and the text line sits below it. Without a label,
 * vertical positions come from the policy's verticalOffset using the top padding. In both layouts,
 * icons are centred in the area above the supporting text, and the supporting text is placed
 * directly beneath that area.
 */
package app.ui

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.ui.material.LabelAlignments
import androidx.compose.ui.unit.LayoutDirection
import app.ui.util.Interpolation
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class PlaceableLayout : Function1<Any?, Any?> {

    /**
     * Read only when invoke runs, so a label set after construction is still placed; null selects
     * the label-free layout.
     */
    @JvmField val labelRef: Ref.ObjectRef<Placeable?>
    @JvmField val policy: TextFieldLayoutPolicy
    /**
     * Used only to centre the label vertically in single-line mode.
     */
    @JvmField val labelAreaHeight: Int
    /**
     * Acts as the label's other interpolation end, and is added to the label height to give the
     * text line's y.
     */
    @JvmField val topOffset: Int
    @JvmField val scope: MeasureScope
    @JvmField val width: Int
    /**
     * Total height, including any supporting text.
     */
    @JvmField val height: Int
    @JvmField val textField: Placeable
    @JvmField val placeholder: Placeable?
    @JvmField val leading: Placeable?
    @JvmField val trailing: Placeable?
    @JvmField val prefix: Placeable?
    @JvmField val suffix: Placeable?
    @JvmField val container: Placeable
    /**
     * When present, its height is taken from the total to get the area in which icons are centred.
     */
    @JvmField val supporting: Placeable?
    @JvmField val labelProgress: Float

    constructor(labelRef: Ref.ObjectRef<Placeable?>,
                policy: TextFieldLayoutPolicy,
                labelAreaHeight: Int,
                topOffset: Int,
                scope: MeasureScope,
                width: Int,
                height: Int,
                textField: Placeable,
                placeholder: Placeable?,
                leading: Placeable?,
                trailing: Placeable?,
                prefix: Placeable?,
                suffix: Placeable?,
                container: Placeable,
                supporting: Placeable?,
                labelProgress: Float) {
        this.labelRef = labelRef
        this.policy = policy
        this.labelAreaHeight = labelAreaHeight
        this.topOffset = topOffset
        this.scope = scope
        this.width = width
        this.height = height
        this.textField = textField
        this.placeholder = placeholder
        this.leading = leading
        this.trailing = trailing
        this.prefix = prefix
        this.suffix = suffix
        this.container = container
        this.supporting = supporting
        this.labelProgress = labelProgress
    }

    override fun invoke(p1: Any?): Any? {
        val pScope = p1 as PlacementScope
        val label = labelRef.element
        val leading = this.leading
        val trailing = this.trailing
        val prefix = this.prefix
        val suffix = this.suffix
        val placeholder = this.placeholder
        val supporting = this.supporting

        if (label != null) {
            val labelStartY: Int
            if (policy.singleLine) {
                // The factor (1 + 0) is 1, so this centres the label: area 56 and label 20 give
                // 18, and label 19 gives 18.5, rounded to 19.
                labelStartY = Math.round((1 + 0.0f) * ((labelAreaHeight - label.height) / 2.0f))
            } else {
                // In multi-line mode the label starts at the policy's top padding in pixels plus
                // topOffset.
                labelStartY = scope.roundToPx(policy.labelTopPadding) + topOffset
            }
            val labelPlaceable = labelRef.element as Placeable
            // The text line starts below the label: height 20 and offset 8 give y 28.
            val textY = labelPlaceable.height + topOffset
            val layoutDirection = scope.layoutDirection
            val labelPosition = policy.labelPosition
            PlacementScope.place(pScope, container, 0, 0)
            // With height 100 and supporting 20, the area is 80, so a 24-pixel leading icon lands
            // at y 28.
            val areaHeight = height - (supporting?.height ?: 0)
            if (leading != null) {
                PlacementScope.placeRelative(pScope, leading, 0, Math.round((1 + 0.0f) * ((areaHeight - leading.height) / 2.0f)))
            }
            // labelProgress is the fraction Interpolation.lerp uses between the start y and
            // topOffset, and below between the expanded and collapsed x.
            val labelY = Interpolation.lerp(labelProgress, labelStartY, topOffset)
            val iconOffset: Int
            // In left-to-right layouts the label is shifted past the leading icon; otherwise it is
            // shifted past the trailing one.
            if (layoutDirection == LayoutDirection.Ltr) {
                iconOffset = leading?.width ?: 0
            } else {
                iconOffset = trailing?.width ?: 0
            }
            // Label moves between its collapsed and expanded horizontal alignment
            val labelSpace = width - (leading?.width ?: 0) - (trailing?.width ?: 0)
            pScope.placeWithZIndex(
                labelPlaceable,
                Interpolation.lerp(
                    labelProgress,
                    LabelAlignments.expandedAlignment(labelPosition).align(labelPlaceable.width, labelSpace, layoutDirection) + iconOffset,
                    labelPosition.alignment.align(labelPlaceable.width, labelSpace, layoutDirection) + iconOffset
                ),
                labelY,
                0.0f
            )
            if (prefix != null) {
                PlacementScope.placeRelative(pScope, prefix, leading?.width ?: 0, textY)
            }
            // The text and placeholder share one origin, after the leading icon and prefix, so the
            // placeholder overlays empty text.
            val textX = (leading?.width ?: 0) + (prefix?.width ?: 0)
            PlacementScope.placeRelative(pScope, textField, textX, textY)
            if (placeholder != null) {
                PlacementScope.placeRelative(pScope, placeholder, textX, textY)
            }
            if (suffix != null) {
                // The suffix ends where the trailing icon begins: 300 - 48 - 30 = 222.
                PlacementScope.placeRelative(pScope, suffix, width - (trailing?.width ?: 0) - suffix.width, textY)
            }
            if (trailing != null) {
                PlacementScope.placeRelative(pScope, trailing, width - trailing.width, Math.round((1 + 0.0f) * ((areaHeight - trailing.height) / 2.0f)))
            }
            if (supporting != null) {
                // The supporting text starts exactly at the bottom of the icon area.
                PlacementScope.placeRelative(pScope, supporting, 0, areaHeight)
            }
        } else {
            val density = scope.density
            // A packed offset of 0 places the container at the origin, as in the label branch.
            PlacementScope.placeAt(pScope, container, 0L)
            val areaHeight = height - (supporting?.height ?: 0)
            // The policy's top padding is scaled by density and rounded, e.g. 16 at 2.625 gives
            // 42; it feeds each verticalOffset call below.
            val topPadding = (policy.padding.top() * density).roundToInt()
            if (leading != null) {
                PlacementScope.placeRelative(pScope, leading, 0, Math.round((1 + 0.0f) * ((areaHeight - leading.height) / 2.0f)))
            }
            if (prefix != null) {
                PlacementScope.placeRelative(pScope, prefix, leading?.width ?: 0, TextFieldLayoutPolicy.verticalOffset(policy, areaHeight, topPadding, prefix))
            }
            val textX = (leading?.width ?: 0) + (prefix?.width ?: 0)
            PlacementScope.placeRelative(pScope, textField, textX, TextFieldLayoutPolicy.verticalOffset(policy, areaHeight, topPadding, textField))
            if (placeholder != null) {
                PlacementScope.placeRelative(pScope, placeholder, textX, TextFieldLayoutPolicy.verticalOffset(policy, areaHeight, topPadding, placeholder))
            }
            if (suffix != null) {
                PlacementScope.placeRelative(pScope, suffix, width - (trailing?.width ?: 0) - suffix.width, TextFieldLayoutPolicy.verticalOffset(policy, areaHeight, topPadding, suffix))
            }
            if (trailing != null) {
                // The trailing icon is right-aligned and centred in the same area as in the label
                // branch.
                PlacementScope.placeRelative(pScope, trailing, width - trailing.width, Math.round((1 + 0.0f) * ((areaHeight - trailing.height) / 2.0f)))
            }
            if (supporting != null) {
                PlacementScope.placeRelative(pScope, supporting, 0, areaHeight)
            }
        }
        return Unit
    }
}
