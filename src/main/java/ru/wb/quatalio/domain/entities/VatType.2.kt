/*
 * Gives each VatType constant a lowercase string key and a display title from WBStringProfile.
 */
package ru.wb.quatalio.domain.entities

import ru.wb.quatalio.domain.res.WBString
import ru.wb.quatalio.domain.res.WBStringProfile

/**
 * Each key is the constant's name in lower case, for example BY_NO_NDS gives "by_no_nds".
 */
fun VatType.value() = when (this) {
    VatType.RU_NDS -> "ru_nds"
    VatType.RU_NO_NDS -> "ru_no_nds"
    VatType.BY_ENVD -> "by_envd"
    VatType.BY_NDS -> "by_nds"
    VatType.BY_NO_NDS -> "by_no_nds"
    VatType.AM_NDS -> "am_nds"
    VatType.AM_NO_NDS -> "am_no_nds"
    VatType.AM_MICRO -> "am_micro"
}

/**
 * Several constants share a title: RU_NDS, BY_NDS and AM_NDS all give WithVAT, so the title alone
 * cannot tell them apart.
 */
fun VatType.title(): WBString = when (this) {
    VatType.RU_NDS, VatType.BY_NDS, VatType.AM_NDS -> WBStringProfile.WithVAT()
    VatType.RU_NO_NDS, VatType.BY_NO_NDS, VatType.AM_NO_NDS -> WBStringProfile.WithoutVAT()
    VatType.BY_ENVD -> WBStringProfile.ENVD()
    VatType.AM_MICRO -> WBStringProfile.Micro()
}
