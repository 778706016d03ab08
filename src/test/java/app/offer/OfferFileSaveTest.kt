/*
 * Seeds PlatformEndpoints with a PDF for offer version "5" and stores 5 as the current offer
 * version. It then starts MainActivity and takes OfferFileSaveViewModel from Koin. After
 * isLoadOffer drops, the test compares the bytes at offerPath with the published ones. It then
 * sends ConnectLambda and polls the Downloads folder for the copy.
 */
package app.offer

import android.os.Environment
import app.keys.preferenceName
import app.settings.ConfigKey
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.wb.quatalio.DriverApplication
import ru.wb.quatalio.MainActivity
import ru.wb.quatalio.ProgramRule
import ru.wb.quatalio.awaitUntil
import server.PlatformEndpoints
import settings.SettingsStore

/**
 * The profile's offer screen: its view model (from Koin) loads the offer's PDF of the version the
 * start stored from the user-management stand-in, and its save copies the document into the
 * device's Downloads folder as "Оферта_<name>".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class OfferFileSaveTest {
    @get:Rule
    val program = ProgramRule()

    @Test
    fun theOfferIsLoadedAndSavedToDownloads() {
        val pdf = "%PDF-1.4 offer 5".toByteArray()
        PlatformEndpoints.last().publishOffer("5", pdf)
        val koin = GlobalContext.get()
        // Written straight into the preferences under preferenceName's key before the activity is
        // built, so the load asks for the version published above.
        koin.get<SettingsStore>().storage.prefs.edit().putInt(preferenceName(ConfigKey.CURRENT_OFFER_VERSION), 5).apply()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        Robolectric.buildActivity(MainActivity::class.java).setup().also { ru.wb.quatalio.openWindows += it }

        val viewModel = koin.get<OfferFileSaveViewModel>()
        awaitUntil { !viewModel.state.value.isLoadOffer }
        val loaded = File(viewModel.state.value.offerPath!!)
        assertArrayEquals(pdf, loaded.readBytes())

        viewModel.sendEvent(ConnectLambda)
        // The copy's name is the prefix plus the loaded file's own name: a loaded "offer.pdf" is
        // expected as "Оферта_offer.pdf".
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Оферта_" + loaded.name)
        awaitUntil { saved.exists() }
        assertArrayEquals(pdf, saved.readBytes())
    }
}
