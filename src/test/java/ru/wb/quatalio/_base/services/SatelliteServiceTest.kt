/*
 * Checks under Robolectric that SatelliteService counts satellites from simulated GNSS status
 * updates after start and keeps its last count once stopped.
 */
package ru.wb.quatalio._base.services

import android.content.Context
import android.location.GnssStatus
import android.location.LocationManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SatelliteServiceTest {
    /**
     * Builds a status of count GPS satellites with svids 1 to count, so status(3) holds svids 1, 2
     * and 3.
     */
    private fun status(count: Int): GnssStatus = GnssStatus.Builder().apply {
        repeat(count) { addSatellite(GnssStatus.CONSTELLATION_GPS, it + 1, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f) }
    }.build()

    @Test
    fun countsSatellitesWhileStartedAndIgnoresThemAfterStop() {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val service = SatelliteService(context)

        service.start()
        manager.simulateGnssStatus(status(3))
        // Idling the main looper runs the queued status callback before the assertion reads the
        // count.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, service.satelliteCount)

        service.stop()
        manager.simulateGnssStatus(status(7))
        shadowOf(Looper.getMainLooper()).idle()
        // Still 3, not 7, because the update sent after stop is not counted.
        assertEquals(3, service.satelliteCount)
    }
}
