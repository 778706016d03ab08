package ru.wb.quatalio._base.interactors.contract

import io.reactivex.Observable
import ru.wb.quatalio._base.interactors.entity.FindCompaniesModel
import ru.wb.quatalio._base.interactors.entity.InfoCompanyModel
import ru.wb.quatalio._base.interactors.entity.ItemInfoBicModel

/** Contract of OlBackendInteractor, as its implementation and callers use it. */
interface IOlBackendInteractor {
    fun getInfoByBic(bik: String): Observable<List<ItemInfoBicModel>>
    fun findCompanies(data: FindCompaniesModel) : Observable<List<InfoCompanyModel>>
}
