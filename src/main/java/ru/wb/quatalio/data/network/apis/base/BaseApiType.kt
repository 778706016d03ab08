/*
 * Three backend modes; both URL functions map every mode to a host.
 */
package ru.wb.quatalio.data.network.apis.base

enum class BaseApiType {
    RELEASE,
    DEBUG,
    SKIP_CHECK_LOCATION
}
