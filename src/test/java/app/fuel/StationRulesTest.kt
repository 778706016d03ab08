/*
 * Plain JUnit checks with no Robolectric or Koin: one report built at a fixed instant is probed at
 * boundary offsets, and the finders get an exact code, a wrong-case code and an empty one.
 */
package app.fuel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant

/** The station map's rules: a situation report ages out after an hour; unknown codes read as unknown. */
class StationRulesTest {
    private val created = Instant.parse("2026-12-13T10:00:00Z")
    private val report = StationSituationReport("st-1", setOf(FuelType.AI_95), null, null, created)

    @Test
    fun reportIsRecentForOneHourOnly() {
        // Exactly 60 minutes still counts as recent, so the hour limit is inclusive.
        assertTrue(report.isRecent(created + 60.minutes))
        assertFalse(report.isRecent(created + 61.minutes))
    }

    @Test
    fun unknownCodesFallBackToUnknown() {
        assertEquals(FuelType.DIESEL_WINTER, FuelTypeFinder.findByCode("FUEL_TYPE_DIESEL_WINTER"))
        // Lookup is case-sensitive: the lowercase spelling of a known code gives UNKNOWN.
        assertEquals(FuelType.UNKNOWN, FuelTypeFinder.findByCode("fuel_type_diesel_winter"))
        assertEquals(FuelQueueSize.UNKNOWN, QueueFinder.findByCode(""))
    }
}
