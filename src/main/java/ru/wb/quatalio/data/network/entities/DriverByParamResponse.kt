/*
 * Serializable wrapper whose driver list is null when the field is absent.
 */
package ru.wb.quatalio.data.network.entities

import kotlinx.serialization.Serializable

@Serializable
class DriverByParamResponse (
    val data: List<DriverByParam>? = null
)
