/*
 * Each test takes WifiConnector from Koin and collects what it reports through the callback, while
 * Robolectric shadows supply the permission state and the ConnectivityManager. With the permission
 * granted, the test acts as the system: it takes the network callback that connect registered and
 * calls onAvailable with a made-up network. With the permission denied, connect must answer at
 * once without registering anything.
 */
package app.connectivity

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import app.model.Connected
import app.model.MissingLocationPermission
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule

/**
 * Joining the parcel lock's (QLock) Wi-Fi through the program's Koin singleton WifiConnector: from
 * API 29 it requests the lock's network by a specifier and, once the system makes it available,
 * binds the process to it and reports Connected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class QLockWifiTest {
    @get:Rule
    val program = ProgramRule()

    private val app get() = RuntimeEnvironment.getApplication()
    private val connectivity get() = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Test
    fun theLockNetworkOnceAvailableIsBoundAndReportedConnected() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val results = mutableListOf<Any>()
        GlobalContext.get().get<WifiConnector>().connect("QLock-4711", "lock-pass") { results += it }

        // single() also checks that connect registered exactly one network callback.
        val requested = shadowOf(connectivity).networkCallbacks.single()
        val lockNetwork = ShadowNetwork.newInstance(4711)
        requested.onAvailable(lockNetwork)
        // Running the main looper lets any work the connector posts after onAvailable finish
        // before the results are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<Any>(Connected), results)
        assertEquals(lockNetwork, connectivity.boundNetworkForProcess)
    }

    @Test
    fun withoutLocationPermissionNothingIsRequested() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val results = mutableListOf<Any>()
        GlobalContext.get().get<WifiConnector>().connect("QLock-4711", "lock-pass") { results += it }

        // The result comes back synchronously inside connect, and no network request is left
        // registered.
        assertEquals(listOf<Any>(MissingLocationPermission), results)
        assertTrue(shadowOf(connectivity).networkCallbacks.isEmpty())
    }
}
