/*
 * Runs pipeline steps against a PageCache's local storage: the external-link step calls the gate
 * and then flushes, while the waybill step records a change before any block runs.
 */
package app.coroutines3

import app.pages.PageCache
import app.model3.ExternalLinkItem
import app.domain2.WaybillDomain
import waybillchanges.WaybillChange

internal suspend fun runExternalLinkStep(
    gate: suspend (ExternalLinkItem) -> Unit,
    repository: PageCache,
    item: ExternalLinkItem,
) {
    gate.invoke(item)
    repository.localStorage.flush()
}

internal suspend fun runWaybillStep(
    block: (suspend (WaybillDomain) -> Unit)?,
    repository: PageCache,
    waybill: WaybillDomain,
) {
    repository.localStorage.update(WaybillChange(22, waybill))
    if (block != null) block.invoke(waybill)
}
