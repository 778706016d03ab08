package repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The boxes still waiting at one office (tender/v1/offices/boxes/available answers a list of them). */
@Serializable
data class OfficeBoxes(
    @SerialName("dst_office_id") val officeId: Long,
    @SerialName("box_count") val boxCount: Int,
)

/** What is left to take at an office: the box count and the boxes known by id (none are sent; guess). */
data class UnloadInfo(val count: Int, val items: List<Long> = emptyList())

/**
 * The latest box counts of the route's other offices (closing pick-up points and mini warehouses)
 * that the SC-to-PUP unloading scan loads before it lets the driver leave a point: [updateOffices]
 * keeps the answer for the offices asked, [getUnloadInfo] reads one office back (null when it was
 * never loaded).
 */
class OperationContext {
    private val offices = mutableMapOf<Long, UnloadInfo>()

    fun updateOffices(officeIds: List<Long>, answer: List<*>) {
        synchronized(offices) {
            officeIds.forEach { offices.remove(it) }
            answer.filterIsInstance<OfficeBoxes>().forEach { offices[it.officeId] = UnloadInfo(it.boxCount) }
        }
    }

    fun getUnloadInfo(officeId: Long): UnloadInfo? = synchronized(offices) { offices[officeId] }
}
