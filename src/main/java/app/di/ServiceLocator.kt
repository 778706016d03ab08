package app.di

/** R8's outlined piece of a data class's toString. */
object ServiceLocator {

    /** Appends [a], [label], [b] and [tail] to [builder] and gives the whole text. */
    @JvmStatic
    fun appendTwoBooleansWrapped(label: String, tail: String, builder: StringBuilder, a: Boolean, b: Boolean): String =
        builder.append(a).append(label).append(b).append(tail).toString()
}
