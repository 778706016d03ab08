package assistant

import app.address.model.LorvoTorModel
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import lorvotor.LorvoTorStoreRepository
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.TaskEndpoints

/**
 * The staff driver adds a second driver: the typed name is searched at the drivers-service
 * stand-in through the program's HTTP client, and the driver picked from the list is stored as
 * the assistant. The view model comes from the program's Koin container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class AddAssistantTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    @Test
    fun theTypedNameFindsTheDriverWhoIsAddedAsAssistant() {
        TaskEndpoints.last().addDriver(41L, 9041L, "Ivan Petrov", "+79001112233")
        TaskEndpoints.last().addDriver(42L, 9042L, "Oleg Sidorov", "+79004445566")
        val screen = koin.get<AddAssistantViewModel>()

        screen.sendEvent(OnSearch("petrov "))
        awaitUntil { screen.state.value.drivers.isNotEmpty() }
        val ivan = LorvoTorModel(41L, 9041L, "Ivan Petrov", "+79001112233")
        assertEquals(listOf(ivan), screen.state.value.drivers)

        screen.sendEvent(OnChooseAssistant(ivan))
        // The store is read off the main thread, which the view model's save runs on.
        val stored = AtomicReference<LorvoTorModel?>()
        thread(isDaemon = true) { while (stored.get() == null) runBlocking { stored.set(koin.get<LorvoTorStoreRepository>().loadStore()); delay(20) } }
        awaitUntil { stored.get() != null }
        assertEquals(ivan, stored.get())
    }

    @Test
    fun clearingTheSearchShowsNobodyWithoutAskingTheServer() {
        TaskEndpoints.last().addDriver(41L, 9041L, "Ivan Petrov", "+79001112233")
        val screen = koin.get<AddAssistantViewModel>()
        screen.sendEvent(OnSearch("9001112"))
        awaitUntil { screen.state.value.drivers.isNotEmpty() }

        screen.sendEvent(OnSearch(""))
        awaitUntil { screen.state.value.drivers.isEmpty() }

        assertEquals("", screen.state.value.search)
        assertEquals(1, program.backend.requests.count { it.startsWith("/drivers-service/") })
    }
}
