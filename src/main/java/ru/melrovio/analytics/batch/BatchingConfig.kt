package ru.melrovio.analytics.batch

/** A batch holds at most [maxBatchCount] events and at most [maxBatchPayloadBytes] bytes of JSON. */
internal data class BatchingConfig(
    val maxBatchCount: Int,
    val maxBatchPayloadBytes: Int,
)
