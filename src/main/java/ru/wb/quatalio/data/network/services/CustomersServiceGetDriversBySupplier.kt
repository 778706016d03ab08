/*
 * Fetches the supplier's driver list as a ServerResponse, running the call on Dispatchers.IO so a
 * suspending caller is not blocked. The request goes through wbRequest, which turns the success
 * body into domain models with driverFromExchangeResponseToModel and the error body with
 * defaultErrorResponseToModel.
 */
package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.apis.CustomersApi
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.data.network.entities.driverFromExchangeResponseToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.ItemDriverFromExchangeModel
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.entities.ItemDriverFromExchangeResponse

// 2xx maps the driver list, 401 becomes an authentication error, anything else a failure;
// exceptions go through NetworkApiManager.exceptionHandler.
internal suspend fun CustomersService.getDriversBySupplierResponse(): ServerResponse<List<ItemDriverFromExchangeModel>> =
    withContext(Dispatchers.IO) {
        // The explicit type arguments have to agree with both mappers, since the mapper receives
        // List<ItemDriverFromExchangeResponse> and the errorMapper receives DefaultErrorResponse.
        CustomersApi.wbRequest<Unit, List<ItemDriverFromExchangeResponse>, List<ItemDriverFromExchangeModel>, DefaultErrorResponse>(
            CustomersApi.getDriversBySupplier,
            mapper = driverFromExchangeResponseToModel,
            errorMapper = defaultErrorResponseToModel,
        )
    }
