package app.office.store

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
}

/**
 * The boxes available for loading, looked up by id when a box is scanned; one instance serves all
 * loading screens.
 */
class AvailableBoxRepository {

    private val mutex = Mutex()
    private val boxes = LinkedHashMap<Long, AvailableBox>()

    suspend fun getAvailableBoxes(): List<AvailableBox> = mutex.withLock { boxes.values.toList() }

    /** Null when no available box has that transfer box id. */
    suspend fun getAvailableBoxById(transferBoxId: Long): AvailableBox? = mutex.withLock { boxes[transferBoxId] }

    /** The available box a scanned barcode stands for; the barcode value is the transfer box id. */
    suspend fun getBox(barcode: Long): AvailableBox? = getAvailableBoxById(barcode)
}
