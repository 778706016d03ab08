/*
 * Checks how a LocationData sample becomes an Android Location, and how LocationScan picks and
 * checks location providers.
 */
package ru.wb.lbs

import android.content.Context
import android.location.LocationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.wb.lbs.scanners.LocationScan

@RunWith(RobolectricTestRunner::class)
class LocationDataTest {
    @Test
    fun sampleBecomesAndroidLocationWithLongitudeFromXAndMockFlag() {
        // x holds the longitude and y the latitude.
        val sample = LocationData(x = 37.62, y = 55.75, timestamp = 1_700_000_000_000L, speed = 3f,
            provider = "gps", accuracy = 12f, isMock = true)

        val location = sample.toLocation()

        // y becomes the latitude and x becomes the longitude; the accuracy, time and mock flag are
        // copied unchanged.
        assertEquals(55.75, location.latitude, 0.0)
        assertEquals(37.62, location.longitude, 0.0)
        assertEquals(12f, location.accuracy, 0f)
        assertEquals(1_700_000_000_000L, location.time)
        assertTrue(location.isMock)
        // A sample built with only a provider is not marked as a mock.
        assertFalse(LocationData(provider = "network").toLocation().isMock)
    }

    @Test
    fun mixedProvidersFallBackToLbsAndStrictGpsNeedsAGpsProvider() {
        // The pair gps and network gives no provider name at all.
        assertEquals("", LocationScan.bestProvider("gps", "network"))
        // gps_strict together with fused resolves to gps.
        assertEquals("gps", LocationScan.bestProvider("gps_strict", "fused"))
        // network together with fused resolves to fused.
        assertEquals("fused", LocationScan.bestProvider("network", "fused"))

        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The shadow LocationManager has GPS enabled, so gps_strict can count as supported.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertTrue(LocationScan.isProviderSupported(context, "gps_strict"))
        // fused is also reported as supported on the same context.
        assertTrue(LocationScan.isProviderSupported(context, "fused"))
    }
}
