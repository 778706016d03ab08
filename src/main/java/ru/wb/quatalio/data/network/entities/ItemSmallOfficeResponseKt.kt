/*
 * Maps decoded office records to domain SmallOffice models, turning the price into a BigDecimal,
 * the nullable reserve code into a ReserveStatus and a missing expensive flag into false. JvmName
 * sets the facade class name that Java callers see.
 */
@file:JvmName("ItemSmallOfficeResponseKt")

package ru.wb.quatalio.data.network.entities

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import ru.wb.quatalio.domain.entities.model.Office
import ru.wb.quatalio.domain.entities.model.ReserveStatus

val smallOfficeToModel: (List<ItemSmallOfficeResponse>) -> List<Office.SmallOffice> =
    { items: List<ItemSmallOfficeResponse> ->
        items.map { item: ItemSmallOfficeResponse ->
            Office.SmallOffice(
                item.officeId,
                item.latitude,
                item.longitude,
                item.officeAddress,
                item.boxCount,
                item.gate,
                BigDecimal.fromDouble(item.priceBox),
                item.reservedBoxes,
                item.reserveStatus.toReserveStatus(),
                item.isExpensive ?: false
            )
        }
    }

/**
 * Only codes 2 and 3 have their own status; null or any other value, such as 0 or 1, yields
 * NORMAL.
 */
fun Int?.toReserveStatus(): ReserveStatus =
    when (this) {
        2 -> ReserveStatus.BOOK
        3 -> ReserveStatus.BUSY
        else -> ReserveStatus.NORMAL
    }
