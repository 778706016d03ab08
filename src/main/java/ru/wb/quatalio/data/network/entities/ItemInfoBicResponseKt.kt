/*
 * Converts a decoded bank list into a BankInfo, reading only the first entry.
 */
@file:JvmName("ItemInfoBicResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.BankInfo

val bankInfoToModel: List<ItemInfoBicResponse>.() -> BankInfo? = {
    firstOrNull()?.takeIf {
        // An empty list or any null among these four fields gives null; isDelete is not checked.
        it.id != null && it.name != null && it.bic != null && it.correspondentAccount != null
    }?.let { BankInfo(it.id!!, it.name!!, it.bic!!, it.correspondentAccount!!) }
}
