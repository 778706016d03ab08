/*
 * Request body that carries only an office id, written under the JSON key office_id.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class GetDeliveryQrRequest(
    @SerializedName("office_id")
    val officeId: Int
)
