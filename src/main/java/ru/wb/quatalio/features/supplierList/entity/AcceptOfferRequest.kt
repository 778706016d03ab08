/*
 * Gson request body that sends one supplier id as supplier_id.
 */
package ru.wb.quatalio.features.supplierList.entity

import com.google.gson.annotations.SerializedName

class AcceptOfferRequest(
    @SerializedName("supplier_id") val supplierId: Long,
)
