package app.banner

import android.os.Looper
import app.banner.model.AppScreenViewModel
import app.banner.model.BottomAlert
import app.jallavik.ConnectionState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The app screen around every route: while the connection is lost it shows the disconnect sheet;
 * once the connection is back it hides the sheet and shows the bottom alert for three seconds.
 * Its view model and the connection state come from the program's Koin container.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class AppScreenTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun aLostConnectionShowsTheSheetAndItsReturnTheAlertForThreeSeconds() {
        val koin = GlobalContext.get()
        val connection = koin.get<ConnectionState>()
        val screen = koin.get<AppScreenViewModel>()
        screen.refresh()

        connection.setOnline(false)
        awaitUntil { screen.state.value.showDisconnectBottomSheet }
        connection.setOnline(true)
        awaitUntil { !screen.state.value.showDisconnectBottomSheet }
        assertEquals(BottomAlert.DEFAULT, screen.state.value.bottomAlert)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(screen.state.value.bottomAlert)
    }
}
