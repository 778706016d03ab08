/*
 * Checks the manager for more content at a fixed index.
 */
package app.prefetch

import app.ui.layout.Condition
import kotlin.jvm.internal.Ref

class TraversalCondition(
    val manager: BasketSession,
    val ref: Ref.ObjectRef<*>,
    val index: Int
) : Condition {
    /**
     * Throws ClassCastException unless ref.element is a Modifier2 when tested.
     */
    override fun test(): Boolean = manager.hasMoreContent(ref.element as Modifier2, index)
}
