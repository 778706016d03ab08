/*
 * Formats kotlinx LocalDateTime values as fixed zero-padded day.month.year and time strings, puts
 * dots into a digit string of Constants.DATE_LENGTH characters, and parses text into
 * LocalDateTime. Parsing first tries a strict ISO instant shifted to the device time zone. When
 * that throws, a tolerant fallback reads digit runs in order as year, month, day, hour, minute and
 * second, checks the day against MONTH_LENGTH using the Gregorian leap rule, and yields null on
 * any failure.
 */
package ru.wb.quatalio.utils

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.wb.quatalio.Constants

// Index 0 holds the length of February in a leap year, indices 1..12 the regular month lengths
private val MONTH_LENGTH = listOf(29, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)

@Suppress("MagicNumber")
fun LocalDateTime.toDDMMYYYYHHMMSS(): String {
    // Each field is padded to two digits and the year to four, so 5 March 2024 09:07:03 becomes
    // 05.03.2024 09:07:03.
    return "%02d.%02d.%04d %02d:%02d:%02d".format(
        this.dayOfMonth,
        this.monthNumber,
        this.year,
        this.hour,
        this.minute,
        this.second,
    )
}

@Suppress("MagicNumber")
fun LocalDateTime.toDDMMYYYYHHMM(): String {
    // Same padding without seconds, with the literal word в between date and time: 05.03.2024 в
    // 09:07.
    return "%02d.%02d.%04d в %02d:%02d".format(
        this.dayOfMonth,
        this.monthNumber,
        this.year,
        this.hour,
        this.minute,
    )
}

@Suppress("MagicNumber")
fun LocalDateTime.toDDMMYYYY(): String {
    return "%02d.%02d.%04d".format(
        this.dayOfMonth,
        this.monthNumber,
        this.year,
    )
}

@Suppress("MagicNumber")
fun LocalDateTime.toDDMMYYYYWithoutDot(): String {
    return "%02d%02d%04d".format(
        this.dayOfMonth,
        this.monthNumber,
        this.year,
    )
}

@Suppress("MagicNumber")
fun LocalDateTime.toHHMM(): String {
    return "%02d:%02d".format(
        this.hour,
        this.minute,
    )
}

fun LocalDateTime?.toInstance(): String {
    return this?.let {
        "%04d.%02d.%02d'T'%02d:%02d:%02d".format(
            it.year,
            it.monthNumber,
            it.dayOfMonth,
            it.hour,
            it.minute,
            it.second,
        )
    }.orEmpty()
}

@Suppress("SENSELESS_COMPARISON", "MagicNumber")
fun String.toDDMMYYYYOrEmpty(): String {
    // Only a string of exactly Constants.DATE_LENGTH characters is reshaped, and its characters
    // are not checked to be digits; characters 0-1, 2-3 and 4-7 are joined with dots, so 05032024
    // gives 05.03.2024.
    return if (this.length == Constants.DATE_LENGTH) {
        val chars = toCharArray()
        ("" +
            chars[0] +
            chars[1] +
            '.' +
            chars[2] +
            chars[3] +
            '.' +
            chars[4] +
            chars[5] +
            chars[6] +
            chars[7])
    } else {
        ""
    }
}

fun String?.toLocalDateTimeOrNull(): LocalDateTime? {
    this ?: return null

    return try {
        // Instant.parse accepts only an ISO-8601 instant with an offset or Z, such as
        // 2024-03-05T09:07:03Z, and the result is moved into the device's current time zone.
        Instant.parse(this).toLocalDateTime(TimeZone.currentSystemDefault())
    } catch (ex: Throwable) {
        // Any parse failure falls through to the digit-run parser, which does no time-zone
        // conversion.
        this?.tryToLocalDateTimeOrNull()
    }
}

@Suppress("ReturnCount")
private fun String?.tryToLocalDateTimeOrNull(): LocalDateTime? {
    this ?: return null

    return if (this != null) {
        try {
            var token = Rfc3393Token.YEAR
            var buffer = ""
            var year = 0
            var month = 0
            var day = 0
            var hour = 0
            var minute = 0
            var second = 0
            var index = 0

            // Walks from the shared index and collects digits into buffer; each non-digit after a
            // run stores that run in the current field and advances token. It returns right after
            // storing the day, so index stays on the separator after the day and buffer still
            // holds the day digits.
            fun parseDate(value: String) {
                while (index < value.length) {
                    val char = value[index]
                    if (char.isDigit()) {
                        buffer += char
                    } else if (buffer.isNotEmpty()) {
                        when (token) {
                            Rfc3393Token.YEAR -> {
                                year = buffer.toIntOrNull() ?: 0
                                token = Rfc3393Token.MONTH
                            }

                            Rfc3393Token.MONTH -> {
                                month = buffer.toIntOrNull() ?: 0
                                token = Rfc3393Token.DAY
                            }

                            Rfc3393Token.DAY -> {
                                day = buffer.toIntOrNull() ?: 0
                                return
                            }

                            else -> {
                                // Not take into account
                            }
                        }
                        buffer = ""
                    }
                    index++
                }
            }

            fun parseTime(value: String) {
                for (element in value) {
                    val char = element
                    if (char.isDigit()) {
                        buffer += char
                    } else if (buffer.isNotEmpty()) {
                        when (token) {
                            Rfc3393Token.HOUR -> {
                                hour = buffer.toIntOrNull() ?: 0
                                token = Rfc3393Token.MINUTE
                            }

                            Rfc3393Token.MINUTE -> {
                                minute = buffer.toIntOrNull() ?: 0
                                token = Rfc3393Token.SECOND
                            }

                            Rfc3393Token.SECOND -> {
                                second = buffer.toIntOrNull() ?: 0
                                return
                            }

                            else -> {
                                // Not take into account
                            }
                        }
                        buffer = ""
                    }
                    index++
                }
            }

            parseDate(this)

            if (year == 0 || month == 0 || day == 0) return null

            // Gregorian leap rule: 2024-02-29 is checked against MONTH_LENGTH[0] = 29 and passes,
            // while 2023-02-29 uses MONTH_LENGTH[2] = 28 and returns null.
            if (month == 2 && year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
                if (day > MONTH_LENGTH[0]) return null
            } else {
                // A month above 12 throws IndexOutOfBoundsException here, and the catch below
                // turns it into null.
                if (day > MONTH_LENGTH[month]) return null
            }

            // Clearing is required because parseDate leaves the day digits in buffer; without it,
            // day 29 followed by hour 10 would be read as hour 2910.
            buffer = ""
            token = Rfc3393Token.HOUR

            parseTime(this.substring(index))

            // The constructor throws for out-of-range time fields such as hour 25, which also ends
            // as null.
            LocalDateTime(year, month, day, hour, minute, second)
        } catch (throwable: Throwable) {
            null
        }
    } else {
        null
    }
}
