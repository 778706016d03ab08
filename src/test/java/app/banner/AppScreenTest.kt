package app.banner

import android.os.Looper
import app.jallavik.ConnectionState
import app.locale2.Translations
import app.screens2.FrameTexts
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil

/**
 * The frame around every route in the program's window: while the connection is lost it shows the
 * disconnect sheet, whose Retry closes it; once the connection is back it hides the sheet and shows
 * the bottom alert for three seconds. The connection state comes from the program's Koin container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class AppScreenTest {
    @get:Rule
    val program = ProgramRule()
    private val connection get() = GlobalContext.get().get<ConnectionState>()
    private val lost = Translations.translate(FrameTexts.NoConnection)

    @Test
    fun aLostConnectionShowsTheSheetAndItsReturnTheAlertForThreeSeconds() {
        val window = startProgram()
        connection.setOnline(false)
        awaitUntil { lost in shownTexts(window) }
        connection.setOnline(true)
        val restored = Translations.translate(FrameTexts.ConnectionRestored)
        awaitUntil { lost !in shownTexts(window) && restored in shownTexts(window) }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        awaitUntil { restored !in shownTexts(window) }
    }

    @Test
    fun retryClosesTheSheet() {
        val window = startProgram()
        connection.setOnline(false)
        awaitUntil { lost in shownTexts(window) }
        click(window, Translations.translate(FrameTexts.Retry))
        awaitUntil { lost !in shownTexts(window) }
    }
}
