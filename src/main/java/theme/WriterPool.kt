/*
 * A singleton that creates ContentPaddingNode instances in d, casts nodes in h, and compares by
 * identity.
 */
package theme

import filters.n_2
import u4.c1_2

object WriterPool : c1_2() {
    override fun d(): n_2 = ContentPaddingNode()
    override fun equals(other: Any?): Boolean = (other === this)
    override fun h(node: n_2) {
        node as ContentPaddingNode
    }

    override fun hashCode(): Int = System.identityHashCode(this)
}
