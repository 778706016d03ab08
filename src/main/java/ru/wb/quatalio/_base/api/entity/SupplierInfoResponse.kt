/*
 * Supplier name and phone_number, both nullable and null by default.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class SupplierInfoResponse(
    val name: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
)
