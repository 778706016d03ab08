/*
 * Holds HTTP request descriptors for waybill, check-in, QR and prefetch calls. Most are static
 * fields built once in the static initializer and returned by getters that hand back the same
 * shared instance on every call. The shipping request is the exception: its path embeds a waybill
 * id, so it is built fresh on each call. Every descriptor passes 28 as its last constructor
 * argument.
 */
package app.headers;

import app.coroutine5.LayoutUtils;

import io.ktor.http.HttpMethod;

import app.network.request.ApiRequest;

public abstract class WaybillEndpoints {

	public static final ApiRequest qrForCheckin;
	public static final ApiRequest accessCheckin;
	public static final ApiRequest waybillDetails;
	public static final ApiRequest driverArrived;
	public static final ApiRequest qrGenerate;
	public static final ApiRequest waybillTitle;
	public static final ApiRequest prileriaTransfer;
	public static final ApiRequest prileriaRoute;
	public static final ApiRequest prefetchTaskDetails;

	public static ApiRequest getPrileriaTransfer() {
		return prileriaTransfer;
	}

	public static ApiRequest getPrileriaRoute() {
		return prileriaRoute;
	}

	/**
	 * Получить данные для чекина по qr
	 */
	public static ApiRequest getQrForCheckin() {
		return qrForCheckin;
	}

	public static ApiRequest getAccessCheckin() {
		return accessCheckin;
	}

	public static ApiRequest getWaybillDetails() {
		return waybillDetails;
	}

	/**
	 * Returns a new GET ApiRequest on each call, whose path LayoutUtils.concatLongWith builds from
	 * the prefix, waybillId and the /shipping suffix. The id is not checked, so zero or negative
	 * values are passed on as given.
	 */
	public static ApiRequest getWaybillShipping(long waybillId) {
		return new ApiRequest(
				HttpMethod.Companion.getGet(),
				LayoutUtils.concatLongWith(
						"wh-waybill-assistant/api/v1/waybill/",
						waybillId,
						"/shipping"
				),
				null,
				null,
				28
		);
	}

	/**
	 * Отметить, что водитель прибыл
	 */
	public static ApiRequest getDriverArrived() {
		return driverArrived;
	}

	/**
	 * Сгенерировать QR
	 */
	public static ApiRequest getQrGenerate() {
		return qrGenerate;
	}

	public static ApiRequest getWaybillTitle() {
		return waybillTitle;
	}

	public static ApiRequest getPrefetchTaskDetails() {
		return prefetchTaskDetails;
	}

	static {
		// Runs once at class initialization, before any getter can return, and assigns each final
		// field exactly once. The HTTP method (GET, PUT, POST or PATCH) is fixed per endpoint
		// here, so callers get it with the shared descriptor rather than choosing it.
		waybillDetails = new ApiRequest(HttpMethod.Companion.getGet(), "waybills/v1/details", null, null, 28);
		prileriaTransfer = new ApiRequest(HttpMethod.Companion.getPut(), "waybills/v1/prileria/transfer", null, null, 28);
		qrForCheckin = new ApiRequest(HttpMethod.Companion.getPost(), "wh-waybill-assistant/api/v1/qr/for_checkin", null, null, 28);
		accessCheckin = new ApiRequest(HttpMethod.Companion.getPost(), "wh-waybill-assistant/api/v1/access_checkin", null, null, 28);
		qrGenerate = new ApiRequest(HttpMethod.Companion.getPost(), "wh-waybill-assistant/api/v1/qr/generate", null, null, 28);
		waybillTitle = new ApiRequest(HttpMethod.Companion.getGet(), "wh-waybill-assistant/api/v1/waybill/title", null, null, 28);
		prileriaRoute = new ApiRequest(HttpMethod.Companion.getPatch(), "waybills/v1/prileria/route", null, null, 28);
		driverArrived = new ApiRequest(HttpMethod.Companion.getGet(), "waybills/v1/driver-arrived", null, null, 28);
		prefetchTaskDetails = new ApiRequest(HttpMethod.Companion.getPost(), "/client-gateway/api/v1/prefetch/task-details", null, null, 28);
	}
}
