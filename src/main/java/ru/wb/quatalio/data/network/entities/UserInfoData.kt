/*
 * Holds driver, group and supplier details decoded from JSON, every field nullable with a null
 * default so missing keys decode without error.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * JsonNames lets id and name read either listed key, which needs the Json instance's
 * useAlternativeNames left enabled; the other fields each map to one snake_case key.
 */
@Serializable
data class UserInfoData(
    // id | driver_group_id
    @JsonNames("id", "driver_group_id")
    val id: Long? = null,
    // name | driver_group_name
    @JsonNames("name", "driver_group_name")
    val name: String? = null,
    @SerialName("driver_id")
    val driverId: Long? = null,
    @SerialName("driver_name")
    val driverName: String? = null,
    @SerialName("supplier_id")
    val supplierId: Long? = null,
    @SerialName("is_self")
    val isSelf: Boolean? = null,
    @SerialName("is_titul")
    val isTitular: Boolean? = null,
    @SerialName("is_warehouse")
    val isEnableScToSc: Boolean? = null,
    @SerialName("driver_employee_id")
    val driverEmployeeId: Long? = null,
    @SerialName("is_last_mile")
    val isLastMile: Boolean? = null
)
