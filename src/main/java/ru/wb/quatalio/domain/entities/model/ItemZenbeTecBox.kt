package ru.wb.quatalio.domain.entities.model

/**
 * Links a transfer box to source and destination office ids; dt is a String.
 */
data class ItemZenbeTecBox(
    val srcOfficeId: Long, val dstOfficeId: Long, val dt: String, val transferBoxId: Long
)
