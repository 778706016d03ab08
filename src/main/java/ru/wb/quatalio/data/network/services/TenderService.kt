/*
 * Posts box returns by delivery to the tender API over HTTPS. It converts each domain box into a
 * request entity and hands the list, together with the default error mapper, to the shared request
 * helper.
 */
package ru.wb.quatalio.data.network.services

import io.ktor.http.URLProtocol

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.wb.quatalio.data.network.NetworkApiManager.wbRequest
import ru.wb.quatalio.data.network.entities.DefaultErrorResponse
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.data.network.entities.AddBoxReturnByDeliveryRequest
import ru.wb.quatalio.data.network.entities.defaultErrorResponseToModel
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.AddBoxReturnByDelivery

	/**
	 * Runs on the IO dispatcher, so callers may suspend on it from any context. An empty list maps
	 * to an empty request body.
	 */
	suspend fun addBoxesReturnByDelivery(
		boxes: List<AddBoxReturnByDelivery>,
	): ServerResponse<Unit> = withContext(Dispatchers.IO) {
		val request = TenderApi.addBoxesReturnByDelivery
		// Fields are copied one to one, in the same order as the input list.
		TenderApi.wbRequest<List<AddBoxReturnByDeliveryRequest>, Unit, Unit, DefaultErrorResponse>(
			request = request,
			protocol = URLProtocol.HTTPS,
			body = boxes.map { box ->
				AddBoxReturnByDeliveryRequest(
					transferBoxId = box.transferBoxId,
					dateTime = box.dateTime,
					prileRiaId = box.prileRiaId,
					officeId = box.officeId,
				)
			},
			errorMapper = defaultErrorResponseToModel,
			// The endpoint returns no payload; success carries Unit
			mapper = { },
		)
	}
