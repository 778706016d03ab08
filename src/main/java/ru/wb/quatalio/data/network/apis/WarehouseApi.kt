/*
 * Defines a single PUT request for "warehouse/v1/driver/checkin", which uses no prefix constant;
 * its host comes from commonBaseUrl().
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

object WarehouseApi : BaseApi() {

    override val baseHost: String get() = commonBaseUrl()

    val gateCheckIn = Request(
        method = HttpMethod.Put,
        path = "warehouse/v1/driver/checkin"
    )
}
