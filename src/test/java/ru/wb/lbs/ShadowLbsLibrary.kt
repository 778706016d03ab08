package ru.wb.lbs

import java.util.concurrent.ConcurrentHashMap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test stand-in for the LBS engine's native library, which the tree does not hold: it keeps the
 * engine's settings and hands each platform fix straight back as the engine's best location, as the
 * library does when it has no signals to fuse. Needs ru.wb.lbs in the test's instrumentedPackages.
 */
@Implements(ScannerManager::class)
class ShadowLbsLibrary {
    @Implementation
    fun settingsGetString(key: String, value: String): String = settings[key] ?: value

    @Implementation
    fun settingsSetString(key: String, value: String): Boolean {
        settings[key] = value
        return true
    }

    @Implementation
    fun addLocation(x: Double, y: Double, z: Double, timestamp: Long, bearing: Float, speed: Float, provider: String,
                    accuracy: Float, altAccuracy: Float, speedAccuracy: Float, bearingAccuracy: Float, isMock: Boolean) {
        val fix = LocationData(x, y, z, timestamp, bearing, speed, provider, accuracy, altAccuracy, speedAccuracy, bearingAccuracy, isMock)
        best = LocationResult(fix, fix)
        ScannerManager.onLocationUpdate(LocationResult(fix, fix))
    }

    /** The engine's best location: the last fix handed to it, an empty one (no provider) before any. */
    @Implementation
    fun getBestLocation(): LocationResult = best ?: LocationResult(LocationData(), LocationData())

    companion object {
        private val settings = ConcurrentHashMap<String, String>()
        @Volatile private var best: LocationResult? = null

        /**
         * Stops the engine, drops the program's engine holder and forgets the settings and fix
         * (ProgramRule after each test; Robolectric runs no @Resetter of a shadow that @Config names).
         * The tests of one @Config share their sandbox's statics: AppContextHolder keeps the first
         * WbLocationEngine, and ScannerManager, once initialized, ignores a second initialize, so
         * both kept the first test's application and never saw a later one's location service.
         */
        fun reset() {
            ScannerManager.destroy()
            app.connectivity.AppContextHolder::class.java.getDeclaredField("cachedInstance").apply { isAccessible = true }.set(null, null)
            settings.clear()
            best = null
        }
    }
}
