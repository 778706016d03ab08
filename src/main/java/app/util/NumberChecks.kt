package app.util

/** Whether the number is missing or zero (an id that is not set). */
fun Long?.isNullOrZero(): Boolean = this == null || this == 0L
