/*
 * Starts MainActivity under Robolectric with a faked Build model and checks what its device check
 * leaves on screen. Both tests go through start(), which sets up Firebase's init provider and then
 * only creates the activity. content() counts the views under the content frame: 0 while the app
 * is blocked, 1 once its content is set.
 */
package ru.wb.quatalio

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import app.label.MessageKind
import app.locale2.Translations
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/**
 * The device check MainActivity runs first: on an emulator it shows only the blocking dialog, whose
 * button closes the app; on a device it goes on to the app's content.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DriverApplication::class)
class DeviceCheckTest {
    /**
     * ProgramRule gives each test fresh Koin and closes the windows listed in openWindows.
     */
    @get:Rule
    val program = ProgramRule()

    private fun start(): MainActivity {
        // The provider is registered under the app's authority before the activity is created.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "ru.wb.quatalio.firebaseinitprovider")
        // The activity is only created, and it is added to openWindows so that ProgramRule closes
        // it after the test.
        return Robolectric.buildActivity(MainActivity::class.java).create().also { openWindows += it }.get()
    }

    private fun content(activity: MainActivity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.childCount

    @Test
    fun onAnEmulatorOnlyTheBlockingDialogShowsAndItsButtonClosesTheApp() {
        // Upper case: the markers are compared without case.
        ShadowBuild.setModel("SDK_GPHONE64_X86_64")
        val activity = start()

        // The latest dialog must be an AlertDialog whose title is the translated
        // EmulatorBlockedTitle.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(Translations.translate(MessageKind.EmulatorBlockedTitle), shadowOf(dialog).title.toString())
        // No content is set while the device is blocked.
        assertEquals(0, content(activity))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The main looper runs until idle, so the click's dismissal and finish happen before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // Closing the app shows as the activity finishing.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onADeviceTheAppStarts() {
        // An ordinary phone model carries no emulator marker.
        ShadowBuild.setModel("Pixel 8")
        val activity = start()

        // No dialog was shown at all.
        assertNull(ShadowDialog.getLatestDialog())
        // Exactly one content view is set, and the activity stays open.
        assertEquals(1, content(activity))
        assertFalse(activity.isFinishing)
    }
}
