/*
 * Copies a domain ItemZenbeTecBox into its request form, field for field.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.ItemZenbeTecBox

fun ItemZenbeTecBox.toRequest() = ItemZenbeTecBoxRequest(
    srcOfficeId = srcOfficeId,
    dstOfficeId = dstOfficeId,
    dt = dt,
    transferBoxId = transferBoxId
)
