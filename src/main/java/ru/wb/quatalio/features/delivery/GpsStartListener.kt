/*
 * Listener that starts the GPS service on the application instance when given true and ignores
 * false.
 */
package ru.wb.quatalio.features.delivery

import ru.wb.quatalio.App
import ru.wb.quatalio._base.services.startGPSService

internal object GpsStartListener : (Boolean) -> Unit {

    override fun invoke(shouldStart: Boolean) {
        if (shouldStart) {
            App.get().startGPSService()
        }
    }
}
