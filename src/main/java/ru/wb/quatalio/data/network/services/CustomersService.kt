/*
 * Implements the customers network contract as a singleton: every method moves its call onto
 * Dispatchers.IO with withContext and returns the resulting ServerResponse to the suspended
 * caller. Most methods hand off to top-level request functions imported from the same package,
 * several under aliases. acceptOffer instead builds its request inline through
 * CustomersApi.wbRequest. The object holds no fields, so calls need no particular order.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.CustomersApi
import ru.wb.quatalio.data.network.entities.AcceptOfferRequest
import ru.wb.quatalio.domain.contracts.network.CustomersServiceContract
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.DriverSupplierInfo
import ru.wb.quatalio.domain.entities.model.ItemDriverFromExchangeModel
import ru.wb.quatalio.domain.entities.model.OffersInfo
import ru.wb.quatalio.data.network.services.fetchSupplierInfo
import ru.wb.quatalio.data.network.services.uploadInfoByDriver as uploadInfoByDriverRequest
import ru.wb.quatalio.data.network.services.getOffersInfo as getOffersInfoRequest
import ru.wb.quatalio.data.network.services.exchangeRequest as exchangeRequestCall
import ru.wb.quatalio.data.network.services.getDriversFromExchange as getDriversFromExchangeRequest
import ru.wb.quatalio.data.network.services.sendCreateOffer
import ru.wb.quatalio.data.network.services.getDriversBySupplierResponse

object CustomersService : CustomersServiceContract {
    override suspend fun getSupplierInfo(): ServerResponse<DriverSupplierInfo> = withContext(Dispatchers.IO) {
        fetchSupplierInfo()
    }

    /**
     * fio and passportNumber are sent as driver_name and passport.number, as the driver entered them.
     */
    override suspend fun uploadInfoByDriver(fio: String, passportNumber: String): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // The aliased import is needed here because an unqualified uploadInfoByDriver call inside
        // this object would resolve to this member and recurse instead of sending the request.
        uploadInfoByDriverRequest(fio, passportNumber)
    }

    override suspend fun getOffersInfo(): ServerResponse<List<OffersInfo>> = withContext(Dispatchers.IO) {
        getOffersInfoRequest()
    }

    override suspend fun acceptOffer(supplierId: Long): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // supplierId is wrapped in AcceptOfferRequest as the body, and the empty mapper lambda
        // returns Unit, matching the Unit result type, so no response data reaches the caller.
        CustomersApi.wbRequest<AcceptOfferRequest, Unit, Unit, Unit>(
            request = CustomersApi.acceptOfferRequest,
            body = AcceptOfferRequest(supplierId),
            mapper = {},
        )
    }

    override suspend fun exchangeRequest(): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // The same aliasing applies: exchangeRequestCall keeps this override from calling itself.
        exchangeRequestCall()
    }

    override suspend fun getDriversFromExchange(): ServerResponse<List<ItemDriverFromExchangeModel>> = withContext(Dispatchers.IO) {
        getDriversFromExchangeRequest()
    }

    /**
     * driverId is forwarded unchanged to sendCreateOffer.
     */
    override suspend fun createOffer(driverId: Long): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        sendCreateOffer(driverId)
    }

    override suspend fun getDriversBySupplier(): ServerResponse<List<ItemDriverFromExchangeModel>> = withContext(Dispatchers.IO) {
        getDriversBySupplierResponse()
    }
}
