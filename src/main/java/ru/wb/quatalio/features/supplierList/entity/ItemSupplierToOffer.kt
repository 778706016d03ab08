/*
 * Gson model for one driver and supplier row, with fields mapped from snake_case JSON keys.
 */
package ru.wb.quatalio.features.supplierList.entity

import com.google.gson.annotations.SerializedName

class ItemSupplierToOffer(
    @SerializedName("driver_id") val driverId: Long,
    @SerializedName("supplier_id") val supplierId: Long,
    @SerializedName("supplier_name") val supplierName: String,
    @SerializedName("supplier_phone") val supplierPhone: String,
    @SerializedName("supplier_status") val supplierStatus: String? = null,
)
