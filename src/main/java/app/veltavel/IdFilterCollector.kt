/*
 * Keeps the box stores in each emitted list whose office id matches targetId, converts them to
 * models and passes the result through the converter's sortBoxes before emitting it downstream.
 */
package app.veltavel

import app.store.BoxStore
import app.mapper.toModel
import kotlinx.coroutines.flow.FlowCollector

class IdFilterCollector(
    private val downstream: FlowCollector<List<*>>,
    private val converter: SyncStore,
    private val targetId: Long,
    // 0 matches on the destination office id, any other value on the source office id
    private val filterKind: Int,
) : FlowCollector<List<BoxStore>> {

    override suspend fun emit(value: List<BoxStore>): Unit {
        // Example: filterKind 3 with targetId 42 keeps only stores whose srcOfficeId is 42. An
        // empty input still emits.
        val matched = value.filter { store ->
            val officeId = if (this.filterKind == 0) {
                store.dstOfficeId
            } else {
                store.srcOfficeId
            }
            officeId == targetId
        }
        val mapped = ArrayList(matched.map { store -> store.toModel() })
        downstream.emit(converter.sortBoxes(mapped))
    }
}
