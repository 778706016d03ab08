/*
 * Holds personal and passport fields, all nullable, plus a non-null isValid flag that this class
 * never derives from them.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

class GetFullPersonalModel(
    val name: String?,
    val birthDt: Date?,
    val snils: String?,
    val passport: String?,
    val passportDt: Date?,
    val passportIssueInstitution: String?,
    val passportIssueSubdivision: String?,
    val passportRegistration: String?,
    val isValid: Boolean
)
