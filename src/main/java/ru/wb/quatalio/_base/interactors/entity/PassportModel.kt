/*
 * Mutable passport details whose fields all start null and can be filled one at a time after
 * construction.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

class PassportModel(
        var number: String? = null,
        var passportDt: Date? = null,
        var passportIssueInstitution: String? = null,
        var passportIssueSubdivision: String? = null,
        var registration: String? = null
)
