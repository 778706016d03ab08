/*
 * Close request body with an optional shipper_employee_id, null by default.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class ShipmentCloseRequest(
    @SerializedName("shipper_employee_id") val shipperEmployeeId: Int? = null
)
