/*
 * Lambda over a ContentEntry that does nothing; the companion keeps two shared arity-one
 * instances, with kinds 0 and 1, for reuse instead of new allocations.
 */
package focus

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), (ContentEntry) -> Unit {
    // Every kind is a no-op.
    override fun invoke(p1: ContentEntry) {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val noOpKindZero = UnitLambda(1, 0)

        @JvmField
        val noOpKindOne = UnitLambda(1, 1)
    }
}
