package ru.melrovio.analytics.batch

import ru.melrovio.analytics.api.BatchModel

/** A batch ready to send: its body and the ids of the stored events it carries. */
internal class Batch(val model: BatchModel, val eventIds: List<Long>)

internal interface BatchRepository {
    /** The oldest waiting events that fit [config], as the next batch; null when none wait. */
    suspend fun nextBatch(config: BatchingConfig): Batch?

    /** The batch reached the server: its events are dropped and counted as sent. */
    suspend fun onBatchSent(batch: Batch)
}
