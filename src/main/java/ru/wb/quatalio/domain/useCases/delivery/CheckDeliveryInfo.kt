/*
 * Fetches the current delivery header through the waybill service and passes the outcome to a
 * suspend callback. checkDeliveryInfo builds a DeliveryInfo from the header, or reads the stored
 * delivery when offline; checkDeliveryStaff passes the raw header on.
 */
package ru.wb.quatalio.domain.useCases.delivery

import ru.wb.quatalio.domain.entities.model.DeliveryHeader
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request

suspend fun BaseViewModel<*>.checkDeliveryInfo(
	onSuccess: suspend (DeliveryInfo?) -> Unit
) {
	if (services.connectivity.isConnected) {
		// A null header, a header whose id is 0, and a request error all reach onSuccess as null.
		request(
			function = { services.wayBills.getDeliveryHeader() },
			onSuccess = { deliveryHeader ->
				if (deliveryHeader != null && deliveryHeader.id != 0L) {
					val deliveryInfo = DeliveryInfo(
						id = deliveryHeader.id,
						offices = emptyList(),
						taskType = deliveryHeader.type,
						isAvia = deliveryHeader.isAvia,
						hasActiveDelivery = true
					)
					onSuccess(deliveryInfo)
				} else {
					onSuccess(null)
				}
			},
			onError = { _, _ ->
				onSuccess(null)
			}
		)
	} else {
		// Offline: fall back to the locally stored delivery
		val deliveryInfo = services.deliveryDataBase.get(getUserId())
		onSuccess(deliveryInfo)
	}
}

/**
 * Unlike checkDeliveryInfo, this skips the connectivity check and passes no error callback.
 */
suspend fun BaseViewModel<*>.checkDeliveryStaff(
	onSuccess: suspend (DeliveryHeader?) -> Unit
) {
	request(
		function = { services.wayBills.getDeliveryHeader() },
		onSuccess = { onSuccess(it) }
	)
}
