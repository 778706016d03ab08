package app.ui.layout

import kotlin.jvm.functions.Function1
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class ScopeAction(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Only checks the receiver type: kind 0 needs a GraphicsLayerScope, any other kind a PlacementScope;
     * nothing else happens.
     */
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                receiver as GraphicsLayerScope
            }
            else -> {
                receiver as Placeable.PlacementScope
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE_0 = ScopeAction(1, 0)

        @JvmField
        val INSTANCE_1 = ScopeAction(1, 1)
    }
}
