package app.ext

/** The value, or -1 where it is missing (the take sends a missing car id as -1). */
fun Long?.orMinusOne(): Long = this ?: -1L
