package app.navigator.tsp

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.launchmode.Navigator
import app.model.LatLng2
import app.navigation3.NavigatorScreen
import app.ui7.NavigationState
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.maplibre.geojson.Point
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.RouteEndpoints
import wb.navikit.navigation.StopGuidanceState

/**
 * The navigator's guidance: Start navigation asks the route service (the stand-in's street grid)
 * for the route from the current fix to the navigator's point; the fixes along the first street
 * show the next maneuver, the turn onto the avenue, with the metres to it and what is left of the
 * route; a fix off the route asks for a new route from there, and guidance goes on along it; Clear
 * ends the guidance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class NavigatorGuidanceTest {
    @get:Rule
    val program = ProgramRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The engine an earlier test of the process made follows that test's application. */
    @Before
    fun locationAllowed() {
        NavigationState.navigator = null
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** The guidance engine is one for the process: the next test starts it anew with its own route service. */
    @After
    fun stopGuidance() {
        NavigationState.navigator?.handleIntent(StopGuidanceState.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        NavigationState.navigator = null
    }

    private var fixes = 0

    /** A fix of the GPS; each two seconds after the last, as the engine asks for at most one a second. */
    private fun fix(latitude: Double, longitude: Double) {
        fixes++
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis() + fixes * 2000L
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos() + fixes * 2_000_000_000L
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    }

    /** The metres shown to the next maneuver ("turn left in 313 m: Avenue ..."), or -1 where it is not shown. */
    private fun metresTo(maneuver: String, street: String, window: android.view.View): Int =
        shownTexts(window).firstNotNullOfOrNull { Regex("$maneuver in (\\d+) m: $street").matchEntire(it)?.groupValues?.get(1)?.toInt() } ?: -1

    @Test
    fun guidanceShowsTheNextTurnAndReroutesOffTheRoute() {
        fix(55.7500, 37.6000)
        val window = startProgram()
        val navigator = GlobalContext.get().get<Navigator>()
        navigator.navigate(NavigatorScreen(listOf(null, LatLng2(55.7600, 37.6100)), listOf(null, "SC 7"), true))
        // The route's points are shown once loaded; a start before that has only the current fix.
        awaitUntil { "SC 7" in shownTexts(window) }

        click(window, "Start navigation")
        awaitUntil { RouteEndpoints.last().routesAsked().size == 1 }
        assertEquals(listOf(Point.fromLngLat(37.6000, 55.7500), Point.fromLngLat(37.6100, 55.7600)), RouteEndpoints.last().routesAsked()[0])
        // Along the street 55.75 N, halfway to the avenue: the left turn onto it about 313 m ahead.
        awaitUntil { shownTexts(window).any { it.startsWith("Left: ") } }
        fix(55.7500, 37.6050)
        awaitUntil { metresTo("turn left", "Avenue 37.6100 E", window) in 311..315 }
        awaitUntil { shownTexts(window).any { it.matches(Regex("Left: 14(2[0-9]) m, 18 % driven")) } }

        // Half a kilometre north of the street: a new route from there.
        fix(55.7550, 37.6050)
        awaitUntil { RouteEndpoints.last().routesAsked().size == 2 }
        assertEquals(listOf(Point.fromLngLat(37.6050, 55.7550), Point.fromLngLat(37.6100, 55.7600)), RouteEndpoints.last().routesAsked()[1])
        // Guidance goes on along the new route: 313 m east, then 556 m north.
        awaitUntil { shownTexts(window).any { it.matches(Regex("Left: 8(6[0-9]|7[0-9]) m, 0 % driven")) } }
        fix(55.7550, 37.6060)
        awaitUntil { metresTo("turn left", "Avenue 37.6100 E", window) in 248..252 }

        // Clear ends the guidance: no maneuver or route left is shown, and a fix off the route asks for none.
        click(window, "Clear")
        awaitUntil { shownTexts(window).none { it.startsWith("Left: ") } && metresTo("turn left", "Avenue 37.6100 E", window) == -1 }
        fix(55.7600, 37.6000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, RouteEndpoints.last().routesAsked().size)
        assertTrue("SC 7" in shownTexts(window))
    }

    /** A navigator with no point beyond the start: the route service refuses the route, and the screen says so. */
    @Test
    fun aRouteTheServiceRefusesIsShownAsNoRoute() {
        fix(55.7500, 37.6000)
        val window = startProgram()
        GlobalContext.get().get<Navigator>().navigate(NavigatorScreen(listOf(null), listOf(null), true))
        awaitUntil { "Start navigation" in shownTexts(window) }

        click(window, "Start navigation")

        awaitUntil { "No route: at least two coordinates are needed" in shownTexts(window) }
        assertTrue(RouteEndpoints.last().routesAsked().isEmpty())
        assertTrue(shownTexts(window).none { it.startsWith("Left: ") })
    }
}
