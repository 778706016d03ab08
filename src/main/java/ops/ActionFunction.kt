/*
 * Callbacks of arity 1 where mode picks the branch: mode 0 only casts the argument, any other mode
 * passes it to d_2.P, and each returns Unit.
 */
package ops

import b4.y_2
import d4.d_2
import kotlin.jvm.internal.p_2

internal class ActionFunction(
    arity: Int,
    private val mode: Int
) : p_2(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            // Throws ClassCastException unless value is a d_2.
            value as d_2
            Unit
        }
        else -> {
            // 126 is the default-argument mask of the call
            d_2.P(value as d_2, y_2.i, 0L, 0L, 0f, 126)
            Unit
        }
    }

    companion object {
        val DISCARD_ACTION: (Any?) -> Any? = ActionFunction(1, 1)
        val UPDATE_ACTION: (Any?) -> Any? = ActionFunction(1, 0)
    }
}
