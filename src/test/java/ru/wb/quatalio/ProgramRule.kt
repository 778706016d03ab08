package ru.wb.quatalio

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import server.BackendStandIn

/**
 * For the tests that run through the program's start (their @Config names DriverApplication): puts
 * the Android Keystore in place (TestKeyStore), starts the backend stand-in and points the base
 * URL setting at it; after the test stops Koin and the stand-in.
 */
class ProgramRule : ExternalResource() {
    lateinit var backend: BackendStandIn

    override fun before() {
        TestKeyStore.install()
        backend = BackendStandIn.start(0)
        System.setProperty("backend.baseUrl", backend.baseUrl())
    }

    override fun after() {
        // Lets the coroutines already sent to the main thread run before Robolectric drops them:
        // the view models of this test stay subscribed to the shared screen flows, and one that
        // never resumes would hold their buffers full for the next tests.
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
        backend.stop()
    }
}

/** Runs the main looper until [done] holds (10 s at most), then asserts it. */
fun awaitUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(done())
}
