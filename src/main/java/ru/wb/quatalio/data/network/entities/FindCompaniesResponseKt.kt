/*
 * Maps a company search response to domain items, one per company, in order.
 */
package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.ItemInfoCompany

val findCompaniesToModel: FindCompaniesResponse.() -> List<ItemInfoCompany> = {
    companies.map { company ->
        ItemInfoCompany(
            value = company.value,
            KPP = company.data.KPP,
            OGRN = company.data.OGRN,
            OKPO = company.data.OKPO,
            OKOPF = company.data.OPF?.code
        )
    }
}
