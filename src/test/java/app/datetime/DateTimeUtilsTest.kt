/*
 * Checks parseToMillis against one instant, 2024-01-02T03:04:05Z: zoned text, offset text and text
 * without a zone read as UTC, plus February 29th in a non-leap and a leap year.
 */
package app.datetime

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class DateTimeUtilsTest {
    // 2024-01-02T03:04:05Z
    private val millis = 1_704_164_645_000L

    @Test
    fun isoTimeWithZoneOrOffsetIsReadAsThatInstant() {
        assertEquals(millis, parseToMillis("2024-01-02T03:04:05Z"))
        // 06:04:05 at +03:00 is 03:04:05 UTC.
        assertEquals(millis, parseToMillis("2024-01-02T06:04:05+03:00"))
    }

    @Test
    fun timeWithoutZoneFallsBackToFieldParserTakenAsUtc() {
        assertEquals(millis, parseToMillis("2024-01-02T03:04:05.000"))
    }

    @Test
    fun dayOutsideTheMonthGivesNullByLeapRule() {
        assertNull(parseToMillis("2023-02-29T10:00:00.0"))
        // 2024 is a leap year: its February 29th at 10:00 UTC is 1_709_200_800_000 ms.
        assertEquals(1_709_200_800_000L, parseToMillis("2024-02-29T10:00:00.0"))
    }
}
