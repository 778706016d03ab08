/*
 * Performs one of two suspend saves chosen by variant, casting the untyped receiver and input to
 * the types that variant needs, so a mismatch throws ClassCastException.
 */
package app.coroutines3

import formatting.formatTimestamp
import app.model.BoxModel
import schedule.ScheduleRepository
import transfers.TransferRecord
import app.model.TransferType
import transferstore.TransferRepository

// variant 0 saves a schedule entry, any other variant stores a transfer record for a box
internal class RecordSaveLambda(
    private val variant: Int,
    private val startTime: Long,
    private val endTime: Long,
    private val receiver: Any,
    private val input: Any,
) {
    suspend fun run(): Any? {
        if (variant == 0) {
            return (receiver as ScheduleRepository).save(startTime, input as String, endTime)
        }
        val item = input as BoxModel
        // A box with no itemType is recorded as TransferType.BOX.
        val type = item.itemType ?: TransferType.BOX
        // Builds a one-element list; a null item.timestamp makes the !! throw, and a null parentId
        // is stored as 0.
        val records = listOf(
            TransferRecord(
                item.id,
                startTime,
                formatTimestamp(item.timestamp!!),
                endTime,
                item.parentId ?: 0L,
                type,
            )
        )
        return (receiver as TransferRepository).insert(records)
    }
}
