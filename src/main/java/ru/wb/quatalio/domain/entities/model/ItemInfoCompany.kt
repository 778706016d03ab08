/*
 * Company details where every field is optional and defaults to null.
 */
package ru.wb.quatalio.domain.entities.model

data class ItemInfoCompany(
    val value: String? = null, val KPP: String? = null, val OGRN: String? = null, val OKPO: String? = null, val OKOPF: String? = null
)
