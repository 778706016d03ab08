package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.ItemInfoCompany

/**
 * Yields one model per company in the same order; opf stays null when OPF is absent.
 */
val findCompaniesToModel: FindCompaniesResponse.() -> List<ItemInfoCompany> = {
    companies.map { company ->
        ItemInfoCompany(
            title = company.value,
            kpp = company.data.KPP,
            ogrn = company.data.OGRN,
            okpo = company.data.OKPO,
            opf = company.data.OPF?.code
        )
    }
}
