package support

// The rest of TicketRepository (support/TicketRepository.kt builds the store and its reads and
// writes): the lookup its constructor starts and never reads, and the two observers, moved
// unchanged; they wait on the R8 lambdas they start (lookup.DependencyLookup,
// flows.BillingControlComponent, app.coroutines.ContinuationLambda), which no file of the tree
// holds, and no file calls the observers.

import app.coroutines.ContinuationLambda
import flows.BillingControlComponent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.scan
import lookup.DependencyLookup

class TicketRepository {
    init {
        // The delegate is created, but its value is never read
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, DependencyLookup(2, this))
    }

    // Emits pairs built from consecutive distinct values; the initial seed is skipped
    fun observeSummary() = BillingControlComponent(service.observe(), 13)
        .distinctUntilChanged()
        .scan(Pair(null, null), ContinuationLambda(3, null, 5))
        .drop(1)

    /**
     * Same pipeline as observeSummary but with selector 14, so it reacts to a different slice of
     * the stored record.
     */
    fun observeDetails() = BillingControlComponent(service.observe(), 14)
        .distinctUntilChanged()
        .scan(Pair(null, null), ContinuationLambda(3, null, 6))
        .drop(1)

}
