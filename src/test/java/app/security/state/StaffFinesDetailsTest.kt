package app.security.state

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.viewModelScope
import app.balance.BalanceStore
import app.launchmode.Navigator
import app.locale2.Translations
import app.navigation3.StaffBalanceScreen
import app.navigation3.PhotoZoomScreen
import app.navigation3.StaffFinesDetailsScreen
import app.resources.BalanceStrings
import app.screens2.FrameTexts
import app.ui7.click
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import app.ui7.startLoggedIn
import app.ui7.tapTab
import org.junit.After
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import photozoom.PhotoZoomState
import photozoom.ViewModelHolder
import server.SigningEndpoints
import server.StaffBalanceEndpoints

/**
 * A staff driver's fine: tapped on the Balance tab's Deductions, it opens StaffFinesDetailsScreen,
 * whose view model (made by the program's Koin modules) loads the fine from the drivers service.
 * A photo of it opens the photo zoom (PhotoZoomScreen) at that photo.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class StaffFinesDetailsTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()
    private val backOffice get() = StaffBalanceEndpoints.last()
    private val user = "79001234567"

    @Before
    fun staffDriversBalance() {
        server.StartupEndpoints.last().setStaff(5L, false)
        backOffice.addWaySheet(user, 22L, 302L, "Route B", "2026-03-01T08:00:00Z", "2026-03-01T18:00:00Z", 1000.0)
        backOffice.addFine(user, 51L, 22L, 1, 3, 400.0, "2026-03-01T19:00:00Z", "Speeding")
        backOffice.describeFine(51L, "18810177260301000051", "12.9.2", "Moscow, Tverskaya 1")
    }

    @After
    fun forgetBalance() {
        BalanceStore.balance.value = null
    }

    /** Starts the program and opens the fine from the Balance tab's Deductions; the window. */
    private fun openTheFine(): View {
        val window = startLoggedIn("driver")
        tapTab(window, FrameTexts.Balance)
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == StaffBalanceScreen.INSTANCE }
        awaitUntil { "Route B" in shownTexts(window) }

        click(window, Translations.translate(BalanceStrings.PrileRiaDetailFines))
        awaitUntil { "Speeding" in shownTexts(window) }
        click(window, "Speeding")

        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is StaffFinesDetailsScreen }
        return window
    }

    @Test
    fun aFineTappedOnTheBalanceTabShowsItsDetails() {
        val window = openTheFine()
        assertEquals(StaffFinesDetailsScreen(22L, 51L), koin.get<Navigator>().backStack.last())
        awaitUntil { "18810177260301000051" in shownTexts(window) }
        val shown = shownTexts(window)
        assertTrue(Translations.translate(BalanceStrings.FineDetailsTitle) in shown)
        assertTrue("ID 22" in shown && "400.00 \u20bd" in shown)
        assertTrue("Speeding, 12.9.2" in shown && "Moscow, Tverskaya 1" in shown)
    }

    /** A small image as a camera would store it. */
    private fun photo(color: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    @Test
    fun aPhotoOfTheFineTappedOpensTheZoomAtIt() {
        val first = photo(Color.RED)
        val second = photo(Color.BLUE)
        SigningEndpoints.last().publishFile("fine-51-1.png", first)
        SigningEndpoints.last().publishFile("fine-51-2.png", second)
        backOffice.photographFine(51L, program.backend.baseUrl() + "files/public/fine-51-1.png", program.backend.baseUrl() + "files/public/fine-51-2.png")
        val window = openTheFine()

        // The photos are the only nodes that take a tap and show no text.
        val photos = { semanticsNodes(window).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && it.children.isEmpty() } }
        awaitUntil { photos().size == 2 }
        // By their place in the list: below the screen's edge (above the bottom bar) a photo's visible bounds are empty.
        photos().sortedBy { it.positionInRoot.y }[1].config[SemanticsActions.OnClick].action!!.invoke()

        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() is PhotoZoomScreen }
        val zoom = koin.get<Navigator>().backStack.last() as PhotoZoomScreen
        assertEquals(1, zoom.openPhotoIndex)
        assertTrue(zoom.photos.size == 2 && zoom.photos[0].contentEquals(first) && zoom.photos[1].contentEquals(second))
        awaitUntil { "2 / 2" in shownTexts(window) }
    }

    /** The zoom's view model (Koin, DependencyFactory2 kind 23) drops the photos of size 0 and keeps the opened photo: its index shifts back by the photos dropped before it. */
    @Test
    fun theZoomDropsEmptyPhotos() {
        val kept = listOf(photo(Color.RED), photo(Color.BLUE))
        val zoom = koin.get<ViewModelHolder<PhotoZoomState>> { parametersOf(PhotoZoomScreen(1, showTitle = false, photos = listOf(ByteArray(0), kept[0], ByteArray(0), kept[1]))) }
        try {
            assertEquals(kept, zoom.state.value.photos)
            assertEquals(0, zoom.state.value.openPhotoIndex)
            assertFalse(zoom.state.value.showTitle)
        } finally {
            zoom.viewModelScope.cancel()
        }
    }
}
