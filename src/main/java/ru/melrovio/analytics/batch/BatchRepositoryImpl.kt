/*
 * Builds the next batch from the stored analytics events and, once that batch is sent, removes its
 * events and advances the sent counters. nextBatch reads events oldest first, numbers the batch
 * and its events from the counters in SentInfoDao, and keeps adding events while both of the
 * config's limits hold, measuring each one by encoding it to JSON. onBatchSent must follow a
 * successful send of the batch nextBatch returned, because the next batch's numbering comes from
 * the counters it writes.
 */
package ru.melrovio.analytics.batch

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToStream
import ru.melrovio.analytics.WBAnalytics2Logger
import ru.melrovio.analytics.api.BatchModel
import ru.melrovio.analytics.api.Event
import ru.melrovio.analytics.db.SentInfoDao
import ru.melrovio.analytics.db.SentInfoEntity
import ru.melrovio.analytics.db.TransactionRunner
import ru.melrovio.analytics.device.MetadataCollector
import ru.melrovio.analytics.event.EventsRepository
import ru.melrovio.analytics.logDebug
import ru.melrovio.analytics.util.ContentLengthCountingStream
import ru.melrovio.analytics.util.toServerModel

internal class BatchRepositoryImpl(
    private val collector: MetadataCollector,
    private val transactRunner: TransactionRunner,
    private val eventsRepository: EventsRepository,
    private val sentInfoDao: SentInfoDao,
    private val logger: WBAnalytics2Logger,
) : BatchRepository {

    override suspend fun nextBatch(config: BatchingConfig): Batch? {
        val stored = eventsRepository.getEvents()
        if (stored.isEmpty()) return null
        // Batches and events are numbered on from what was sent before: the batch after the last
        // one sent, the events after the last event sent.
        val sent = sentInfoDao.selectSentInfo() ?: SentInfoEntity()
        val meta = collector.collect().toServerModel(sent.batchesSent + 1)
        // The payload starts at the size of a batch with no events, so the meta and the JSON
        // wrapper count toward the byte limit.
        var payloadBytes = encodedLength(BatchModel(meta, emptyList()))
        val events = mutableListOf<Event>()
        val ids = mutableListOf<Long>()
        for (entity in stored) {
            if (events.size >= config.maxBatchCount) break
            // For example, with 40 events sent before, the first event here is numbered 41 and the
            // second 42.
            val event = entity.event.toServerModel(sent.eventsSent + events.size + 1)
            // One byte more for the comma between events.
            val eventBytes = encodedLength(event) + 1
            // The first event always goes, so an event larger than the limit cannot hold up the
            // events behind it.
            if (events.isNotEmpty() && payloadBytes + eventBytes > config.maxBatchPayloadBytes) break
            // For example, with a limit of 1000 and an empty batch of 200 bytes, events of 500 and
            // 400 bytes (plus 1 each) bring the total to 701, then would make 1102, so the second
            // event ends the batch.
            payloadBytes += eventBytes
            events += event
            ids += entity.id
        }
        logger.logDebug { "WBA2 batch ${meta.batchNumber}: ${events.size} events, $payloadBytes bytes" }
        return Batch(BatchModel(meta, events), ids)
    }

    override suspend fun onBatchSent(batch: Batch) {
        // Deleting and counting in one transaction keeps them in step: a failure between the two
        // rolls both back, instead of leaving events deleted but uncounted, which would shift
        // later numbering.
        transactRunner.withTransaction {
            eventsRepository.deleteEvents(batch.eventIds)
            val sent = sentInfoDao.selectSentInfo() ?: SentInfoEntity()
            sentInfoDao.insertSentInfo(sent.incrementSentInfo(batch.eventIds.size))
        }
    }

    private fun encodedLength(batch: BatchModel): Long =
        ContentLengthCountingStream().also { Json.encodeToStream(BatchModel.serializer(), batch, it) }.length

    private fun encodedLength(event: Event): Long =
        ContentLengthCountingStream().also { Json.encodeToStream(Event.serializer(), event, it) }.length
}
