package app.coroutines3

import app.driver.request.HttpRequester
import app.pages.PageCache
import app.violations.ScopedTaskHost

/**
 * The staff task list's warehouse selector (a singleton, DependencyFactory2 kind 7; the staff task
 * list TasksViewModel takes it). Written from its definition: it holds the task host, the page
 * cache, the request runner and the passes check it was made with; what it selects (its state,
 * updated by DispatchingSuspendLambda kind 14) stands in no file.
 */
class WarehouseSelectorState(
    val taskHost: ScopedTaskHost,
    val pageCache: PageCache,
    val httpRequester: HttpRequester,
    val vehiclePassesChecker: VehiclePassesChecker,
) {
    companion object
}
