package app.office.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A box the sorting centre has set aside for loading: its transfer box id and the office it is
 * bound for.
 */
data class AvailableBox(
    val transferBoxId: Long,
    val dstOfficeId: Long,
) {
    /** The office the loading scan compares with the office printed on the box's barcode. */
    val officeId: Long get() = dstOfficeId

    /** The sorting centre set the box aside, so the server holds it: it has nothing left to send. */
    val isSynced: Boolean get() = true
}

/**
 * The boxes available for loading, looked up by id when a box is scanned; one instance serves all
 * loading screens.
 */
class AvailableBoxRepository {

    private val mutex = Mutex()
    private val boxes = LinkedHashMap<Long, AvailableBox>()

    suspend fun getAvailableBoxes(): List<AvailableBox> = mutex.withLock { boxes.values.toList() }

    /** The boxes of the loading plan (those available), as a flow of one list. */
    fun getDeliveryPlan(): Flow<List<AvailableBox>> = flow { emit(getAvailableBoxes()) }

    /** Null when no available box has that transfer box id. */
    suspend fun getAvailableBoxById(transferBoxId: Long): AvailableBox? = mutex.withLock { boxes[transferBoxId] }

    /** The available box a scanned barcode stands for; the barcode value is the transfer box id. */
    suspend fun getBox(barcode: Long): AvailableBox? = getAvailableBoxById(barcode)
}
