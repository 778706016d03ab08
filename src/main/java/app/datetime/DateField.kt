package app.datetime

/** The parts of a date-time string in the order the date parser reads them (serial name Rfc3393Token). */
enum class DateField {
    YEAR,
    MONTH,
    DAY,
    HOUR,
    MINUTE,
    SECOND,
}
