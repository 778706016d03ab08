/*
 * Maps VAT type codes from network data onto the domain VatType enum.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.VatType

/**
 * Matching is exact and case-sensitive: null or any unlisted code, such as "RU_NDS", yields null.
 */
val toVatTypeModel: (String?) -> VatType? = {
    when (it) {
        "am_micro" -> VatType.AM_MICRO
        "am_nds" -> VatType.AM_NDS
        "by_nds" -> VatType.BY_NDS
        "ru_nds" -> VatType.RU_NDS
        "am_no_nds" -> VatType.AM_NO_NDS
        "ru_no_nds" -> VatType.RU_NO_NDS
        "by_envd" -> VatType.BY_ENVD
        "by_no_nds" -> VatType.BY_NO_NDS
        else -> null
    }
}
