package wb.navikit.navigation.internal

import android.app.PendingIntent
import android.location.Location
import android.os.Looper
import app.route3.RouteData
import app.routing.dto.RoutesRequestV2
import app.routing.dto.TravelMode
import app.routing.dto.TriState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.maplibre.android.location.engine.LocationEngine
import org.maplibre.android.location.engine.LocationEngineCallback
import org.maplibre.android.location.engine.LocationEngineRequest
import org.maplibre.android.location.engine.LocationEngineResult
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import routing.Router
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.io
import wb.navikit.navigation.GuidanceState2
import wb.navikit.navigation.NavOptions
import wb.navikit.navigation.OffRouteState
import wb.navikit.navigation.OnRouteState
import wb.navikit.navigation.RouteFinishedState
import wb.navikit.navigation.RouteStatus
import wb.navikit.navigation.StartGuidance

/**
 * The rules guidance rests on, on the route service's route from 55.75 N 37.60 E east along the
 * street to 37.61 E, then north to 55.76 N: the end of the route is reached within a radius that
 * grows with the speed; a fix far from the street, or fixes moving away from the next turn, are off
 * the route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class GuidanceRulesTest {
    @get:Rule
    val program = ProgramRule()

    /** The fixes the test gives, handed to the session as the platform's engine would. */
    private class FedEngine : LocationEngine {
        var callback: LocationEngineCallback<LocationEngineResult>? = null
        override fun getLastLocation(callback: LocationEngineCallback<LocationEngineResult>) = callback.onFailure(Exception("none"))
        override fun requestLocationUpdates(request: LocationEngineRequest, callback: LocationEngineCallback<LocationEngineResult>, looper: Looper?) {
            this.callback = callback
        }
        override fun requestLocationUpdates(request: LocationEngineRequest, pendingIntent: PendingIntent?) = Unit
        override fun removeLocationUpdates(callback: LocationEngineCallback<LocationEngineResult>) = Unit
        override fun removeLocationUpdates(pendingIntent: PendingIntent?) = Unit
    }

    private val engine = FedEngine()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private lateinit var navigation: NavigationManager

    @Before
    fun guideAlongTheRoute() {
        val app = RuntimeEnvironment.getApplication()
        val request = RoutesRequestV2(false, true, TriState.DEFAULT, null, listOf(listOf(37.60, 55.75), listOf(37.61, 55.76)), TravelMode.DRIVING, null, null)
        val route: RouteData = io { GlobalContext.get().get<Router>().calculate(request, app) }.getOrThrow()
        navigation = NavigationManager(app, scope, NavOptions(engine), MutableStateFlow("ru"), MutableStateFlow(app))
        navigation.handleIntent(StartGuidance(route))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() = scope.cancel()

    private fun statusAt(latitude: Double, longitude: Double, speed: Float? = null): RouteStatus {
        engine.callback!!.onSuccess(LocationEngineResult.create(Location("gps").apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            speed?.let { this.speed = it }
        }))
        return (navigation.stateFlow.value as GuidanceState2).status
    }

    @Test
    fun theEndIsReachedWithinARadiusThatGrowsWithTheSpeed() {
        assertEquals(OnRouteState.INSTANCE, statusAt(55.7500, 37.6099))
        // 50 m before the end: standing, still on the way (10 m); at 20 m/s, arrived (3 s ahead: 60 m).
        assertEquals(OnRouteState.INSTANCE, statusAt(55.75955, 37.6100))
        assertEquals(RouteFinishedState.INSTANCE, statusAt(55.75955, 37.6100, speed = 20f))
    }

    @Test
    fun aFixFarFromTheStreetOrDrivingBackFromTheTurnIsOffTheRoute() {
        // 100 m north of the street, halfway along it.
        assertEquals(OffRouteState.INSTANCE, statusAt(55.7509, 37.6050))
        // Back on the street, then driving back west: 313, 376, then 438 m from the turn; off the
        // route once three growing distances span more than 50 m.
        assertEquals(OnRouteState.INSTANCE, statusAt(55.7500, 37.6050))
        assertEquals(OnRouteState.INSTANCE, statusAt(55.7500, 37.6040))
        assertEquals(OffRouteState.INSTANCE, statusAt(55.7500, 37.6030))
    }
}
