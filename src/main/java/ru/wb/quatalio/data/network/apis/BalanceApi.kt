/*
 * Defines the balance endpoints as Request values under the common host. Each property is a
 * getter, so every read builds a new Request. Most paths share the balance prefix; withdrawal and
 * staff balance use their own services.
 */
package ru.wb.quatalio.data.network.apis

import io.ktor.http.HttpMethod
import ru.wb.quatalio.data.network.apis.base.BaseApi
import ru.wb.quatalio.data.network.apis.base.Request
import ru.wb.quatalio.data.network.apis.base.commonBaseUrl

/**
 * Prefix for all balance paths. balanceSum calls it with no suffix.
 */
private const val BALANCE_PATH = "balance/api/v1"

object BalanceApi : BaseApi() {

    override val baseHost: String
        get() = commonBaseUrl()

    val balanceSum: Request
        get() = Request(HttpMethod.Get, BALANCE_PATH)

    val balanceBids: Request
        get() = Request(HttpMethod.Get, "$BALANCE_PATH/bids")

    val balanceDetails: Request
        get() = Request(HttpMethod.Get, "$BALANCE_PATH/details")

    val balancePayments: Request
        get() = Request(HttpMethod.Get, "$BALANCE_PATH/payments")

    /**
     * For supplierId 7 the path is "financials/api/v1/suppliers/7/payments/withdraw". This is the
     * only POST in this object.
     */
    fun paymentWithdraw(supplierId: Long) = Request(HttpMethod.Post, "financials/api/v1/suppliers/$supplierId/payments/withdraw")

    val balanceDetail: Request
        get() = Request(HttpMethod.Get, "$BALANCE_PATH/waybills/details")

    /**
     * Uses an absolute service path, not the balance prefix.
     */
    val balanceStaff: Request
        get() = Request(HttpMethod.Get, "drivers-service/api/v1/wb-drive/drivers/balance-with-details")
}
