/*
 * Remote calls for suppliers, the driver exchange and offers; each suspends and returns a
 * ServerResponse, and calls with a Unit payload report only success or failure.
 */
package ru.wb.quatalio.domain.contracts.network

import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.DriverSupplierInfo
import ru.wb.quatalio.domain.entities.model.ItemDriverFromExchangeModel
import ru.wb.quatalio.domain.entities.model.OffersInfo

interface CustomersServiceContract {

    suspend fun getSupplierInfo(): ServerResponse<DriverSupplierInfo>

    suspend fun exchangeRequest(): ServerResponse<Unit>

    suspend fun getDriversFromExchange(): ServerResponse<List<ItemDriverFromExchangeModel>>

    suspend fun getDriversBySupplier(): ServerResponse<List<ItemDriverFromExchangeModel>>

    suspend fun acceptOffer(supplierId: Long): ServerResponse<Unit>

    suspend fun getOffersInfo(): ServerResponse<List<OffersInfo>>

    /**
     * acceptOffer takes a supplierId while createOffer takes a driverId, so the two sides of an
     * offer are addressed by different ids.
     */
    suspend fun createOffer(driverId: Long): ServerResponse<Unit>

    /**
     * Sends fio and passportNumber as two plain strings.
     */
    suspend fun uploadInfoByDriver(
        fio: String,
        passportNumber: String,
    ): ServerResponse<Unit>
}
