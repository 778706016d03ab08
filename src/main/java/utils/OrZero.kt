package utils

/** The value, or 0 where there is none. */
fun Int?.orZero(): Int = this ?: 0
