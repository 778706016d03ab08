/*
 * Wraps a downstream collector so that each value reaching it is narrowed to the entry for
 * targetId, mapped or reduced to a list, and passed on. The value's expected type depends on kind:
 * a store list for 0 and 1, and an EvreTroInfo that may be null for every other kind.
 */
package app.talmevia

import app.model.codes.EvveLinAccessStore
import app.store.ReturnTareStore
import app.talmevia.EvveLinMapper as UiHelpers
import evretro.EvreTroInfo
import kotlinx.coroutines.flow.FlowCollector
import mapping.ReturnTareMapper

// Looks up the entry matching targetId in the emitted value; kind selects which lookup applies
class FilteringCollector(
    private val downstream: FlowCollector<Any?>,
    private val targetId: Long,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kinds 0 and 1 give a mapped object, or null when nothing matches. Any other kind gives a
        // list, which is empty when the value is null, has no draft acts, or has no match.
        val result = when (kind) {
            0 -> (value as List<EvveLinAccessStore>)
                .find { it.officeId == targetId }
                ?.let(UiHelpers::toAnnotation)
            1 -> (value as List<ReturnTareStore>)
                .find { it.srcOfficeId == targetId }
                ?.let(ReturnTareMapper::toReturnTare)
            // With targetId 7, the first draft act whose vehicleId is 7 is used, and any later
            // duplicates are ignored.
            2 -> (value as EvreTroInfo?)
                ?.draftActs?.items
                ?.find { it.vehicleInfo?.vehicleId == targetId }
                ?.latestEvreTroDefectPhotos.orEmpty()
            3 -> (value as EvreTroInfo?)
                ?.draftActs?.items
                ?.find { it.vehicleInfo?.vehicleId == targetId }
                ?.checks.orEmpty()
            else -> (value as EvreTroInfo?)
                ?.draftActs?.items
                ?.find { it.vehicleInfo?.vehicleId == targetId }
                ?.capturedPhotos.orEmpty()
        }
        // Something is always forwarded, even null or an empty list, so downstream receives one
        // item for each upstream value.
        downstream.emit(result)
    }
}
