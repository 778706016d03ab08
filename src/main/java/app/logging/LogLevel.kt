package app.logging

/** Level of a line sent through [Log2]; ordered from most to least verbose. */
enum class LogLevel(val priority: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    SUCCESS(4),
    WARNING(5),
    ERROR(6);

    companion object {
        /** android.util.Log priority (2..7) to a level. */
        @JvmStatic
        fun of(priority: Int): LogLevel = when {
            priority <= 2 -> VERBOSE
            priority == 3 -> DEBUG
            priority == 4 -> INFO
            priority == 5 -> WARNING
            else -> ERROR
        }
    }
}
