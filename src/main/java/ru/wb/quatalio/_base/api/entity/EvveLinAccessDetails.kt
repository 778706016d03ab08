/*
 * Carries access details nested in EvveLinAccessResponse; every field defaults to null.
 */
package ru.wb.quatalio._base.api.entity

class EvveLinAccessDetails(
    val state: Int? = null,
    val code: String? = null,
    val link: String? = null,
    val ssid: String? = null,
    val passcode: String? = null
)
