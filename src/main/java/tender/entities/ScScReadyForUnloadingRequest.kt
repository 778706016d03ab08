package tender.entities

import gt.h_2

/**
 * Location defaults to null, so callers may omit it alongside geoCheck.
 */
@h_2
data class ScScReadyForUnloadingRequest(
    val geoCheck: Boolean,
    val location: EmitSelectionContinuation? = null,
    val officeId: Long,
) {
    companion object
}
