/*
 * Response with price, fine, sum_fine_back and way totals, parsed into BigDecimal so Gson keeps
 * the decimal digits as sent, without double rounding.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class BalanceSumResponse(
    @SerializedName("sum_price")
    val sumPrice: BigDecimal? = null,
    @SerializedName("sum_fine")
    val sumFine: BigDecimal? = null,
    @SerializedName("sum_fine_back")
    val sumFineBack: BigDecimal? = null,
    @SerializedName("sum_way")
    val sumWay: BigDecimal? = null,
)
