package app.context

/**
 * Name of a coroutine.
 */
public data class CoroutineName(

    /**
     * The coroutine name.
     */
    val name: String
) : vo.a_2(CoroutineName) {
    /**
     * Key for [CoroutineName] instance in the coroutine context.
     */
    public companion object Key : vo.b<CoroutineName>

    /**
     * Returns a string representation of the object.
     */
    override fun toString(): String = "CoroutineName($name)"
}
