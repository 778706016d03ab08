/*
 * Request body with passport data; all five fields are nullable strings.
 */
package ru.wb.quatalio._base.api.entity

import com.google.gson.annotations.SerializedName

/**
 * The keys issue_date, authority and department_code fill properties named passportDt,
 * passportIssueInstitution and passportIssueSubdivision.
 */
class PassportRequest(
    @SerializedName("number") val number: String?,
    @SerializedName("issue_date") val passportDt: String?,
    @SerializedName("authority") val passportIssueInstitution: String?,
    @SerializedName("department_code") val passportIssueSubdivision: String?,
    @SerializedName("registration") val registration: String?
)
