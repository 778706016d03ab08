/*
 * Holds the two path prefixes that WayBillsApi joins to its assistant and delivery endpoints.
 */
@file:JvmName("WayBillsApiKt")

package ru.wb.quatalio.data.network.apis

internal const val ASSISTANT_PATH = "wh-waybill-assistant/api/v1"

internal const val DELIVERY_PATH = "waybills/v1"
