/*
 * Picks the host for the general backend and for the logistics backend from the API type stored in
 * SettingsService. Each function reads the setting on every call, so a change applies to the next
 * URL built, and a null setting falls back to RELEASE. The hosts carry no scheme or path.
 */
package ru.wb.quatalio.data.network.apis.base

import ru.wb.quatalio.data.preference.services.SettingsService

const val BASE_URL = "drive.service.example"
const val BASE_URL_LOGISTICS = "logistics.service.example"
const val BASE_URL_DEBUG = "drive-beta.service.example"
const val BASE_URL_LOGISTICS_DEBUG = "logistics-beta.service.example"

fun commonBaseUrl(): String {
    return when (SettingsService.baseApiType ?: BaseApiType.RELEASE) {
        BaseApiType.RELEASE -> BASE_URL
        BaseApiType.DEBUG -> BASE_URL_DEBUG
        // SKIP_CHECK_LOCATION resolves to the same beta hosts as DEBUG.
        BaseApiType.SKIP_CHECK_LOCATION -> BASE_URL_DEBUG
    }
}

fun logisticBaseUrl(): String {
    return when (SettingsService.baseApiType ?: BaseApiType.RELEASE) {
        BaseApiType.RELEASE -> BASE_URL_LOGISTICS
        BaseApiType.DEBUG -> BASE_URL_LOGISTICS_DEBUG
        BaseApiType.SKIP_CHECK_LOCATION -> BASE_URL_LOGISTICS_DEBUG
    }
}
