package ru.wb.quatalio.cache

import ru.wb.quatalio.domain.entities.VatType

/**
 * The getVat row of UserTable: the stored VAT choice, null when none is stored.
 */
data class GetVat(
    val vat: VatType?
)
