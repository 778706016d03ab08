package app.brirenia

import app.auth.AuthScreenViewModel
import app.auth.LoginClick
import app.auth.OnChangePhoneNumber
import app.cart.model.RouteData
import app.headers.LazyComponents
import app.headers.processBatch
import app.model3.SuccessResult
import app.routes.SyncCoordinator
import app.routes.fetchAfterDelay
import app.launchmode.Navigator
import app.logging.Log2
import app.logging.LogLevel
import app.logging.LogSink
import app.navigation3.AuthCodeScreen
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.LoginAndBalanceEndpoints
import server.WarehouseEndpoints
import server.PlatformEndpoints

/**
 * The request log "WBLogging" of the program's HTTP client writes each request and then its
 * response to the saved debug log: a request that sets no log level (the log-in code request of
 * the phone screen) only with its request line, session headers and status line, its bodies left
 * out; a request at level ALL with its bodies too (the route gateway's route geometry, the
 * check-in QR's JSON request), which the server and the caller still get whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class RequestLogTest {
    @get:Rule
    val program = ProgramRule()

    private val lines = CopyOnWriteArrayList<String>()
    private val sink = object : LogSink() {
        override fun log(level: LogLevel, tag: String?, t: Throwable?, message: String?) {
            if (message != null) lines += message
        }
    }

    private fun <T> logged(run: () -> T): T {
        Log2.plant(sink)
        try {
            return run()
        } finally {
            Log2.uproot(sink)
        }
    }

    @Test
    fun theCodeRequestIsLoggedWithoutItsBodies() {
        logged {
            val koin = GlobalContext.get()
            val phoneScreen = koin.get<AuthScreenViewModel>()
            phoneScreen.sendEvent(OnChangePhoneNumber("9001234569"))
            awaitUntil { phoneScreen.state.value.isEnabledButton }
            phoneScreen.sendEvent(LoginClick)
            awaitUntil { koin.get<Navigator>().backStack.last() is AuthCodeScreen }
            awaitUntil { lines.any { it.startsWith("200 POST ") } }
        }

        val request = lines.single { it.startsWith("POST ") }
        assertTrue(request, request.startsWith("POST http://") && request.contains("/auth/public/v1/authv3/code\n"))
        assertTrue(request, request.contains("\n-> X-Session-ID: "))
        val response = lines.single { it.startsWith("200 POST ") }
        assertTrue(response, response.contains("/auth/public/v1/authv3/code\n"))
        assertTrue(lines.indexOf(request) < lines.indexOf(response))
        assertFalse(lines.joinToString(), lines.any { it.contains("79001234569") || it.contains("sticker") })
        assertTrue(LoginAndBalanceEndpoints.last().smsCode("79001234569") != null)
    }

    @Test
    fun theRouteGeometryIsLoggedWithItsBodyAndStillArrives() {
        PlatformEndpoints.last().planRouteCar(
            "44",
            listOf(doubleArrayOf(37.61, 55.75), doubleArrayOf(37.7, 55.8)),
            listOf(arrayOf("501", "ПВЗ Тверская", "OFFICE_TYPE_WBO", "Тверская, 1", "1", "37.7", "55.8")),
        )

        val answer = logged {
            val answer = runBlocking { GlobalContext.get().get<SyncCoordinator>().fetchAfterDelay(44) }
            // The request entry is written by the body dump, which runs beside the call.
            awaitUntil { lines.any { it.startsWith("GET ") } }
            answer
        }

        val route = (answer as SuccessResult).value as RouteData
        assertEquals(listOf(listOf(37.61, 55.75), listOf(37.7, 55.8)), route.lines)
        val response = lines.single { it.startsWith("200 GET ") }
        assertTrue(response, response.contains("/client-gateway/api/route/v1/routecars/44/route-geometry\n"))
        assertTrue(response, response.contains("\"FeatureCollection\"") && response.contains("ПВЗ Тверская"))
    }

    @Test
    fun theCheckInQrRequestIsLoggedWithTheBodyTheServerGets() {
        WarehouseEndpoints.last().openWaybill(5002L, 303L)

        val answer = logged {
            val answer = runBlocking { GlobalContext.get().get<LazyComponents>().processBatch(303, 5002L) }
            // The request body's entry is written by the body dump, which runs beside the call.
            awaitUntil { lines.any { it.startsWith("POST ") } }
            answer
        }

        val qr = WarehouseEndpoints.last().checkInQr(303L, 5002L)
        assertEquals(qr, (answer as SuccessResult).value)
        val request = lines.single { it.startsWith("POST ") }
        assertTrue(request, request.contains("/wh-waybill-assistant/api/v1/qr/for_checkin\n"))
        assertTrue(request, request.contains("\"office_id\":303") && request.contains("\"prileria_id\":5002"))
        val response = lines.single { it.startsWith("200 POST ") }
        assertTrue(response, response.contains(qr))
    }
}
