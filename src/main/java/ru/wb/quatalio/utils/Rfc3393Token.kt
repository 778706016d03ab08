/*
 * Lists eleven internal token kinds for date, time and zone-offset fields.
 */
package ru.wb.quatalio.utils

internal enum class Rfc3393Token {
    YEAR,
    MONTH,
    DAY,
    HOUR,
    MINUTE,
    SECOND,
    TZ,
    TZ_PLUS_HOUR,
    TZ_PLUS_MINUTE,
    TZ_MINUS_HOUR,
    TZ_MINUS_MINUTE
}
