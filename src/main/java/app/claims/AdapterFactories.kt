package app.claims

/** R8's outlined piece of a data class's toString. */
object AdapterFactories {

    /** Appends [a], [label], [b] and [tail] to [builder]. */
    @JvmStatic
    fun appendTwoBooleans(label: String, tail: String, builder: StringBuilder, a: Boolean, b: Boolean) {
        builder.append(a).append(label).append(b).append(tail)
    }
}
