package tender.entities

import gt.h_2

/**
 * An empty offices list is still a valid request.
 */
@h_2
data class BoxesCountInfoRequest(
    val offices: List<ItemOfficeRequest>
) {
    companion object
}
