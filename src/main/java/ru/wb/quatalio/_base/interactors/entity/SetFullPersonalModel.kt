/*
 * Immutable personal record where every field, including birthDt and passportDt, is non-null and
 * required.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

class SetFullPersonalModel(
    val name: String,
    val birthDt: Date,
    val snils: String,
    val passport: String,
    val passportDt: Date,
    val passportIssueInstitution: String,
    val passportIssueSubdivision: String,
    val passportRegistration: String
)
