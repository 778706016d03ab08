/*
 * Carries an optional link, ssid and passcode; any absent key stays null.
 */
package ru.wb.quatalio._base.api.entity

class EvveLinLinkResponse(
    val link: String? = null,
    val ssid: String? = null,
    val passcode: String? = null,
)
