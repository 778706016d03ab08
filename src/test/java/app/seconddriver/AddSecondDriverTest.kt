package app.seconddriver

import app.address.model.LorvoTorModel
import app.core.coroutines.BaseViewModel
import app.dialog.state.WBSnackBarViewState
import app.label.MessageKey
import app.ui.effect.ShowSnackBar
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lorvotor.LorvoTorStoreRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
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
 * The waybill's second driver: the typed name is searched at the drivers-service stand-in through
 * the program's HTTP client, the driver picked from the list is stored as the second driver and
 * the driver sees "the assistant has been added". The view model comes from the program's Koin
 * container (FactoryDispatcher kind 7).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class AddSecondDriverTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val posted = CopyOnWriteArrayList<Any>()
    private val listener = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun listen() {
        listener.launch { BaseViewModel.screenStateChannel.collect { posted.add(it.first) } }
    }

    @After
    fun stopListening() = listener.cancel()

    @Test
    fun theTypedNameFindsTheDriverWhoIsSavedAsSecondDriver() {
        TaskEndpoints.last().addDriver(41L, 9041L, "Ivan Petrov", "+79001112233")
        TaskEndpoints.last().addDriver(42L, 9042L, "Oleg Sidorov", "+79004445566")
        val screen = koin.get<AddSecondDriverViewModel>()

        screen.sendEvent(OnSearch("ivan petrov"))
        awaitUntil { screen.state.value.drivers.isNotEmpty() }
        val ivan = LorvoTorModel(41L, 9041L, "Ivan Petrov", "+79001112233")
        assertEquals(listOf(ivan), screen.state.value.drivers)
        assertEquals("ivan petrov", screen.state.value.search)

        screen.sendEvent(OnChooseSecondDriver(ivan))
        awaitUntil { posted.any { it is ShowSnackBar } }
        val message = posted.filterIsInstance<ShowSnackBar>().single().viewState as WBSnackBarViewState
        assertEquals(MessageKey.AssistantIsAdded, message.message)
        // The store is read off the main thread, which the view model's save runs on.
        val stored = AtomicReference<LorvoTorModel?>()
        thread(isDaemon = true) { while (stored.get() == null) runBlocking { stored.set(koin.get<LorvoTorStoreRepository>().loadStore()); delay(20) } }
        awaitUntil { stored.get() != null }
        assertEquals(ivan, stored.get())
    }
}
