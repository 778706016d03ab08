/*
 * Remote reference lookups: companies by an INN string, and bank details by a BIC, where the
 * BankInfo payload itself may be null inside ServerResponse.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.BankInfo
import ru.wb.quatalio.domain.entities.model.ItemInfoCompany

interface OlBackendServiceContract {

    suspend fun findCompanies(inn: String): ServerResponse<List<ItemInfoCompany>>

    suspend fun getInfoByBic(bic: String): ServerResponse<BankInfo?>
}
