package app.errors

/**
 * The failures the R8-merged dispatchers throw (app/mapper MapperDispatch: kind 28 and a kind it
 * does not know throw with their input attached). No file held it; only the member its built
 * callers use. Guess: an IllegalStateException naming the value.
 */
object Failures {
    @JvmStatic
    fun unexpected(value: Any?): Throwable = IllegalStateException("Unexpected value: $value")
}
