/*
 * Fetches bank details by BIC and company records by INN from the backend API, returning domain
 * models wrapped in ServerResponse. Each call moves onto Dispatchers.IO and hands wbRequest an
 * endpoint, its input and a mapper from the network type to the model.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.OlBackendApi
import ru.wb.quatalio.data.network.entities.FindCompaniesRequest
import ru.wb.quatalio.data.network.entities.bankInfoToModel
import ru.wb.quatalio.data.network.entities.findCompaniesToModel
import ru.wb.quatalio.domain.contracts.network.OlBackendServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.BankInfo
import ru.wb.quatalio.domain.entities.model.ItemInfoCompany
import ru.wb.quatalio.data.network.entities.ItemInfoBicResponse
import ru.wb.quatalio.data.network.entities.FindCompaniesResponse

object OlBackendService : OlBackendServiceContract {

    override suspend fun getInfoByBic(bic: String): ServerResponse<BankInfo?> = withContext(Dispatchers.IO) {
        // The BIC goes only as the "bic" query parameter with a Unit body, and bankInfoToModel
        // turns the returned list into one nullable BankInfo.
        OlBackendApi.wbRequest<Unit, List<ItemInfoBicResponse>, BankInfo?, Unit>(
            request = OlBackendApi.infoByBicRequest,
            queries = mapOf("bic" to bic),
            mapper = bankInfoToModel,
        )
    }

    override suspend fun findCompanies(inn: String): ServerResponse<List<ItemInfoCompany>> = withContext(Dispatchers.IO) {
        // Unlike the BIC lookup, the INN travels inside a FindCompaniesRequest body and no query
        // map is passed.
        OlBackendApi.wbRequest<FindCompaniesRequest, FindCompaniesResponse, List<ItemInfoCompany>, Unit>(
            request = OlBackendApi.findCompaniesRequest,
            body = FindCompaniesRequest(inn = inn),
            mapper = findCompaniesToModel,
        )
    }
}
