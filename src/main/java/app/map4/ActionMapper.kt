/*
 * Turns an input into a result chosen by kind: kind 20 renders a pair as text, kinds 13 and 27
 * only cast the input and return Unit, and any other kind throws.
 */
package app.map4

import android.content.Context

class ActionMapper(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    constructor(context: Context) : this(2)

    override fun invoke(input: Any?): Any? = when (kind) {
        13 -> {
            input as List<*>?
            Unit
        }
        20 -> {
            val pair = input as Pair<*, *>
            val key = pair.first as String?
            val value = pair.second
            // A null second element drops the "=" part, so Pair("a", 1) gives "a=1" and Pair("a",
            // null) gives "a".
            if (value != null) "$key=$value" else key
        }
        27 -> {
            input as Long
            Unit
        }
        else -> throw IllegalStateException("ActionMapper kind $kind is not built yet")
    }
}
