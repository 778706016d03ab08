package app.screens2

import app.address.model.UserInfo
import app.label.OnlineTexts
import app.label.TripButton
import app.launchmode.Navigator
import app.locale2.Translations
import app.session2.MapMode
import app.navigation3.OnlineConfirmRepeatScreen
import app.settings.ConfigKey
import app.veltavel.LocationRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import session.ConnectLambda
import app.session2.SessionStoreState
import app.ui7.click
import app.ui7.shownTexts
import app.ui7.startProgram
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import ru.wb.quatalio.io
import settings.SettingsStore

/**
 * The task type selection asks a driver who is no company employee, with an office in the session
 * waiting, whether to go online again (the remote config's online status flag on); Yes opens the
 * confirmation, which the navigation host shows with the session's office.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class RepeatOnlineHostTest {
    @get:Rule
    val program = ProgramRule()
    private val koin get() = GlobalContext.get()

    /** The session's state is static: the next test starts from none. */
    @After
    fun clearSession() { ConnectLambda.sessionState.value = SessionStoreState(null, null, null, null, MapMode.LOADING) }

    @Test
    fun theSelectionsRepeatOnlineShowsTheOffice() {
        FirebaseRemoteConfig.served["isOnlineStatusEnabled"] = "true"
        koin.get<SettingsStore>().setString(ConfigKey.ACCESS_TOKEN, "access-token")
        io { koin.get<LocationRepository>().saveLocation(7L, UserInfo("Ivan", hasJoinBySupplier = false, isTitular = true, isEnableScToSc = true, isLastMile = false)) }
        ConnectLambda.sessionState.value = SessionStoreState(77L, "Lenina 5", 12L, "Sadovaya 1", MapMode.LOADING)
        val window = startProgram { true }
        awaitUntil { Translations.translate(OnlineTexts.Title) in shownTexts(window) }
        click(window, Translations.translate(TripButton.Yes))
        awaitUntil { koin.get<Navigator>().backStack.lastOrNull() == OnlineConfirmRepeatScreen.INSTANCE }
        awaitUntil { Translations.translateWithArgs(OnlineTexts.Office, "Lenina 5") in shownTexts(window) }
        awaitUntil { Translations.translate(OnlineTexts.AllCorrect) in shownTexts(window) }
    }
}
