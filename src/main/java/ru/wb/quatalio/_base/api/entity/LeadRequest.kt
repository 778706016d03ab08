/*
 * Request body sending fio, date of birth, phone number, dl_category, dl_experience and an office
 * id. Every field is required.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

class LeadRequest(
    @SerializedName("fio") val fio: String,
    @SerializedName("date_of_birth") val dateOfBirth: String,
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("dl_category") val dlCategory: String,
    @SerializedName("dl_experience") val dlExperience: Int,
    @SerializedName("office_id") val officeId: Int
)
