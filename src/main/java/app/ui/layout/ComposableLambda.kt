/*
 * Holds three unrelated three-argument callbacks in one class, picked by kind, and each uses the
 * captured value differently. Kind 0 materializes the captured modifier against the composer and
 * writes it and the compound key hash into a node through the updater. Kind 1 measures one child
 * and lays it out at its own size. Any other kind returns the captured value inside an empty
 * replaceable group.
 */
package app.ui.layout

import kotlin.jvm.functions.Function3
import app.map3.MapNode
import app.map3.MapScope
import collections.EmptyMapRef
import filters.LayoutModifiers
import androidx.compose.ui.Modifier as Modifier2
import graphics.GraphicsAction
import kotlin.jvm.internal.Lambda
import metrics.Bounds
import androidx.compose.ui.node.ComposeUiNode as NodeFields
import runtime.ComposerUpdater
import androidx.compose.runtime.Composer as UiComposer
import runtime.UpdaterOps
import style.LayerStyle

class ComposableLambda(val kind: Int, val value: Any?) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer2 = (p1 as ComposerUpdater).composer
                val composer1 = p2 as UiComposer
                (p3 as Number).toInt()
                // compoundKeyHash is already an Int, so hashCode() returns that same number.
                val hash = composer1.compoundKeyHash.hashCode()
                val modifier = LayoutModifiers.materialize(composer1, value as Modifier2)
                // Both setter calls must stay between this start and the endReplaceGroup below so
                // the group stays balanced.
                composer2.startReplaceGroup(509942095)
                UpdaterOps.set(composer2, NodeFields.modifierSetter, modifier)
                UpdaterOps.set(composer2, NodeFields.keyHashSetter, hash)
                composer2.endReplaceGroup()
                return Unit
            }
            1 -> {
                val scope = p1 as MeasuringScope
                // The incoming bounds go to the child unchanged, in their packed form.
                val measured = (p2 as MeasurableItem).measure((p3 as Bounds).packed)
                val width = measured.width
                val height = measured.height
                val placement = GraphicsAction(7, measured, value as LayerStyle)
                // The reported size is the child's measured size, so this layout wraps the child
                // exactly.
                return scope.layout(width, height, EmptyMapRef.INSTANCE, placement)
            }
            else -> {
                p1 as MapScope
                val composer = p2 as UiComposer
                (p3 as Number).toInt()
                // The group is opened and closed with nothing written inside it.
                composer.startReplaceableGroup(955869654)
                val mapNode = value as MapNode?
                composer.endReplaceGroup()
                // The captured value is returned as it is, and it may be null.
                return mapNode
            }
        }
    }
}
