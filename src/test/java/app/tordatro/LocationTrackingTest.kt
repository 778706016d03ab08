/*
 * Every test goes through foregroundWithTrackingActive, which sets the tracking flag and brings an
 * activity up. The tests then inspect the service start that the application issued. Granted
 * permissions decide whether a start happens at all. The first test follows a planted GPS fix into
 * the track stored under the shipment id. The second reaches the cell scanner's network callback
 * and address set by reflection.
 */
package app.tordatro

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.os.SystemClock
import app.cart.model.TaskType
import app.courier.model.TaskStatus
import app.settings.ConfigKey
import app.store.CurrentTaskStore
import app.veltavel.RemoteDataSource
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import ru.wb.lbs.ShadowLbsLibrary
import ru.wb.lbs.scanners.CellScan
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.LocationService
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.PlatformEndpoints
import settings.SettingsStore

/**
 * Location tracking: the app comes to the foreground after a restart that found tracking active,
 * FgsController starts the location service, and a GPS fix goes through the LBS engine and the
 * geotracker to the geotrack stand-in under the current task's shipment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class, instrumentedPackages = ["ru.wb.lbs", "com.google.firebase.crashlytics"],
    shadows = [ShadowLbsLibrary::class, ShadowCrashlytics::class])
/**
 * ShadowCrashlytics applies only because its package is listed in instrumentedPackages above; its
 * events list is what the first test checks.
 */
class LocationTrackingTest {
    @get:Rule
    val program = ProgramRule()
    private val app get() = RuntimeEnvironment.getApplication()
    private val koin get() = GlobalContext.get()

    private fun foregroundWithTrackingActive() {
        // Firebase's init provider is set up by hand, before the activity, so Firebase is
        // initialised when the start path reaches Crashlytics.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        // The flag must be in place before the activity setup below, which is what brings the app
        // to the foreground.
        koin.get<SettingsStore>().setBoolean(ConfigKey.IS_GEO_TRACKING_ACTIVE, true)
        Robolectric.buildActivity(Activity::class.java).setup()
    }

    @Test
    fun aGpsFixReachesTheGeotrackOfTheCurrentShipment() {
        // Both location permissions plus the foreground-service one; the last test grants none and
        // sees no start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        // ID_USER is stored before the start so the tracked fixes have a user.
        koin.get<SettingsStore>().setLong(ConfigKey.ID_USER, 7L)
        runBlocking {
            // Shipment 4242 becomes the track key "4242" that is read further down.
            koin.get<RemoteDataSource>().client.update(CurrentTaskStore(name = "Route 12", type = TaskType.SC_SC, shipmentId = 4242,
                timeTravel = "1h", totalDistance = 12, totalReward = 100.0, plateNumber = "A123BC", vehicleId = 3, status = TaskStatus.SHIPMENT))
        }
        // Stamped with the real current time, which matches the Robolectric clock set below.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)

        // The LBS engine is instrumented, so it reads Robolectric's clock: it starts at the real time.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        foregroundWithTrackingActive()
        // The intent the foreground path issued; it is reused to build the service.
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, started.component!!.className)
        assertEquals("FGS_Success", ShadowCrashlytics.events.last())
        // Robolectric does not run a started service by itself: it is built from that intent,
        // created and started with flags 0 and start id 1.
        val service = Robolectric.buildService(LocationService::class.java, started).create().startCommand(0, 1)
        // A static flag; destroying the service below clears it.
        assertTrue(LocationService.running)

        awaitUntil { PlatformEndpoints.last().track("4242").isNotEmpty() }
        // Index 0 is latitude, 1 longitude and 3 the provider; values are parsed from strings and
        // compared within 1e-6.
        val point = PlatformEndpoints.last().track("4242").first()
        assertEquals(55.75, point[0].toDouble(), 1e-6)
        assertEquals(37.62, point[1].toDouble(), 1e-6)
        assertEquals("gps", point[3])
        service.destroy()
        assertFalse(LocationService.running)
    }

    @Test
    fun theAddressesOfALostNetworkAreNoLongerReported() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.FOREGROUND_SERVICE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE)
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        foregroundWithTrackingActive()
        val service = Robolectric.buildService(LocationService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The callback is registered some time after the start. It is found by class-name prefix
        // because it is a nested class of CellScan.
        awaitUntil { connectivity.networkCallbacks.any { it.javaClass.name.startsWith(CellScan::class.java.name) } }
        val callback = connectivity.networkCallbacks.single { it.javaClass.name.startsWith(CellScan::class.java.name) }
        // this$0 is the field through which a Java inner class holds its outer instance, here the
        // CellScan.
        val scan = callback.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(callback)
        // A live view of the reported set; toSet below takes a copy at each step.
        val reported = scan.javaClass.getDeclaredField("ipAddresses").apply { isAccessible = true }.get(scan) as Set<*>

        // The Wi-Fi comes up with its address, then disconnects: the system forgets a lost network's
        // link properties before it reports the loss.
        val wifi = ShadowNetwork.newInstance(7)
        // The link address carries a /24 prefix, but the reported entry is the bare address.
        connectivity.setLinkProperties(wifi, LinkProperties().apply { addLinkAddress(LinkAddress("192.168.1.23/24")) })
        callback.onAvailable(wifi)
        val whileConnected = reported.toSet()
        // Clearing the link properties before onLost means the loss cannot be matched by looking
        // the addresses up again.
        connectivity.setLinkProperties(wifi, null)
        callback.onLost(wifi)
        val afterLoss = reported.toSet()
        // Destroyed before the asserts, so a failed check does not leave the service running.
        service.destroy()
        assertEquals(setOf("192.168.1.23"), whileConnected)
        assertEquals(emptySet<String>(), afterLoss)
    }

    @Test
    fun withoutLocationPermissionTrackingIsNotResumed() {
        foregroundWithTrackingActive()

        // No start reached this application (Crashlytics' events are not read here: flows of earlier
        // tests that still run record their own task steps' starts there).
        assertNull(shadowOf(app).nextStartedService)
        // The static flag stays false as well.
        assertFalse(LocationService.running)
    }
}
