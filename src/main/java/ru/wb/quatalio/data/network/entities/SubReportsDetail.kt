/*
 * Serializable subreport detail record whose fields are all nullable and default to null.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the JSON keys subreport_id and responsible_fio to these properties; the other
 * keys match their property names.
 */
@Serializable
class SubReportsDetail(
    @SerialName("subreport_id")
    val subReportId: Long? = null,
    val sum: Double? = null,
    val comment: String? = null,
    val dt: String? = null,
    @SerialName("responsible_fio")
    val responsibleFio: String? = null
)
