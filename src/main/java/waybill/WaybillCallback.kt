package waybill

import app.domain2.WaybillDomain
import app.model3.ErrorInfo
import app.pages.PageCache
import evretro.PelraRelStore

/**
 * The answers to the current-waybill load (Flows.handleWaybillResult). Built with a callback
 * first, it is the success answer: the loaded waybill goes into the waybill store [cache], then
 * [onLoaded] runs with it. Built with the store first, it is the error answer: the store's waybill
 * is cleared (the server has none for this driver) and [onFailed], where given, runs with the
 * error.
 */
class WaybillCallback private constructor(
    private val cache: PageCache,
    private val onLoaded: (suspend (Any?) -> Unit)?,
    private val onFailed: (suspend (Any?) -> Unit)?,
) : suspend (Any?) -> Unit {

    constructor(onLoaded: suspend (Any?) -> Unit, cache: PageCache, continuation: Any?) : this(cache, onLoaded, null)

    constructor(cache: PageCache, onFailed: (suspend (Any?) -> Unit)?, continuation: Any?) : this(cache, null, onFailed)

    override suspend fun invoke(result: Any?) {
        if (onLoaded != null) {
            val waybill = result as WaybillDomain?
            cache.cache.transform { (it ?: PelraRelStore()).copy(waybill = waybill) }
            onLoaded.invoke(waybill)
        } else {
            cache.cache.transform { it?.copy(waybill = null) }
            onFailed?.invoke(result as ErrorInfo)
        }
    }
}
