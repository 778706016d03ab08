package app.valnovan

/**
 * Ignores its Float argument and always wraps the same stored Long.
 */
class LongValueFunction(val value: Long) : Function1<Float, b4.b1_2> {
    override fun invoke(it: Float) = b4.b1_2(value)
}
