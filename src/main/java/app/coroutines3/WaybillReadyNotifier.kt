package app.coroutines3

import app.launchmode.Navigator
import app.navigation.screens.ViewWaybillScreen
import app.pages.PageCache

/**
 * Lets a staff driver's action go on only with an open waybill (the waybill store's trip is
 * active). Without one the waybill screen opens, where the driver opens it.
 */
class WaybillReadyNotifier(
    val navigator: Navigator,
    val pageCache: PageCache,
) {
    /**
     * Runs [onReady] when the stored waybill is open. Otherwise nothing runs, and with
     * [requestPerms] set the waybill screen opens.
     */
    suspend fun checkReadyState(requestPerms: Boolean, onReady: suspend () -> Any?) {
        if (pageCache.getPageInfo()?.isActive == true) {
            onReady()
        } else if (requestPerms) {
            navigator.navigate(ViewWaybillScreen(false))
        }
    }
}
