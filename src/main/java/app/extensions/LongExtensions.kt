package app.extensions

/** An absent number as -1 (an unknown id). */
fun Long?.orMinusOne(): Long = this ?: -1L
