package ru.wb.quatalio

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui7.semanticsNodes
import app.ui7.shownTexts
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Opening the program from the system's app settings (ACTION_APPLICATION_PREFERENCES) starts on
 * the settings screen, whose back arrow leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class SettingsStartTest {
    @get:Rule
    val program = ProgramRule()

    // What the system's app settings start the program with.
    private fun settingsIntent() = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        .setAction(Intent.ACTION_APPLICATION_PREFERENCES)

    // Without the host's entry for SettingsScreen the start stops with "Unknown screen SettingsScreen".
    @Test
    fun theSystemAppSettingsOpenTheSettingsScreenAndItsBackArrowLeaves() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java, settingsIntent()).setup().also { openWindows += it }.get()
        val window = activity.window.decorView

        awaitUntil { "Settings" in shownTexts(window) }
        var back = semanticsNodes(window).first { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Back") }
        while (SemanticsActions.OnClick !in back.config) back = back.parent!!
        back.config[SemanticsActions.OnClick].action!!.invoke()
        awaitUntil { activity.isFinishing }
    }
}
