/*
 * Describes the user profile body, mapping the snake_case keys name, work_type and bank_account
 * onto the Kotlin property names.
 */
package ru.wb.quatalio.data.network.entities

import app.order.request.RuINN
import app.order.request.Vat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a body that lacks any key still deserializes instead of
 * failing.
 */
@Serializable
data class UserProfileResponse(
    @SerialName("name") val fullName: FullNameResponse? = null,
    val phone: String? = null,
    @SerialName("work_type") val workType: UserTypeResponse? = null,
    @SerialName("bank_account") val bankAccountRequest: BankAccountRequest? = null,
    val vat: Vat? = null,
    val inn: RuINN? = null,
)
