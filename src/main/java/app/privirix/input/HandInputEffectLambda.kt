/*
 * Builds one state update from three untyped values, with an integer kind choosing both the store
 * type and the order of the values. Each branch casts its arguments to the types it expects, so a
 * caller must pass them in that branch's order or the cast fails at run time. Kinds 0 to 2 cast
 * the store to a concrete store class and may read or set fields on it before updating. The other
 * kinds call updateState on the base store without a cast.
 */
package app.privirix.input

import app.company.model.CompanyInfo
import app.core.coroutines.BaseViewModel
import app.common.state.LoadState
import app.driver.model.SyncState
import app.driver.model.TareDefect
import app.model3.LegalForm
import app.events.PhotoStateLambda
import app.location.RouteMapCoroutine
import app.privirix.details.PriviRixDetailsStore
import app.privirix.list.PriviRixListStore

/**
 * Turns the latest three combined values into a state update of [store];
 * [kind] selects which store's variant runs and how the values are read.
 */
class HandInputEffectLambda(
    private val store: BaseViewModel<*>,
    private val kind: Int,
) {
    /**
     * The Boolean arguments are cast to non-null Boolean, so a null in that position throws
     * instead of passing through.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(first: Any?, second: Any?, third: Any?) {
        // Any kind other than 0 to 4 falls to the last branch, which reads a legal form first and
        // company info second.
        when (kind) {
            0 -> {
                val inputStore = store as PriviRixInputStore
                val items = first as List<TareDefect>?
                val loadState = second as LoadState?
                val flag = third as Boolean
                // Picks the first defect for this store's shipment that is still waiting to sync;
                // the result is null when the list is null or nothing matches.
                val matched = items
                    ?.firstOrNull { it.shipmentId == inputStore.repository.shipmentId && it.state == SyncState.SYNC_WAIT }
                inputStore.updateState(PhotoStateLambda(loadState, matched, flag, null, 5))
            }
            1 -> {
                val listStore = store as PriviRixListStore
                val items = first as List<TareDefect>?
                val flag = second as Boolean
                val tareDefect = third as TareDefect?
                listStore.updateState(RouteMapCoroutine(items, flag, tareDefect, listStore, null))
            }
            2 -> {
                val detailsStore = store as PriviRixDetailsStore
                val items = first as List<TareDefect>?
                val flag = second as Boolean
                val tareDefect = third as TareDefect?
                val matched = items
                    ?.firstOrNull {
                        // A defect matches only when its shipment id, tare id and tare type all
                        // equal the screen's values.
                        val screen = detailsStore.screen
                        it.shipmentId == screen.shipmentId &&
                            it.tareId == screen.tareId &&
                            it.tareType == screen.tareType
                    }
                // Assigned whether or not a match was found, so a miss clears any earlier value.
                detailsStore.tareDefect = matched
                detailsStore.updateState(PhotoStateLambda(detailsStore, flag, tareDefect, null, 6))
            }
            3 -> {
                val info = first as CompanyInfo?
                val loadState = second as LoadState?
                val flag = third as Boolean
                store.updateState(PhotoStateLambda(info, loadState, flag, null, 7))
            }
            4 -> {
                val info = first as CompanyInfo?
                val loadState = second as LoadState?
                val flag = third as Boolean
                val items = info?.items
                // Collapses the legal form to two values: IP stays IP, any other non-null form
                // becomes ORGANISATION, and missing info or a missing form gives null.
                val legalForm = when (info?.legalForm) {
                    null -> null
                    LegalForm.IP -> LegalForm.IP
                    else -> LegalForm.ORGANISATION
                }
                store.updateState(RouteMapCoroutine(legalForm, loadState, items, flag, null, 5))
            }
            else -> {
                val legalForm = first as LegalForm?
                val info = second as CompanyInfo?
                val flag = third as Boolean
                store.updateState(PhotoStateLambda(info, legalForm, flag, null, 8))
            }
        }
    }
}
