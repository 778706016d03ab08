/*
 * Adapts the backend API into interactor models: one call looks up bank entries by BIC, the other
 * searches companies by INN, and each maps API responses one-to-one into models.
 */
package ru.wb.quatalio._base.interactors.realization

import io.reactivex.Observable
import ru.wb.quatalio._base.api.ApiOlBackend
import ru.wb.quatalio._base.api.entity.FindCompaniesRequest
import ru.wb.quatalio._base.interactors.contract.IOlBackendInteractor
import ru.wb.quatalio._base.interactors.entity.FindCompaniesModel
import ru.wb.quatalio._base.interactors.entity.InfoCompanyModel
import ru.wb.quatalio._base.interactors.entity.ItemInfoBicModel

class OlBackendInteractor(
    private val apiOlBackend: ApiOlBackend
) : IOlBackendInteractor {

    override fun getInfoByBic(bik: String): Observable<List<ItemInfoBicModel>> {
        return apiOlBackend
            .getInfoByBic(bik)
            .map { list -> list.map { ItemInfoBicModel(it.id , it.name, it.bik, it.correspondentAccount, it.isDelete ) } }
    }

    override fun findCompanies(data: FindCompaniesModel) : Observable<List<InfoCompanyModel>> {
        // Only the INN from the model goes into the request.
        return apiOlBackend.findCompanies(FindCompaniesRequest(data.inn))
            .map { it.companies.map {
                // Missing details, and a missing OPF or OPF code, become empty strings.
                InfoCompanyModel(
                    it.data.kpp ?: "",
                    it.data.ogrn?: "",
                    it.data.okpo ?: "",
                    it.data.opf?.code ?: ""
                )
            } }
    }
}
